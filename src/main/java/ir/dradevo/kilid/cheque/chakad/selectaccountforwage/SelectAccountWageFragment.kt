/*
 * Lets the user pick an account for paying the digital-certificate wage, optionally check that
 * account's balance, and then navigate on with the account number. onViewCreated first disables
 * both buttons, then wires the account picker, the click handlers and the view-model observers.
 * The picker is a bottom sheet whose choice comes back as a fragment result under a shared request
 * key, and that choice enables the buttons. Check-balance sends a GetBalance command, and the
 * ShowBalance event swaps the button for a balance panel. selectedAccount and balanceList belong
 * to the fragment instance rather than its view, so onViewCreated re-applies them when the view is
 * rebuilt.
 */
package ir.dradevo.kilid.cheque.chakad.selectaccountforwage

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import ir.dradevo.kilid.cheque.R
import ir.dradevo.kilid.cheque.databinding.FragmentSelectAccountForWageBinding
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.AccountPresentation
import ir.dradevo.kilid.common.domain.model.Balance
import ir.dradevo.kilid.common.presentation.OpenAccountItemSelectorBottomSheetDialog
import ir.dradevo.kilid.common.view.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AccountBalancesViewModel
import unnamed.AmountFormatter
import unnamed.ChequeCommand
import unnamed.ChequeEvent
import unnamed.ViewEvent
import unnamed.ViewState
import unnamed.ViewExtensionsKt2
import unnamed.viewBinding

class SelectAccountWageFragment :
    BaseFragment(R.layout.fragment_select_account_for_wage) {

    private val binding by viewBinding(FragmentSelectAccountForWageBinding::bind)

    /**
     * Set only by showSelectedAccount, so it stays null until the user picks from the bottom
     * sheet.
     */
    private var selectedAccount: AccountPresentation? = null

    /**
     * Reset to null on every new selection so a balance fetched for one account is never restored
     * under another.
     */
    private var balanceList: ArrayList<Balance>? = null

    private val navigator = SelectAccountWageDirections.Companion

    private val viewModel: AccountBalancesViewModel by viewModel()

    private fun resetBalanceViews() {
        binding.checkBalanceBtn.isEnabled = false
        binding.checkBalanceBtn.setTextColor(requireContext().getColor(R.color.grey_400))
        binding.checkBalanceBtn.setStrokeColorResource(R.color.grey_400)
        binding.nextBtn.isEnabled = false
        binding.nextBtn.setBackgroundColor(requireContext().getColor(R.color.grey_400))

        // A missing wage is shown as a formatted "0".
        val wage = UserInfo.digitalCertificateWage ?: "0"
        binding.wageText.text = getString(
            R.string.namad_wage,
            AmountFormatter.instance.format(wage)
        )
    }

    private fun observeViewEvent(event: ViewEvent) {
        when (event) {
            is ViewEvent.Error -> {
                // The wait dialog is also opened directly by onCheckBalanceClicked, not only
                // through the Loading state, so an error closes it explicitly.
                hideWaitDialog2()
                showError(event)
            }
            is ChequeEvent.ShowBalance -> showBalance(event.balances)
        }
    }

    private fun observeViewState(state: ViewState) {
        // Any state other than Loading closes the wait dialog.
        when (state) {
            is ViewState.Loading -> showWaitDialog()
            else -> hideWaitDialog2()
        }
    }

    private fun setupCheckBalanceClick() {
        binding.checkBalanceBtn.setOnClickListener { onCheckBalanceClicked(it) }
    }

    private fun onCheckBalanceClicked(view: View) {
        showWaitDialog()
        // The button is enabled only after showSelectedAccount runs, so selectedAccount is
        // normally set here, and only that one account is queried.
        viewModel.handleIntent(
            ChequeCommand.GetBalance(
                nationalId = UserInfo.loginIdentifier ?: "",
                accounts = listOf(selectedAccount?.accountNo ?: "")
            )
        )
    }

    private fun showBalance(balances: ArrayList<Balance>) {
        hideWaitDialog2()
        balanceList = balances
        ViewExtensionsKt2.hide(binding.checkBalanceBtn)
        ViewExtensionsKt2.show(binding.accountBalanceLnr)
        // Only the first entry is shown, matching the single account sent in
        // onCheckBalanceClicked.
        val balance = balances[0]
        // A null or empty balance string is displayed as "0".
        val amount = if (balance?.balance.isNullOrEmpty()) "0" else balance?.balance
        binding.balanceText.text =
            getString(
                R.string.amount_balance,
                AmountFormatter.instance.format(amount)
            )
        binding.aliasText.text = selectedAccount?.alias ?: ""
    }

    private fun showSelectedAccount(account: AccountPresentation) {
        // The label uses the account's toString output.
        binding.accountText.text = "$account"
        ViewExtensionsKt2.hide(binding.accountBalanceLnr)
        ViewExtensionsKt2.show(binding.checkBalanceBtn)
        binding.checkBalanceBtn.isEnabled = true
        binding.checkBalanceBtn.setTextColor(requireContext().getColor(R.color.primary_color))
        binding.checkBalanceBtn.setStrokeColorResource(R.color.primary_color)
        binding.nextBtn.isEnabled = true
        binding.nextBtn.setBackgroundColor(requireContext().getColor(R.color.accent_color))

        selectedAccount = account
        // A new choice drops any earlier balance, which is why the balance panel is hidden above.
        balanceList = null
    }

    private fun setupNextClick() {
        binding.nextBtn.setOnClickListener { onConfirmClicked(it) }
    }

    private fun onConfirmClicked(view: View) {
        findNavController().navigate(
            navigator.toChakadConfirmUserInfoFragment(
                selectedAccount?.accountNo ?: "0"
            )
        )
    }

    private fun onAliasClicked(view: View) {
        OpenAccountItemSelectorBottomSheetDialog.newInstance(
            items = viewModel.personalAccountPresentations,
            requestKey = "SELECT_DEPOSIT_INTEREST_RESULT_TAG",
            centerText = getString(R.string.accounts),
            gravity = Gravity.START
        ).show(parentFragmentManager, null)
    }

    private fun setupResultListener() {
        binding.accountText.setOnClickListener { onAliasClicked(it) }
        setFragmentResultListener(
            "SELECT_DEPOSIT_INTEREST_RESULT_TAG"
        ) { _, bundle ->
            val item =
                OpenAccountItemSelectorBottomSheetDialog.getItemFromBundle(
                    bundle
                ) as AccountPresentation
            // The bundle item is cast to AccountPresentation, so the sheet must be fed
            // AccountPresentation items, as onAliasClicked does.
            showSelectedAccount(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitleById(view, R.string.digital_cert)

        // Runs first so both buttons start disabled; the restore block at the end re-enables them
        // when a selection exists.
        resetBalanceViews()
        setupResultListener()
        setupCheckBalanceClick()
        setupNextClick()

        viewModel.observe(viewLifecycleOwner, ::observeViewState, ::observeViewEvent)

        // Restore the previous selection when the view is recreated
        val account = selectedAccount
        // With a saved balance, showBalance re-shows the panel and only the next button is
        // re-enabled. Without one, showSelectedAccount restores the enabled check-balance button.
        if (account != null) {
            val balances = balanceList
            if (balances != null) {
                showBalance(balances)
                binding.accountText.text = "$account"
                binding.nextBtn.isEnabled = true
                binding.nextBtn.setBackgroundColor(requireContext().getColor(R.color.accent_color))
            } else {
                binding.accountText.text = "$account"
                showSelectedAccount(account)
            }
        }
    }
}
