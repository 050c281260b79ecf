/*
 * Hands back the same fragment it was built with on every call.
 */
package ir.dradevo.kilid.cheque.chakad.chequeissuing.chequeissuingscreen

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment

}
