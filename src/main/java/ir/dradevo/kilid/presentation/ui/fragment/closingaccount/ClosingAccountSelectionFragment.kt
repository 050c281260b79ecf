/*
 * Lets the user pick an account to close from a bottom sheet selector and, once the view model
 * validates it, navigates to the closing screen with the validation data. onViewCreated wires the
 * observers, the selector and the confirm button. Picking an item stores the account through
 * bindAccount. A confirm click sends the selector's current account number to the view model. Its
 * events and states then drive the wait dialog, the error display and navigation, which reads the
 * account stored by bindAccount.
 */
package ir.dradevo.kilid.presentation.ui.fragment.closingaccount

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import ir.dradevo.kilid.common.domain.model.AccountPresentation
import ir.dradevo.kilid.common.domain.model.CloseDepositValidationModel
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.common.view.customview.BottomSheetItemSelectorLayout
import unnamed.ViewEvent
import unnamed.ViewState
import ir.dradevo.kilid.databinding.FragmentClosingAccountSelectionBinding
import ir.dradevo.kilid.model.ClosingAccountOnBackPressedDestination
import org.koin.androidx.viewmodel.ext.android.viewModel
import ir.dradevo.kilid.presentation.ui.fragment.closingaccount.CloseAccountViewModel
import ir.dradevo.kilid.R
import unnamed.viewBinding

class ClosingAccountSelectionFragment : BaseFragment(R.layout.fragment_closing_account_selection) {

    val binding : FragmentClosingAccountSelectionBinding by viewBinding(FragmentClosingAccountSelectionBinding::bind)
    private val directionsFactory = ClosingAccountSelectionFragmentDirections
    /**
     * Assigned in setupAccountSelector, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var accountsBtmSheet: BottomSheetItemSelectorLayout<AccountPresentation>
    /**
     * Written only by bindAccount when an item is picked and read when validation succeeds, so a
     * success before any pick would throw.
     */
    private lateinit var accountPresentation: AccountPresentation

    /**
     * Holds the account sent for validation so it can be put back into the selector when this
     * fragment instance creates its view again.
     */
    private var selectedAccount: AccountPresentation? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTitleById(view, R.string.account_closing)
        viewModel.observe(viewLifecycleOwner, ::observeViewState, ::observeViewEvent)
        setupAccountSelector()
        setupConfirmButton()

        // Must follow setupAccountSelector because that call assigns accountsBtmSheet.
        selectedAccount?.let(accountsBtmSheet::setSelectedItem)
    }

    private fun observeViewEvent(event: ViewEvent) {
        when (event) {
            is ViewEvent.Error -> {
                hideWaitDialog()
                // Only an explicit true offers the retry action, which clears the selector so the
                // user picks again; any other value shows a plain error.
                if (event.retryable == true)
                    showErrorWithAction(event.message) { accountsBtmSheet.clearSelection() }
                else
                    showError(event)
            }

            is ViewEvent.ValidationSucceeded -> (event.model as CloseDepositValidationModel).run {
                findNavController().navigate(
                    directionsFactory.actionClosingAccountSelectionFragmentToClosingAccountFragment(
                        headerInfo = this.headers.toTypedArray(),
                        reasons = this.reasons.toTypedArray(),
                        balance = this.balance,
                        sourceAccount = accountPresentation,
                        destination = ClosingAccountOnBackPressedDestination.SelectAccount
                    )
                )
            }

            else -> hideWaitDialog()
        }
    }

    private fun observeViewState(uiState: ViewState) {
        // Only Loading shows the wait dialog; every other state hides it.
        when (uiState) {
            is ViewState.Loading -> showWaitDialog()
            is ViewState.Dismiss -> hideWaitDialog()
            else -> hideWaitDialog()
        }
    }

    private fun bindAccount(account: AccountPresentation) = binding.accountSelector.bottomSheetInputLayout.run {
        // Disables the input layout and clears any error left by showSelectionError once an
        // account is picked.
        isEnabled = false

        error = null
        isErrorEnabled = false

        this@ClosingAccountSelectionFragment.accountPresentation = account
    }

    private fun setupConfirmButton() {
        binding.confirmButton.setOnClickListener(::onConfirmClick)
    }

    /**
     * With no item selected, this shows the selection error and skips the view model; otherwise
     * the account number goes to validation, whose result arrives in observeViewEvent.
     */
    private fun onConfirmClick(view: View) {
        accountsBtmSheet.selectedItem
            ?.also { account ->
                selectedAccount = account
                viewModel.onAccountNoSelected(account.accountNo)
            } ?: showSelectionError()
    }

    private fun onAccountSelected(account: AccountPresentation) {
        bindAccount(account)
    }

    fun setupAccountSelector() {
        @Suppress("UNCHECKED_CAST")
        accountsBtmSheet = binding.accountSelector as BottomSheetItemSelectorLayout<AccountPresentation>
        accountsBtmSheet.onItemSelected(this, ::onAccountSelected)
        accountsBtmSheet.also {
            it.setHint(R.string.select_account, false)
            it.setEnableSearch(false)
        }
        accountsBtmSheet.also {
            it.items = viewModel.getAccountItems()
            it.isEnabled = true
        }
    }

    fun showSelectionError() = binding.accountSelector.bottomSheetInputLayout.run {
        // Re-enables the layout that bindAccount disabled, colours the error text and box stroke,
        // and fills the no-selection template with the account label.
        isEnabled = true
        setErrorTextColor(ColorStateList.valueOf(resources.getColor(R.color.error_message)))
        setBoxStrokeErrorColor(ColorStateList.valueOf(resources.getColor(R.color.error_message)))
        error = getString(R.string.no_selection_template, getString(R.string.account))
    }

    val viewModel by viewModel<CloseAccountViewModel>()
}
