/*
 * Holds a cheque inquiry result read from JSON, with every field nullable so that a reply may
 * leave any of them out.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key seriesNo fills the series property, and statue is read under that exact spelling.
 * The 10000 default for amount applies only when Kotlin code builds the class without an amount
 * argument.
 */
data class PichakInquiryResult(
    @SerializedName("statue")
    val statue: String?,

    @SerializedName("guaranteeStatus")
    val guaranteeStatus: String?,

    @SerializedName("chequeMedia")
    val chequeMedia: String?,

    @SerializedName("chequeType")
    val chequeType: String?,

    @SerializedName("lockStatus")
    val lockStatus: String?,

    @SerializedName("branchCode")
    val branchCode: String?,

    @SerializedName("bankFaName")
    val bankFaName: String?,

    @SerializedName("serialNo")
    val serialNo: String?,

    @SerializedName("seriesNo")
    val series: String?,

    @SerializedName("bankCode")
    val bankCode: String?,

    @SerializedName("dueDate")
    val dueDate: String?,

    @SerializedName("amount")
    val amount: Long? = 10000,

    @SerializedName("inquiryResult")
    val inquiryResult: List<InquiryKeyValue>?,
)
