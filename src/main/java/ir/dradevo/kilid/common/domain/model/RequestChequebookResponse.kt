/*
 * Holds a chequebook request's tracking ID and status; both are nullable, so either may be absent.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

data class RequestChequebookResponse(
    @SerializedName("trackID")
    val trackID: String?,
    @SerializedName("status")
    val status: ChequebookStatus?
)
