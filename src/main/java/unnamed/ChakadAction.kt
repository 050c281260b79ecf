package unnamed

import java.security.Signature

/** Intents of the chakad return screen (ReturnChequeViewModel). */
sealed class ChakadAction : ViewIntent {

    /** Ask for an OTP to return cheque [sayyadId]. */
    data class RequestOtp(val sayyadId: String, val session: OtpSession, val signature: Signature?) : ChakadAction()

    /** Return the cheque without an OTP, signed with [signature]. */
    data class SignedReturn(val request: ChakadTransferRequest, val signature: Signature?) : ChakadAction()
}
