/*
 * Holds the required and show flags read from JSON and passes them through a Parcel as ints, 1 for
 * true and 0 for false.
 */
package ir.dradevo.kilid.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Reason(@SerializedName("required") var required: Boolean, @SerializedName("show") var show: Boolean) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeInt(if (required) 1 else 0)
        writeInt(if (show) 1 else 0)
    }

    class Creator : Parcelable.Creator<Reason> {
        override fun createFromParcel(parcel: Parcel): Reason {
            // Kotlin evaluates arguments left to right, so the first int read becomes required and
            // the second becomes show, matching the write order; any nonzero value reads as true.
            return Reason(parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Reason?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reason> = Creator()
    }

}
