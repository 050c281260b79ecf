/*
 * Holds five values that Gson maps from JSON by their serialized names, and lets them travel
 * between Android components as a Parcelable. writeToParcel flattens the fields in a fixed order
 * and CREATOR rebuilds the object by reading them back in that same order, so both must change
 * together.
 */
package ir.dradevo.kilid.common.view

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class OtpRequestResult(
    @SerializedName("ttl")
    var time: Int,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("totalAmount")
    val totalAmount: BigDecimal,
    @SerializedName("count")
    val count: Int,
    @SerializedName("infoMessage")
    private val infoMessage: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(time)
            writeString(mobile)
            // BigDecimal has no dedicated Parcel method, so it goes through Java serialization.
            writeSerializable(totalAmount)
            writeInt(count)
            writeString(infoMessage)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtpRequestResult> =
            object : Parcelable.Creator<OtpRequestResult> {
                override fun createFromParcel(parcel: Parcel): OtpRequestResult {
                    // Reads in the exact order written: int, string, serializable, int, string.
                    return OtpRequestResult(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readSerializable() as BigDecimal,
                        parcel.readInt(),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<OtpRequestResult?> {
                    return arrayOfNulls<OtpRequestResult>(size)
                }

            }
    }
}
