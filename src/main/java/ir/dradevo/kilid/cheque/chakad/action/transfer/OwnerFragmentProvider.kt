/*
 * Returns the fragment it was constructed with each time it is invoked.
 */
package ir.dradevo.kilid.cheque.chakad.action.transfer

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(public val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
