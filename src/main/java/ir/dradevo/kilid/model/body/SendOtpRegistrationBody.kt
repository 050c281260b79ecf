/*
 * Gson request body that carries only a mobile number under "mobile".
 */
package ir.dradevo.kilid.model.body

import com.google.gson.annotations.SerializedName

data class SendOtpRegistrationBody(
    @SerializedName("mobile")
    val mobile: String
)
