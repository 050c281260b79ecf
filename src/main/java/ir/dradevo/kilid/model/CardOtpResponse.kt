/*
 * OTP reply with a status and a date; expireTime is the only nullable field.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

data class CardOtpResponse(
    @SerializedName("status") val status: String,
    @SerializedName("date") val date: String,
    @SerializedName("expireTime") val expireTime: String?,
)
