/*
 * Singleton (View) -> binding object whose invoke delegates to the generated
 * FragmentPaymentRequestDetailsOldBinding.bind.
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

import android.view.View
import ir.dradevo.kilid.databinding.FragmentPaymentRequestDetailsOldBinding

object PaymentRequestDetailsBinder :
    (View) -> FragmentPaymentRequestDetailsOldBinding by FragmentPaymentRequestDetailsOldBinding::bind
