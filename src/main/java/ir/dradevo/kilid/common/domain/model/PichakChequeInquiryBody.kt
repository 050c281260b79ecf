/*
 * Gson-mapped JSON body holding a cheque's sayadId and an optional cif.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

data class PichakChequeInquiryBody(
    @SerializedName("sayadId") val sayadId: String,
    @SerializedName("cif") val cif: String?
)
