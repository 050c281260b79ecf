/*
 * Supplies the Fragment given at construction each time it is invoked.
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

import androidx.fragment.app.Fragment

class HostFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
