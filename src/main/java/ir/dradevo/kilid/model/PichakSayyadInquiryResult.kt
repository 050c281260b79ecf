/*
 * Gson-mapped result of a cheque inquiry. Every property is nullable, so a key missing from the
 * JSON leaves that property null.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

data class PichakSayyadInquiryResult(
    @SerializedName("bankName") val bankName: String?,
    @SerializedName("bankCode") val bankCode: String?,
    @SerializedName("serialNo") val serial: String?,
    @SerializedName("seriesNo") val series: String?,
    @SerializedName("number") val number: String?,
    @SerializedName("depositOwner") val depositOwner: String?,
    @SerializedName("sayadId") val sayadId: String?,
    @SerializedName("iban") val iban: String?,
    @SerializedName("numberCifType") val cifType: String?,
    @SerializedName("sayadInquiry") val inquiryResult: List<InquiryKeyValue>?,
    @SerializedName("chequer") val chequer: Boolean?,
    @SerializedName("seriesAndSerialRequired") val seriesAndSerialRequired: Boolean?,
    @SerializedName("shahabCodeRequired") val shahabCodeRequired: Boolean?,
)
