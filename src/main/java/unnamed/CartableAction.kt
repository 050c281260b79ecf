package unnamed

import ir.dradevo.kilid.common.domain.model.UserAuthResult

/** What the old cartable page asks its view model to do about a payment needing a one-time code. */
sealed class CartableAction {

    /** The user was verified for PAY_OTP or RETRY_OTP: send the code by SMS and show its sheet. */
    data class RequestOtp(val authResult: UserAuthResult) : CartableAction()

    /** The payment that needed the code went through. */
    object OtpCompleted : CartableAction()

    /** The page showed an error (an empty message when it had none). */
    data class ShowError(val message: String) : CartableAction()
}
