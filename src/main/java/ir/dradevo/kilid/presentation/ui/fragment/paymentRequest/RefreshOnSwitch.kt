/*
 * Function object of type (Boolean) -> Unit, usable wherever a Boolean listener lambda is
 * expected, that forwards to the held fragment.
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

/**
 * Refreshes the payment request details screen whenever a switch value arrives;
 * the value itself is ignored.
 */
class RefreshOnSwitch(private val fragment: PaymentRequestDetailsFragmentOld) :
    (Boolean) -> Unit {

    override fun invoke(v:Boolean) {
        fragment.refresh()
    }
}
