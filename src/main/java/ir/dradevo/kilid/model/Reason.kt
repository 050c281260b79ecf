/*
 * Key/value pair read from JSON that can also travel in a Parcel or through Java serialization.
 * Parceling writes the key and then the value, and CREATOR reads them back in that same order.
 */
package ir.dradevo.kilid.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Reason(
    @SerializedName("key") val key: String,
    @SerializedName("value") val value: String
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns only the value, so anything that displays this object through toString shows the
     * value text and not the key.
     */
    override fun toString(): String {
        return value
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order must match createFromParcel, which reads the key first.
        out.writeString(key)
        out.writeString(value)
    }
    companion object CREATOR : Parcelable.Creator<Reason> {
        override fun createFromParcel(parcel: Parcel): Reason {
            // The !! asserts that both strings are non-null, so a parcel holding null for either
            // one throws here.
            return Reason(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Reason?> {
            return arrayOfNulls(size)
        }
    }
}
