/*
 * Lets the user choose which personal account is the default. It lists the repository's personal
 * accounts as radio buttons, tracks the one picked, and on done sends it to the presenter only
 * when it differs from the current default. The presenter answers through the IntegerCallback
 * methods; on success the new default account number is stored locally, a refresh is requested and
 * the screen closes.
 */
package ir.dradevo.kilid.presentation.ui.fragment.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.view.base.BaseFragment
import org.koin.android.ext.android.inject
import unnamed.AccountRepository
import unnamed.DefaultAccountPresenter
import unnamed.DefaultAccountResponse
import unnamed.FragmentDefaultAccountBinding
import unnamed.IntegerCallback
import ir.dradevo.kilid.R
import unnamed.StringResourceIds
import unnamed.setOnClickAction
import unnamed.viewBinding

class DefaultAccountFragment :
  BaseFragment(R.layout.fragment_default_account),
  IntegerCallback<DefaultAccountResponse> {

  private val binding by viewBinding(FragmentDefaultAccountBinding::bind)

  private var defaultAccount: Account? = null
  /**
   * Null until the user changes the checked button, and reset to null after a successful save.
   */
  private var selectedAccount: Account? = null
  /**
   * Filled in the same order as the radio buttons are added, which is what lets a child index map
   * back to an account.
   */
  private val accounts = mutableListOf<Account>()

  private val accountManager: AccountRepository by inject()

  private val presenter: DefaultAccountPresenter by inject()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? = inflater.inflate(R.layout.fragment_default_account, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    defaultAccount = accountManager.getDefaultAccount()
    accounts.addAll(accountManager.getPersonalAccounts())
    view.setTitleById(StringResourceIds.choose_default_account)

    for (account in accounts) {
      val radioButton = (LayoutInflater.from(requireContext()).inflate(
          R.layout.row_default_account, binding.radioGroup, false
      ) as RadioButton)

      radioButton.text = getString(
          StringResourceIds.default_account_text_holder, account.accountNo, account.depositName
      )
      binding.radioGroup.addView(radioButton)
      // The initial check is set before the change listener is attached at the end of this method,
      // so the preselected default does not fill selectedAccount.
      radioButton.isChecked = account.isDefault
    }

    binding.radioGroup.setOnCheckedChangeListener(this::onAccountSelected)
    binding.toolbar.done.setOnClickAction(::onDoneClick)
  }

  override
  fun onSuccess(response: DefaultAccountResponse) {
    // The reply can arrive after the view is destroyed; then the message, the local save and the
    // navigation are all skipped.
    if (view == null) return

    showSuccessMessage(StringResourceIds.save_success)
    // Written before selectedAccount is cleared, since the account number is read from it.
    accountManager.setDefaultAccountNo(selectedAccount?.accountNo)
    selectedAccount = null
    requestRefresh()
    goBack()
  }

  override fun onServiceError(error: ResponseError?) {
    super<BaseFragment>.onServiceError(error)
  }

  private fun onAccountSelected(group: RadioGroup, checkedId: Int) {
    val selectedRadioButton = group.findViewById<View>(group.checkedRadioButtonId)
    // Relies on the group holding only the rows added in onViewCreated, in list order; e.g.
    // checking the third row gives index 2 and so accounts[2].
    val selectedIndex = group.indexOfChild(selectedRadioButton)
    selectedAccount = accounts[selectedIndex]
  }

  // Saves only when a different account than the current default was picked.
  private fun onDoneClick() {
    // With nothing picked the elvis branch just goes back, and the comparison with the default
    // uses equals.
    selectedAccount?.let { account ->
      if (account == defaultAccount) {
        goBack()
        return
      }
      saveDefaultAccount()

    } ?: goBack()
  }

  private fun saveDefaultAccount() {
    // Loading is shown before the request; the presenter reports back to this fragment through
    // onSuccess or onServiceError.
    showLoading()
    selectedAccount?.let {
      presenter.setDefaultAccount(it.accountNo, this)
    }
  }
}
