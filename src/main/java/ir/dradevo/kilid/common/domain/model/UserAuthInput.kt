package ir.dradevo.kilid.common.domain.model

import android.view.View

import androidx.annotation.Keep

/**
 * Describes one authentication request; the view and payment request go back unchanged in
 * UserAuthResult. bypassConfirmMode asks the biometric prompt not to wait for an explicit
 * confirmation after a passive (face) match; it is set for the unlock the auth store requests.
 */
class UserAuthInput(
    val action: Action,
    val savedPattern: String? = null,
    val view: View? = null,
    val paymentRequest: PaymentRequest = PaymentRequest(),
    val showRetryMessage: Boolean = false,
    val bypassConfirmMode: Boolean = false
) {

    @Keep
    enum class Action {
        SIGN,
        PAY,
        SET_PASSWORD,
        UNSIGN,
        ARCHIVE,
        RETRY,
        DELETE,
        UNLOCK,
        AUTH,
        HIDE,
        REJECT,
        INSTANT_PAY,
        DEACTIVATE,
        PAY_OTP,
        INSTANT_PAY_OTP,
        RETRY_OTP,
        /**
         * These three constants break the upper-case naming, and Enum.valueOf must use their exact
         * casing.
         */
        Activation,
        Update,
        Download
    }

    /**
     * Gives a fresh char array each call, or null when no pattern is saved.
     */
    val savedPatternChar: CharArray? get() = savedPattern?.toCharArray()
}
