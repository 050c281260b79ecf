/*
 * Binds an already inflated view to FragmentTransferChequeBinding; the shared INSTANCE holds no
 * state, so one object can serve every call.
 */
package ir.dradevo.kilid.cheque.chakad.action.transfer

import android.view.View
import ir.dradevo.kilid.cheque.databinding.FragmentTransferChequeBinding

class BindFunction : (View) -> FragmentTransferChequeBinding {
    override fun invoke(p0: View): FragmentTransferChequeBinding {
        return FragmentTransferChequeBinding.bind(p0)
    }

    companion object {
        val INSTANCE = BindFunction()
    }
}
