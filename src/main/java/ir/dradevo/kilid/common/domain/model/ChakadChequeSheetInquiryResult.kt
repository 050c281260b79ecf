/*
 * Maps a cheque sheet inquiry response to Kotlin through Gson's SerializedName keys, with every
 * field nullable.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "description" is read into returnReason, and the defaults for amount and holders
 * take effect only when this class is built in Kotlin code that leaves them out.
 */
data class ChakadChequeSheetInquiryResult(
    @SerializedName("statue") val statue: String?,
    @SerializedName("guaranteeStatus") val guaranteeStatus: String?,
    @SerializedName("chequeMedia") val chequeMedia: String?,
    @SerializedName("chequeType") val chequeType: String?,
    @SerializedName("lockStatus") val lockStatus: String?,
    @SerializedName("branchCode") val branchCode: String?,
    @SerializedName("bankFaName") val bankFaName: String?,
    @SerializedName("bankCode") val bankCode: String?,
    @SerializedName("description") val returnReason: String?,
    @SerializedName("transferOtpRequired") val transferOtpRequired: Boolean?,
    @SerializedName("amount") val amount: Long? = 10_000,
    @SerializedName("holders") val holders: List<ChakadChequeSheetHolders>? = null,
    @SerializedName("inquiryResult") val inquiryResult: List<InquiryKeyValue>?
)
