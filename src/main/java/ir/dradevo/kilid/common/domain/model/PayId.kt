/*
 * Carries whether a payment id is required and its limit, mapped from JSON by Gson and parcelled
 * for Android. The boolean is written as the int 1 or 0 and read back as true for any nonzero
 * value, so the read order must match the write order.
 */
package ir.dradevo.kilid.common.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PayId(
    @SerializedName("required")
    var required: Boolean,
    @SerializedName("limit")
    var limit: Int
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(if (required) 1 else 0)
            writeInt(limit)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PayId> {
            override fun createFromParcel(parcel: Parcel) = PayId(parcel)
            override fun newArray(size: Int): Array<PayId?> = arrayOfNulls(size)
        }
    }
}
