/*
 * Carries a cheque's number, permissions, name, type and cif from Gson JSON and across Android
 * Parcels; @Keep stops shrinking tools from removing or renaming the class.
 */
package ir.dradevo.kilid.common.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class DepositCheque(
    @SerializedName("number") val number: String?,
    @SerializedName("permissions") val permissions: List<String>?,
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("cif") val cif: String?
) : Parcelable {

    /**
     * Fields must be written in the same order createFromParcel reads them, because a Parcel is
     * read sequentially.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeStringList(permissions)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(cif)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DepositCheque> {
        /**
         * Reads in write order; createStringArrayList gives null back for a list that was written
         * as null.
         */
        override fun createFromParcel(parcel: Parcel): DepositCheque {
            return DepositCheque(
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DepositCheque?> {
            return arrayOfNulls(size)
        }
    }
}
