/*
 * OTP request for a card; destination and amount default to null, so callers can pass only pan and
 * type.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

data class CardOtpRequest(
    @SerializedName("pan") val pan: String,
    @SerializedName("type") val type: OtpType,
    @SerializedName("destination") val destination: String? = null,
    @SerializedName("amount") val amount: String? = null
)
