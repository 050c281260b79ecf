/*
 * Holds one holder entry of four nullable strings, filled by Gson from JSON and sent between
 * Android components as a Parcelable. The fields go into the parcel and come back out in the same
 * order: name, nid, lastActionDate, transferStatus.
 */
package ir.dradevo.kilid.common.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ChakadChequeSheetHolders(
    @SerializedName("name")
    val name: String?,
    @SerializedName("nid")
    val nid: String?,
    @SerializedName("lastActionDate")
    val lastActionDate: String?,
    @SerializedName("transferStatus")
    val transferStatus: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(nid)
        out.writeString(lastActionDate)
        out.writeString(transferStatus)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ChakadChequeSheetHolders> {
        override fun createFromParcel(parcel: Parcel): ChakadChequeSheetHolders {
            // Reads the strings back in the order writeToParcel wrote them; if the two orders
            // differ, fields swap silently.
            return ChakadChequeSheetHolders(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ChakadChequeSheetHolders?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android looks up when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ChakadChequeSheetHolders> = Creator()
    }
}
