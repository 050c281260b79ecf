/*
 * Hosts the authentication screens inside a child container and picks the first one when the view
 * is created. A verified phone together with a non-empty tracking code and national id opens
 * KilidConfirmSignFragment; otherwise the login screen is shown. showFragment swaps the
 * container's content through the child fragment manager, optionally recording the step on the
 * back stack.
 */
package ir.dradevo.kilid.presentation.ui.fragment.authenticate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.view.base.BaseFragment

import ir.dradevo.kilid.R
import unnamed.ViewIds

class KilidFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_kilid, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All three UserInfo conditions must hold; any missing one falls back to the login screen.
        if (UserInfo.isPhoneVerified && !UserInfo.trackingCode.isNullOrEmpty() && !UserInfo.nationalId.isNullOrEmpty()) {
            showFragment(KilidConfirmSignFragment())
        } else {
            // The login screen is not added to the back stack, so back does not return to an empty
            // container.
            showFragment(KilidLoginFragment(), false)
            childFragmentManager.beginTransaction().replace(ViewIds.container, KilidLoginFragment()).commit()
        }
    }

    fun showFragment(
        fragment: BaseFragment,
        addToBackStack: Boolean = true
    ): Int {

        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.replace(
            ViewIds.container, fragment
        )

        if (addToBackStack)
            // Every entry shares the name "backStack", so a pop by that name cannot tell entries
            // apart.
            fragmentTransaction.addToBackStack("backStack")
        // The commit runs even after state is saved; the returned value is the back stack entry id
        // when one was added, otherwise negative.
        return fragmentTransaction.commitAllowingStateLoss()

    }
}
