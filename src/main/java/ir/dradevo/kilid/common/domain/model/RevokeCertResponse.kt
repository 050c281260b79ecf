/*
 * Gson model with one nullable revokeOrderId, which stays null when the JSON omits it.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

data class RevokeCertResponse(
    @SerializedName("revokeOrderId")
    var revokeOrderId: String? = null
)
