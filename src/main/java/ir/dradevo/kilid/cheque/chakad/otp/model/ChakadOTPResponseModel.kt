/*
 * Gson model for the Chakad OTP response, mapping the JSON keys ttl, mobile and infoMessage to
 * nullable properties.
 */
package ir.dradevo.kilid.cheque.chakad.otp.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ChakadOTPResponseModel(
    @SerializedName("ttl")
    val time: Int? = null,
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("infoMessage")
    val infoMessage: String? = null
)
