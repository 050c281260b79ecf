/*
 * Adapts a Boolean-result callback to call updateDetails on the fragment, ignoring the Boolean.
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

class DetailsUpdateCallback(private val receiver: PaymentRequestDetailsFragment) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        receiver.updateDetails()
    }
}
