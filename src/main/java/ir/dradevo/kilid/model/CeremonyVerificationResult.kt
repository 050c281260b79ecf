/*
 * Server verdict on a ceremony check: whether it passed, whether payment needs an OTP, and which
 * confirmation types apply.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName
import ir.dradevo.kilid.common.domain.model.ConfirmType

data class CeremonyVerificationResult(
    @SerializedName("validation")
    val validation: Boolean,

    @SerializedName("otpOnPay")
    val otpOnPay: Boolean,

    @SerializedName("payConfirmations")
    val confirmTypes: ArrayList<ConfirmType>
)
