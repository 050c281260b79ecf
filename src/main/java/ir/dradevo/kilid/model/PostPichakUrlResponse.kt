/*
 * Gson-mapped reply holding a redirect URL, which is null when the response omits that key.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

data class PostPichakUrlResponse(
    @SerializedName("redirectUrl") val redirectUrl: String?
)
