package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

import unnamed.ViewEvent

// Forwards each collected OTP event to the fragment
class OtpEventsObserverSecondary(private val receiver: PaymentRequestDetailsFragment) : suspend (ViewEvent) -> Unit {
    /**
     * Same forwarding as the primary observer, for a second collection point.
     */
    override suspend fun invoke(event: ViewEvent) {
        receiver.observeOtpEvents(event)
    }
}
