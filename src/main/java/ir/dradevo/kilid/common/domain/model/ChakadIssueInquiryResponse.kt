/*
 * Holds the reply to a cheque issue inquiry as Gson parses it: each property is filled from the
 * JSON key named in its @SerializedName, and any key the server leaves out comes back as null.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, including the issued flag, so callers must check for null before
 * use; amount is kept as a String, not a number.
 */
data class ChakadIssueInquiryResponse(
    @SerializedName("issued")
    val issued: Boolean?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("guaranteeStatus")
    val guaranteeStatus: String?,
    @SerializedName("chequeMedia")
    val chequeMedia: String?,
    @SerializedName("chequeType")
    val chequeType: String?,
    @SerializedName("blockStatus")
    val blockStatus: String?,
    @SerializedName("lockStatus")
    val lockStatus: String?,
    @SerializedName("branchCode")
    val branchCode: String?,
    @SerializedName("bankFaName")
    val bankFaName: String?,
    @SerializedName("bankCode")
    val bankCode: String?,
    @SerializedName("inquiryResult")
    val inquiryResult: List<InquiryKeyValue>?
)
