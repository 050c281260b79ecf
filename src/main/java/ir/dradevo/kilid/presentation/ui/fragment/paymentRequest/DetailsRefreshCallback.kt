/*
 * Adapts a Boolean-result callback so it calls refreshDetails on the fragment and discards the
 * Boolean.
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

class DetailsRefreshCallback(private val receiver: PaymentRequestDetailsFragment) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        receiver.refreshDetails()
    }
}
