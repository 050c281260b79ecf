/*
 * Holds ttl and mobile, both read by Gson as strings from matching JSON keys.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

data class SendOtpRegistrationResult(
        @SerializedName("ttl")
        val ttl: String,

        @SerializedName("mobile")
        val mobile: String
)
