/*
 * Gson model pairing certificate text with an id; either may be null.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

data class ActiveCerts(
        @SerializedName("certificate")
        val certificate: String?,
        @SerializedName("id")
        val id: String?
)
