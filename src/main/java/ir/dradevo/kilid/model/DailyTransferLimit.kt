/*
 * Holds internal and external LimitRemain values, read from the JSON keys "internal" and
 * "external", and writes them to an Android Parcel by hand.
 */
package ir.dradevo.kilid.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class DailyTransferLimit(
    @SerializedName("internal")
    val internalLimit: LimitRemain,

    @SerializedName("external")
    val externalLimit: LimitRemain
) : Parcelable {

    /**
     * Order matters here. createFromParcel reads the first LimitRemain back as internalLimit, so
     * swapping these two writes would swap the limits after a round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        internalLimit.writeToParcel(parcel, flags)
        externalLimit.writeToParcel(parcel, flags)
    }

    /**
     * Zero means the parcel carries no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DailyTransferLimit> {
        override fun createFromParcel(parcel: Parcel): DailyTransferLimit {
            return DailyTransferLimit(
                parcelableCreator<LimitRemain>().createFromParcel(parcel),
                parcelableCreator<LimitRemain>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DailyTransferLimit?> {
            return arrayOfNulls(size)
        }
    }
}
