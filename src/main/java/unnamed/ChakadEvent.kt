package unnamed

import ir.dradevo.kilid.cheque.chakad.otp.model.ChakadOTPResponseModel

/** Events of the chakad return screen. */
sealed class ChakadEvent : ViewEvent() {

    /** The return was registered. */
    object ReturnRegistered : ChakadEvent()

    /** An OTP was sent for the return; [otpInfo] says where and for how long. */
    data class OtpSent(val otpInfo: ChakadOTPResponseModel) : ChakadEvent()
}
