/*
 * Gson model for the destination of an issued cheque: Sayad id, receivers, IBAN, amount, due date,
 * type and reason codes, serial and series. Amount and due date are kept as strings.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName
import ir.dradevo.kilid.common.domain.model.ChequeReceiverMultiStackHolder

/**
 * receivers is the only non-nullable field, and the JSON keys serialNo and seriesNo are read into
 * serial and series.
 */
data class DestinationIssueCheque(
    @SerializedName("sayadId")
    val sayadId: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("receivers")
    val receivers: List<ChequeReceiverMultiStackHolder>,
    @SerializedName("iban")
    val iban: String?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("dueDate")
    val dueDate: String?,
    @SerializedName("chequeTypeCode")
    val chequeTypeCode: String?,
    @SerializedName("reasonCode")
    val reasonCode: String?,
    @SerializedName("serialNo")
    val serial: String?,
    @SerializedName("seriesNo")
    val series: String?,
)
