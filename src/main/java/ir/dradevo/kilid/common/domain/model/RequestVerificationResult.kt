/*
 * Holds an integer time and a nullable mobile number from a verification response.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

data class RequestVerificationResult(
    @SerializedName("time")
    val time: Int,
    @SerializedName("mobile")
    val mobile: String?
)
