/*
 * Gson model for a roles response holding lists of cheque receivers, companies and deposits;
 * receivers is read from the "stamper" key.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

data class GetRolesResponse(
    @SerializedName("stamper")
    val receivers: List<ChequeReceiver>?,
    @SerializedName ("companies")
    val companies: List<ChequeReceiver>?,
    @SerializedName("deposits")
    val deposits: List<DepositCheque>?,
    @SerializedName("sheetCount")
    val sheetCount: List<String>? = null
)
