/*
 * Holds a key and value pair that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable or through Java serialization.
 */
package ir.dradevo.kilid.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReasonKeyValue(
    @SerializedName("key") val key: String,
    @SerializedName("value") val value: String
) : Parcelable, Serializable {

    /**
     * Printing or formatting this object yields only value, so the key never appears in text.
     */
    override fun toString(): String = value

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(key)
        writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReasonKeyValue> =
            object : Parcelable.Creator<ReasonKeyValue> {
                // Reads key, then value, in the order writeToParcel wrote them; a null string from
                // the parcel throws at the non-null assertion.
                override fun createFromParcel(source: Parcel): ReasonKeyValue = ReasonKeyValue(
                    source.readString()!!,
                    source.readString()!!
                )

                override fun newArray(size: Int): Array<ReasonKeyValue?> = arrayOfNulls(size)
            }
    }
}
