/*
 * Closed set of view effects for the OTP flow: four payload-free singleton events and data classes
 * carrying ceremonies, pair data, an error message or an entered code, so a when over them can be
 * exhaustive.
 */
package unnamed;

import ir.dradevo.kilid.common.domain.model.CeremoniesAndPersonList;
import ir.dradevo.kilid.common.domain.model.UserAuthResult;
import kotlin.Pair;

sealed class OtpEvent : ViewEffect() {
    object DismissEvent : OtpEvent()
    object CancelEvent : OtpEvent()
    object BackEvent : OtpEvent()

    object CloseEvent : OtpEvent()

    data class GetDefaultCeremonies(val ceremoniesAndPersonList: CeremoniesAndPersonList?) : OtpEvent()

    data class OpenOtpBottomSheet(val data: Pair<*, *>) : OtpEvent()

    data class RetryOtp(val data: Pair<*, *>) : OtpEvent()

    data class OnPayOtpError(val msg: String) : OtpEvent()

    data class OnOtpEntered(val otp: String, val userAuthResult: UserAuthResult) : OtpEvent()
}
