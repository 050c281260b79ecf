/*
 * Adapts a Boolean-result callback to call refreshDetails on the fragment, ignoring the Boolean.
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

class DetailsCloseCallback(private val receiver: PaymentRequestDetailsFragment) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        receiver.refreshDetails()
    }
}
