/*
 * Gson-mapped reply to a cheque transfer, with a nullable numeric code and status text.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

data class PichakTransferResponse(
    @SerializedName("code") val code: Int?,
    @SerializedName("status") val status: String?
)
