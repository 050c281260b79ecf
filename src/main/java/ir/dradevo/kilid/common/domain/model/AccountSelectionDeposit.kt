/*
 * Mutable deposit record, with every field nullable, that Android can pass between components as a
 * Parcelable. writeToParcel writes the six fields in a fixed order, and the CREATOR reads them
 * back in that same order. Adding or reordering a field therefore needs both changed together.
 */
package ir.dradevo.kilid.common.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AccountSelectionDeposit(
        var number: String? = null,
        var name: String? = null,
        var type: String? = null,
        var cif: String? = null,
        var permissions: List<String>? = null,
        var balance: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(cif)
        // A null permissions list is read back as null by createStringArrayList.
        parcel.writeStringList(permissions)
        parcel.writeString(balance)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "AccountSelectionDeposit(number=$number, name=$name, type=$type, cif=$cif, permissions=$permissions, balance=$balance)"
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountSelectionDeposit> {
            // Every read may return null, which fits the nullable constructor parameters.
            override fun createFromParcel(parcel: Parcel): AccountSelectionDeposit {
                return AccountSelectionDeposit(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.createStringArrayList(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AccountSelectionDeposit?> {
                return arrayOfNulls(size)
            }
        }
    }
}
