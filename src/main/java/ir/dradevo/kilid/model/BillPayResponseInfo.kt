/*
 * Holds the details Gson parses for a completed bill payment, plus a display date derived from
 * transactionDate.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName
import unnamed.FormatUtils

data class BillPayResponseInfo(
        @SerializedName("billId") val billId: String,
        @SerializedName("fileCode") val fileCode: String,
        @SerializedName("payId") val payId: String,
        @SerializedName("switchResponse", alternate = ["referralNumber"]) val referralNumber: String,
        @SerializedName("transactionDate") val transactionDate: String,
        @SerializedName("trackId") val trackId: String
) {
    /**
     * Recomputed on every read by passing the raw transactionDate to
     * FormatUtils.simpleFormatDateAndTime.
     */
    val formattedDate: String
        get() = FormatUtils.simpleFormatDateAndTime(transactionDate)
}
