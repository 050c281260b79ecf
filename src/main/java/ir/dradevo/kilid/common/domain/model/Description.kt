/*
 * Holds whether a description is required and its limit, parsed by Gson and passed through Android
 * Parcels.
 */
package ir.dradevo.kilid.common.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Description(
    @SerializedName("required") var required: Boolean,
    @SerializedName("limit") var limit: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Required travels as an int, 1 for true and 0 for false; reading treats any nonzero as
        // true.
        parcel.writeInt(if (required) 1 else 0)
        parcel.writeInt(limit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Description> {
        override fun createFromParcel(parcel: Parcel): Description {
            // Reads required and then limit, matching the write order.
            return Description(
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Description?> {
            return arrayOfNulls(size)
        }
    }
}
