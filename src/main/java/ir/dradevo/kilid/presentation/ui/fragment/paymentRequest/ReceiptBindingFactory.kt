/*
 * Singleton (View) -> FragmentReceiptBinding that delegates to the generated bind, handed to
 * viewBinding by ReceiptFragment.
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

import android.view.View
import ir.dradevo.kilid.databinding.FragmentReceiptBinding

object ReceiptBindingFactory : (View) -> FragmentReceiptBinding by FragmentReceiptBinding::bind
