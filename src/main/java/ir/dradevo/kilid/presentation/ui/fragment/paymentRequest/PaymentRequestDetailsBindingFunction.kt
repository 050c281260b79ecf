/*
 * Turns an inflated View into a FragmentPaymentRequestDetailsBinding, so it can be passed wherever
 * a (View) -> binding function is expected.
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

import android.view.View
import unnamed.FragmentPaymentRequestDetailsBinding

object PaymentRequestDetailsBindingFunction : Function1<View, FragmentPaymentRequestDetailsBinding> {
    @Override
    override fun invoke(p0: View): FragmentPaymentRequestDetailsBinding = FragmentPaymentRequestDetailsBinding.bind(p0)
}
