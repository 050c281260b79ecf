/*
 * Binds an already inflated view to FragmentChequeIssuingBinding through the binding's static bind
 * method.
 */
package ir.dradevo.kilid.cheque.chakad.chequeissuing.chequeissuingscreen

import android.view.View
import ir.dradevo.kilid.cheque.databinding.FragmentChequeIssuingBinding

internal object ViewBinder : (View) -> FragmentChequeIssuingBinding {
    override fun invoke(p1: View): FragmentChequeIssuingBinding {
        return FragmentChequeIssuingBinding.bind(p1)
    }
}
