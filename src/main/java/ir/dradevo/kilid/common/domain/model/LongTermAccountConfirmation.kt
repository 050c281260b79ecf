/*
 * Tells whether a long-term account needs user agreement and carries the parameters to show, both
 * parsed by Gson and passed in Parcels.
 */
package ir.dradevo.kilid.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LongTermAccountConfirmation(
        /**
         * The account need user confirmation?
         * @see params
         */
        @SerializedName("agreement")
        val needConfirmation: Boolean,
        @SerializedName("params")
        val params: ArrayList<KeyValue>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is written as 1 or 0 and read back as true for any non-zero int. params are
        // then written as a count followed by each KeyValue, with no null flag because the list is
        // non-null.
        parcel.writeInt(if (needConfirmation) 1 else 0)
        parcel.writeInt(params.size)
        params.forEach {
            it.writeToParcel(parcel, flags)
        }
    }


    class Creator : Parcelable.Creator<LongTermAccountConfirmation> {
        override fun createFromParcel(parcel: Parcel): LongTermAccountConfirmation {
            val needConfirmation = parcel.readInt() != 0
            val size = parcel.readInt()
            val params = ArrayList<KeyValue>(size)
            for (i in 0 until size){
                params.add(KeyValue.CREATOR.createFromParcel(parcel))
            }
            return LongTermAccountConfirmation(needConfirmation, params)
        }

        override fun newArray(size: Int): Array<LongTermAccountConfirmation?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

}
