/*
 * Gson-mapped verification reply: a serial, an optional label and SMS source number, and flags
 * telling whether activation by card, SMS or video is offered.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

data class VerificationResponse(
    @SerializedName(value = "serial") var serial: String,
    @SerializedName(value = "label") var label: String?,
    @SerializedName(value = "smsActivationSourceNumber") var smsActivationSourceNumber: String?,
    @SerializedName(value = "activationByCard") var activationByCard: Boolean = false,
    @SerializedName(value = "activationBySms") var activationBySms: Boolean = false,
    @SerializedName(value = "activationByVideo") var activationByVideo: Boolean = false
)
