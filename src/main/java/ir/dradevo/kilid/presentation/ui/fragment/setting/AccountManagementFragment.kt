/*
 * Shows the account management settings screen with its title and opens the closing-account
 * selection when the close-account row is tapped. The tap builds the action from the generated
 * directions companion and hands it to the fragment's nav controller.
 */
package ir.dradevo.kilid.presentation.ui.fragment.setting

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import ir.dradevo.kilid.common.view.base.BaseFragment
import unnamed.FragmentAccountManagementBinding
import ir.dradevo.kilid.R
import unnamed.StringResourceIds
import unnamed.viewBinding

class AccountManagementFragment : BaseFragment(R.layout.fragment_account_management) {

  private val binding by viewBinding(FragmentAccountManagementBinding::bind)
  private var navigationTarget = AccountManagementFragmentDirections.Companion

  override
  fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.root.setTitleById(StringResourceIds.account_management_title)
    binding.closeAccountItem.setOnClickListener(::navigateToAccountList)
  }

  /**
   * Takes the clicked View so it can be passed directly as the click listener; the view itself is
   * not used.
   */
  private fun navigateToAccountList(view: View) {
    val action = navigationTarget.toClosingAccountSelection()
    findNavController().navigate(action)
  }
}
