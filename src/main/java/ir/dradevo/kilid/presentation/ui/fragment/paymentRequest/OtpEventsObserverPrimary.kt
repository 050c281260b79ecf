package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

import unnamed.ViewEvent

// Forwards each collected OTP event to the fragment
class OtpEventsObserverPrimary(private val receiver: PaymentRequestDetailsFragment) : suspend (ViewEvent) -> Unit {
    /**
     * Each call delivers a single event; no buffering or filtering happens here.
     */
    override suspend fun invoke(event: ViewEvent) {
        receiver.observeOtpEvents(event)
    }
}
