/*
 * Gson model that pairs a nullable numeric id with a description, and both default to null.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

data class RevokeReason(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("description")
    var description: String? = null
)
