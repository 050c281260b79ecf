/*
 * Sends a card PAN as the only JSON field, "pan", of a card activation request.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

data class CardActivationRequest(
        @SerializedName("pan")
        val pan: String,
)
