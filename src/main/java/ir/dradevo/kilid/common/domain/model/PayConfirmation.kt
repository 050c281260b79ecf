/*
 * Holds a payment confirmation's message, title and agreement parameters, which Gson reads from
 * JSON and Android passes between components as a Parcelable. The parcel constructor must read the
 * values in the same order that writeToParcel writes them: message, title, then params.
 */
package ir.dradevo.kilid.common.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor, and any key missing
 * from the JSON keeps its empty-string or null default.
 */
data class PayConfirmation(
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("params")
    var params: AgreementDetail? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as AgreementDetail?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(message)
            writeString(title)
            writeSerializable(params)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PayConfirmation> {
            override fun createFromParcel(parcel: Parcel) = PayConfirmation(parcel)
            override fun newArray(size: Int): Array<PayConfirmation?> = arrayOfNulls(size)
        }
    }
}
