/*
 * Holds one value, key and type triple from JSON. It is parcelled as three strings in value, key,
 * type order, which createFromParcel reads back in that same order.
 */
package ir.dradevo.kilid.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import unnamed.FormatUtils
import java.io.Serializable
import java.math.BigDecimal

@Keep
data class KeyValue (
        @SerializedName("value")
        val value: String?,
        @SerializedName("key")
        val key: String?,
        @SerializedName("type")
        val type: String?
) : Parcelable, Serializable {

    /**
     * Only type "amount" is formatted. A null value or a non-numeric one makes the BigDecimal step
     * throw, and the raw value (possibly null) is returned instead, so "12a" comes back unchanged.
     */
    fun getFormattedNumber(): String? = if (type == "amount") {
        try {
            FormatUtils.formatNumber(BigDecimal(value!!))
        } catch (e: Exception) {
            value
        }
    } else value

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(key)
        parcel.writeString(type)
    }

    class Creator: Parcelable.Creator<KeyValue> {
        override fun createFromParcel(parcel: Parcel): KeyValue {
            val value = parcel.readString()
            val key = parcel.readString()
            val type = parcel.readString()
            return KeyValue(value, key, type)
        }

        override fun newArray(size: Int): Array<KeyValue?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
