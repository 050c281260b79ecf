/*
 * Gson request body that sends a mobile number and a code.
 */
package ir.dradevo.kilid.model.body

import com.google.gson.annotations.SerializedName

data class CheckOtpRegistrationBody(
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("code")
    val code: String
)
