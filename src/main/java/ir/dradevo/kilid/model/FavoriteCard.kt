/*
 * Holds a saved card read by Gson from "pan", "bank", "title" and "bankCode", and implements
 * Parcelable by hand so it can be passed between Android components. writeToParcel and
 * createFromParcel must agree on the field order number, bank, title, bankCode.
 */
package ir.dradevo.kilid.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import unnamed.IconMapper

@Keep
data class FavoriteCard(
    @SerializedName("pan") val number: String,
    @SerializedName("bank") val bank: String,
    @SerializedName("title") val title: String?,
    @SerializedName("bankCode") val bankCode: String
) : Parcelable {

    /**
     * Returns whatever IconMapper gives for bankCode.
     */
    fun getLogo(): Int = IconMapper.logoFor(bankCode)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(number)
        dest.writeString(bank)
        dest.writeString(title)
        dest.writeString(bankCode)
    }

    companion object CREATOR : Parcelable.Creator<FavoriteCard> {
        /**
         * Reads the fields in the order writeToParcel wrote them. Any non-null field that reads
         * back as null throws at the !!, while title may stay null.
         */
        override fun createFromParcel(parcel: Parcel): FavoriteCard {
            return FavoriteCard(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FavoriteCard?> {
            return arrayOfNulls(size)
        }
    }
}
