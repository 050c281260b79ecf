/*
 * Wraps a fragment as a zero-argument function that always returns that same instance.
 */
package ir.dradevo.kilid.presentation.ui.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class OwnerFragmentProvider(
    private val fragment: Fragment
) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
