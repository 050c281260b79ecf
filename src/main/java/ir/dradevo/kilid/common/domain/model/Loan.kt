/*
 * Describes a loan with its number, name, amounts and optional detail entries, parsed by Gson and
 * passed in Parcels. The parcel layout is four strings, then a presence flag and the detail list.
 * Each detail entry is written and read by InquiryKeyValue's own parcel code.
 */
package ir.dradevo.kilid.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Loan(
        @SerializedName("number")
        var number: String,
        @SerializedName("name")
        val name: String?,
        @SerializedName("amount")
        val amount: String?=null,
        @SerializedName("remainAmount")
        var remainAmount: String?=null,
        @SerializedName("details")
        val details : List<InquiryKeyValue> ?= null
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeString(name)
        parcel.writeString(amount)
        parcel.writeString(remainAmount)
        // A flag of 0 means null details. Otherwise the count follows the flag, so two entries are
        // written as 1, 2, then each entry in turn.
        if (details == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(details.size)
            for (v in details)
                v.writeToParcel(parcel, flags)
        }
    }

    class Creator: Parcelable.Creator<Loan> {
        override fun createFromParcel(parcel: Parcel): Loan {
            // number is non-null, so a null string here throws; writeToParcel always writes it
            // first.
            val number = parcel.readString()!!
            val name = parcel.readString()
            val amount = parcel.readString()
            val remainAmount = parcel.readString()
            val details = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val array = ArrayList<InquiryKeyValue>(size)
                for (i in 0 until size)
                    array.add(InquiryKeyValue.CREATOR.createFromParcel(parcel))
                array
            }
            return Loan(number, name, amount, remainAmount, details)
        }

        override fun newArray(size: Int): Array<Loan?>  = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
