/*
 * Holds the result of a cheque inquiry by sayad number, as parsed by Gson.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from the JSON keys: serial reads serialNo, series reads seriesNo, cifType
 * reads numberCifType and inquiryResult reads sayadInquiry. Renaming a property keeps parsing
 * intact, but changing an annotation does not.
 */
data class ChakadSayyadInquiryResult(
    @SerializedName("bankName")
    val bankName: String?,
    @SerializedName("bankCode")
    val bankCode: String?,
    @SerializedName("serialNo")
    val serial: String?,
    @SerializedName("seriesNo")
    val series: String?,
    @SerializedName("number")
    val number: String?,
    @SerializedName("numberCifType")
    val cifType: String?,
    @SerializedName("sayadInquiry")
    val inquiryResult: List<InquiryKeyValue>?,
    @SerializedName("chequer")
    val chequer: Boolean?
)
