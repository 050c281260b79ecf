/*
 * Describes the JSON body of a cheque transfer request, with each property sent under the key
 * named in its annotation.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName
import ir.dradevo.kilid.common.domain.model.ChequeReceiverMultiStackHolder

/**
 * The accept and iban properties are sent as acceptTransfer and toIban. Callers may omit
 * receivers, reasonCode and iban, which then default to null, null and an empty string.
 */
data class PichakChequeTransferBody(
    @SerializedName("sayadId")
    val sayadId: String,

    @SerializedName("cif")
    val cif: String,

    @SerializedName("acceptTransfer")
    val accept: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("giveBack")
    val giveBack: Boolean,

    @SerializedName("receivers")
    val receivers: List<ChequeReceiverMultiStackHolder>? = null,

    @SerializedName("toIban")
    val iban: String = "",

    @SerializedName("reasonCode")
    val reasonCode: String? = null,
)
