/*
 * Pairs a queue ID with the queue item from the JSON key queueItem, and parcels both so the result
 * can pass between Android components.
 */
package ir.dradevo.kilid.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VideoQueueResult(
    @SerializedName("queueID") val queueID: String,
    @SerializedName("queueItem") val cancelQueueRequest: VideoCancelQueueRequest
) : Parcelable {
    /**
     * Reads the ID and then the nested item, in the order writeToParcel wrote them; !! throws if
     * the parcelled ID was null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        VideoCancelQueueRequest.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(queueID)
        cancelQueueRequest.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoQueueResult> {
        override fun createFromParcel(parcel: Parcel): VideoQueueResult {
            return VideoQueueResult(parcel)
        }

        override fun newArray(size: Int): Array<VideoQueueResult?> {
            return arrayOfNulls(size)
        }
    }
}
