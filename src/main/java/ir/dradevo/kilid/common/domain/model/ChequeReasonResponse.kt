/*
 * Carries whether cheque reasons are enabled, minimum amounts for legal and personal customers,
 * and the selectable reason key-value pairs.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

data class ChequeReasonResponse(
    @SerializedName("enable")
    val enable: Boolean,

    @SerializedName("minAmountLegal")
    val minAmountLegal: Long,

    @SerializedName("minAmountPersonal")
    val minAmountPersonal: Long,

    @SerializedName("reasons")
    val reasons: ArrayList<ReasonKeyValue>

)
