/*
 * Nullable item ID carried as Gson JSON and as a Parcelable, whose constructor reads exactly what
 * writeToParcel writes.
 */
package ir.dradevo.kilid.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VideoCancelQueueRequest(
    @SerializedName("itemID") var itemID: String?
) : Parcelable {
    /**
     * Reads the one string writeToParcel wrote, so a null itemID comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoCancelQueueRequest> {
        override fun createFromParcel(parcel: Parcel): VideoCancelQueueRequest {
            return VideoCancelQueueRequest(parcel)
        }

        override fun newArray(size: Int): Array<VideoCancelQueueRequest?> {
            return arrayOfNulls(size)
        }
    }
}
