/*
 * Parcelable Gson model of a card transfer reply, where only trackId is non-nullable;
 * formattedDate reformats payDate through PaymentUtils on each read.
 */
package ir.dradevo.kilid.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import unnamed.PaymentUtils

@Parcelize
data class CardTransferResponse(
    @SerializedName("status")
    val status: String?,

    @SerializedName("availableBalance")
    val balance: String?,

    @SerializedName("switchResponse")
    val switchResponse: String?,

    @SerializedName("trackId")
    val trackId: String,

    @SerializedName("payDate")
    val payDate: String?,

    @SerializedName("destinationCard")
    val destinationCard: String?,

    @SerializedName("sourceCard")
    val sourceCard: String?
) : Parcelable {

    /**
     * Computed on every access and not a constructor property, so it is neither parcelled nor part
     * of equals.
     */
    val formattedDate: String
        get() = PaymentUtils.simpleFormatDateAndTime(payDate)
}
