/*
 * Holds one labelled inquiry entry, parsed from JSON by Gson through the serialized names and
 * flattened into a Parcel so it can be passed between Android components. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order: key, value, the optional
 * nested list, then the optional iconId. KeyValue items inside the nested list are written and
 * read by KeyValue's own parcel methods, so the two classes' layouts have to stay in step.
 */
package ir.dradevo.kilid.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InquiryKeyValue(
        @SerializedName("key")
        val key: String?,
        @SerializedName("value")
        val value: String?,
        @SerializedName("valueArray")
        val valueArray: List<List<KeyValue>>?,
        var iconId: Int ?= null
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
        // A 0 or 1 flag comes first, so a null list and an empty list stay distinct after a round
        // trip; [[a, b], [c]] is written as 1, 2, 2, a, b, 1, c.
        if (valueArray == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(valueArray.size)
            for (row in valueArray) {
                parcel.writeInt(row.size)
                for (item in row)
                    item.writeToParcel(parcel, flags)
            }
        }
        if (iconId == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(iconId!!)
        }
    }

    class Creator: Parcelable.Creator<InquiryKeyValue> {
        override fun createFromParcel(parcel: Parcel): InquiryKeyValue {
            val key = parcel.readString()
            val value = parcel.readString()
            val hasArray = parcel.readInt()
            val valueArray: List<List<KeyValue>>? =
                    if (hasArray == 0)
                        null
                    else {
                        val arraySize = parcel.readInt()
                        val valueArray = ArrayList<ArrayList<KeyValue>>(arraySize)
                        for (i in 0 until arraySize) {
                            val rowSize = parcel.readInt()
                            val keyValueArray = ArrayList<KeyValue>(rowSize)
                            for (j in 0 until rowSize)
                                keyValueArray.add(KeyValue.CREATOR.createFromParcel(parcel))
                            valueArray.add(keyValueArray)
                        }
                        valueArray
                    }
            // The presence flag is read first and the int only when it is non-zero, matching the
            // two writes at the end of writeToParcel.
            val iconId = if(parcel.readInt() == 0) null else parcel.readInt()
            return InquiryKeyValue(key, value, valueArray, iconId)
        }

        override fun newArray(size: Int): Array<InquiryKeyValue?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
