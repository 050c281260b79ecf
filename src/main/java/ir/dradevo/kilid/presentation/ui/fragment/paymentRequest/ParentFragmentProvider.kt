/*
 * Returns the same Fragment passed at construction on every invoke.
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

import androidx.fragment.app.Fragment

class ParentFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
