/*
 * Gson-mapped JSON body with a cheque's sayadId, an optional cif, an integer accept value and an
 * optional accept description.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

data class PichakChequeConfirmBody(
    @SerializedName("sayadId") val sayadId: String,
    @SerializedName("cif") val cif: String?,
    @SerializedName("accept") val accept: Int,
    @SerializedName("acceptDescription") val acceptDescription: String?
)
