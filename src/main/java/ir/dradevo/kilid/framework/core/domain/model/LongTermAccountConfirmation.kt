/*
 * Pairs an agreement flag (JSON key agreement, property needConfirmation) with KeyValue
 * parameters, and implements Parcelable by hand. writeToParcel writes the flag, the list size,
 * then each element; the nested creator reads them back in exactly that order, so both sides must
 * change together.
 */
package ir.dradevo.kilid.framework.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import ir.dradevo.kilid.common.domain.model.KeyValue

@Keep
data class LongTermAccountConfirmation(
    @SerializedName("agreement") val needConfirmation:Boolean,
    @SerializedName("params") val params: ArrayList<KeyValue>
) :Parcelable {
    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // The boolean is stored as 1 or 0; true with two params writes 1, 2, then two
            // parcelables.
            writeInt(if(needConfirmation) 1 else 0)
            writeInt(params.size)
            params.forEach {
                writeParcelable(it,flags)
            }
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LongTermAccountConfirmation> = LongTermAccountConfirmationCreator()
    }
    class LongTermAccountConfirmationCreator:Parcelable.Creator<LongTermAccountConfirmation>{
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): LongTermAccountConfirmation {
            val needConfirmation = source.readInt() != 0
            val size = source.readInt()
            // Elements are added as read, null entries included
            val params = ArrayList<KeyValue?>(size)
            repeat(size) {
                // This class's loader is passed so the KeyValue class can be resolved while
                // unparcelling.
                params.add(source.readParcelable(LongTermAccountConfirmation::class.java.classLoader))
            }

            return LongTermAccountConfirmation(
                needConfirmation,
                params as ArrayList<KeyValue>,
            )
        }

        override fun newArray(size: Int): Array<LongTermAccountConfirmation?> {
            return arrayOfNulls(size)
        }

    }

}
