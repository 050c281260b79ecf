/*
 * Shows a cheque's owner, number and amount from the navigation arguments and lets the user send a
 * cash, undo-cash or bounce request for it, as chosen by the cashType argument. onCreate copies
 * the arguments into fields, and onViewCreated renders them, wires the listeners and asks the view
 * model for deposits. An account is picked through a bottom sheet whose result comes back under
 * the "SELECT_ACCOUNT" key and is stored on both the fragment and the view model. Submitting runs
 * a chain: updateSubmitButton gates the press, showSubmitConfirmation opens a question dialog, its
 * positive action starts user authentication, and a SIGN result calls sendEnCashRequest, whose
 * outcome arrives as a view event.
 */
package ir.dradevo.kilid.cheque.chakad.action.cash

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.dradevo.kilid.cheque.R
import ir.dradevo.kilid.cheque.chakad.action.model.ChakadCashType
import ir.dradevo.kilid.cheque.databinding.FragmentChakadCashBinding
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.AccountSelectionDeposit
import ir.dradevo.kilid.common.domain.model.ChakadEnCashBody
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.UserAuthInput
import ir.dradevo.kilid.common.domain.model.UserAuthResult
import ir.dradevo.kilid.common.view.base.BaseFragment
import unnamed.ViewEvent
import unnamed.ViewState
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.CashChequeFragmentArgs
import unnamed.CashChequeViewModel
import unnamed.ChequeCommand
import unnamed.ChequeEvent
import unnamed.DialogQuestion
import unnamed.DisplayFormatter
import unnamed.MessageDialogModel
import unnamed.showDialog
import unnamed.viewBinding

/**
 * The selected account is kept on the view model as well as here, so renderState can restore the
 * selector text when the view is created again.
 */
class CashChequeFragment : BaseFragment(R.layout.fragment_chakad_cash) {

    private val binding by viewBinding(FragmentChakadCashBinding::bind)
    private val viewModel: CashChequeViewModel by viewModel()
    private val args: CashChequeFragmentArgs by navArgs()

    /**
     * These empty defaults are replaced in onCreate before any view code reads them.
     */
    private var chequeNumber = ""
    private var ownerName = ""
    private var amount = ""
    private var cashType: ChakadCashType = ChakadCashType.Cash
    /**
     * Set only from a non-null bundle result, and sendEnCashRequest prefers its number over the
     * view model's.
     */
    private var selectedAccount: AccountSelectionDeposit? = null
    /**
     * Reset by renderState and set by the selection listener, and read by updateSubmitButton for
     * Cash and PartiallyBounced.
     */
    var accountSelected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are read in onCreate, so the fields are filled before onViewCreated calls
        // renderState.
        chequeNumber = args.chequeNumber
        ownerName = args.ownerName
        amount = args.amount
        cashType = args.cashType
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.root, cashType.titleRes)
        renderState()
        setupClickListeners()
        setupSelectionListeners()
        // The callbacks are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // even if the fragment lives on.
        viewModel.observe(viewLifecycleOwner, ::observeViewState, ::observeCashChequeEvents)
        // Deposits are requested up front because the account selector opens the sheet only once
        // this list is non-empty.
        viewModel.handle(ChequeCommand.GetDeposits)
    }

    // ═══════════════════════════════════════════════════
    // Render static info
    // ═══════════════════════════════════════════════════
    private fun renderState() {
        binding.ownerNameText.text = DisplayFormatter.formatName(ownerName)
        binding.chequeNumberText.text = chequeNumber
        binding.amountText.text = DisplayFormatter.formatAmount(amount)

        // Initial button state
        accountSelected = false
        // The selector shows "type - number" only when the view model holds both fields from an
        // earlier pick, which also reopens the submit gate.
        if (viewModel.accountNumber != null && viewModel.accountType != null) {
            binding.accountSelector.text = "${viewModel.accountType} - ${viewModel.accountNumber}"
            accountSelected = true
        }

        // Cash reveals its option layout, while UndoCash and the bounce types hide the account
        // layout with INVISIBLE, which keeps its space, unlike the GONE used by noAccountOption.
        when (cashType) {
            ChakadCashType.UndoCash -> {
                binding.submitButton.setText(R.string.cartable_cheque_undo_cash_operation_title)
                binding.submitButton.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_undo_cash)
                binding.accountLayout.visibility = View.INVISIBLE
            }

            ChakadCashType.Cash -> {
                binding.cashOptionsLayout.visibility = View.VISIBLE
                binding.submitButton.icon = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_white_tick_circle,
                )
            }

            else -> {
                binding.submitButton.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_bounce)
                binding.submitButton.setText(R.string.bounce_cheque)
                binding.accountLayout.visibility = View.INVISIBLE
                binding.bounceLayout.visibility = View.VISIBLE
            }
        }
    }

    // ═══════════════════════════════════════════════════
    // View state and events
    // ═══════════════════════════════════════════════════
    private fun observeViewState(ty: ViewState) {
        // Error and Failure both close the wait dialog and show their message, while Loading and
        // any other state leave the dialog as it is.
        when (ty) {
            is ViewState.Error -> {
                hideWaitDialog()
                showErrorDialog(ty.message)
            }

            is ViewState.Failure -> {
                hideWaitDialog()
                showErrorDialog(ty.message)
            }

            is ViewState.Success -> {
                hideWaitDialog()
            }

            is ViewState.Loading -> Unit

            else -> Unit
        }
    }

    fun observeCashChequeEvents(ax: ViewEvent) {
        when (ax) {
            is ChequeEvent.CashChequeResult -> {
                hideWaitDialog()
                // When the response or its message is null, the registered-request string is shown
                // instead, and closing that dialog pops this screen.
                val message = ax.response?.message
                    ?: getString(R.string.cartable_cheque_undo_cash_request_registered)
                showMessageDialog(message)
            }

            is ViewEvent.Error -> {
                hideWaitDialog()
                showErrorEvent(ax)
            }
        }
    }

    override fun onUserAuthResult(result: UserAuthResult?) {
        super.onUserAuthResult(result)
        // Only a SIGN result sends the request, so any other action or a null result leaves the
        // screen unchanged.
        when (result?.action) {
            UserAuthInput.Action.SIGN -> sendEnCashRequest()
            else -> Unit
        }
    }

    fun sendEnCashRequest() {
        // Cash sends the checkbox value and the two bounce types keep true, while UndoCash and any
        // other type send false; for example, Cash with the box unchecked sends false.
        var confirmed = true
        // The wait dialog opened here is closed by the observer callbacks when a state or event
        // arrives.
        showWaitDialog()
        when (cashType) {
            ChakadCashType.Cash -> confirmed = binding.confirmCheckBox.isChecked
            ChakadCashType.Bounced, ChakadCashType.PartiallyBounced -> Unit
            else -> confirmed = false
        }
        // The account number falls back to the one kept in the view model, then to an empty string
        // when no account was picked, which is the normal case for UndoCash and the bounce types
        // since their account layout is hidden.
        val body = ChakadEnCashBody(
            chequeNumber,
            selectedAccount?.number ?: viewModel.accountNumber ?: "",
            confirmed,
            null,
        )
        // The cash type is passed alongside the body, and the outcome returns through
        // observeViewState or observeCashChequeEvents.
        viewModel.handle(ChequeCommand.EnCash(body, cashType))
    }

    // Enables the submit button when the current type allows it; returns true when it stays disabled
    private fun updateSubmitButton(): Boolean {
        // For example, Cash with no account picked gives false, so the button is disabled and true
        // is returned, and the click listener then shows the selection error.
        val enabled = when (cashType) {
            // PartiallyBounced needs an account here before showSubmitConfirmation offers its dialog.
            ChakadCashType.Cash, ChakadCashType.PartiallyBounced -> accountSelected
            // UndoCash and Bounced never need an account, since their account layout is hidden.
            ChakadCashType.UndoCash, ChakadCashType.Bounced -> true
            else -> false
        }
        binding.submitButton.isEnabled = enabled
        return !enabled
    }

    /**
     * Each handled type maps to its own title and message, and Cash also sets custom button texts;
     * any other type opens no dialog, so nothing is sent.
     */
    fun showSubmitConfirmation() {
        when (cashType) {
            ChakadCashType.UndoCash -> showConfirmDialog(
                R.string.cartable_cheque_undo_cash_operation_title,
                R.string.are_you_sure_to_process,
            )

            ChakadCashType.Cash -> showConfirmDialog(
                R.string.cartable_cheque_cash_operation_title,
                R.string.cartable_cheque_cash_request_alert_message,
                R.string.confirm,
                R.string.reject_confirm,
            )

            ChakadCashType.Bounced, ChakadCashType.PartiallyBounced -> showConfirmDialog(
                R.string.bounce_cheque,
                R.string.are_you_sure_to_process,
            )

            else -> Unit
        }
    }

    // ═══════════════════════════════════════════════════
    // Dialog helpers
    // ═══════════════════════════════════════════════════
    fun showMessageDialog(message: String, title: Int? = null) {
        // The red action pops this fragment off the back stack, so closing the result message
        // leaves the screen.
        val model = MessageDialogModel(
            dialogTitle = title,
            dialogText = message,
            redAction = { findNavController().popBackStack() },
        )
        showDialog(model, parentFragmentManager)
    }

    fun showConfirmDialog(
        title: Int,
        message: Int,
        positiveText: Int = R.string.dialog_yes,
        negativeText: Int = R.string.dialog_no,
    ) {
        // The blue action asks for authentication with the user's stored pattern type and the SIGN
        // action, and onUserAuthResult picks up the result to send the request.
        val model = DialogQuestion(
            dialogTitle = title,
            dialogText = message,
            positiveText = positiveText,
            negativeText = negativeText,
            blueAction = {
                authenticateUser(
                    type = UserInfo.getPattern(),
                    userInfoAction = UserAuthInput.Action.SIGN,
                    paymentRequest = PaymentRequest(),
                    container = view,
                )
            },
        )
        showDialog(model, parentFragmentManager)
    }

    // ═══════════════════════════════════════════════════
    // Click listeners
    // ═══════════════════════════════════════════════════
    private fun setupClickListeners() = with(binding) {
        accountSelector.setOnClickListener {
            // With an empty deposit list a tap does nothing, and the listType given to the sheet
            // matches the key that setupSelectionListeners listens on.
            if (viewModel.deposits.isNotEmpty()) {
                findNavController().navigate(
                    R.id.action_cashChequeFragment_to_bottomSheetSelectItem,
                    bundleOf(
                        "title" to "\u062d\u0633\u0627\u0628\u200c\u0647\u0627",
                        "listType" to "SELECT_ACCOUNT",
                        "deposits" to viewModel.deposits,
                        "sheetCount" to null,
                    ),
                )
            }
        }
        submitButton.setOnClickListener {
            if (updateSubmitButton()) {
                showErrorMessage(R.string.destination_account_info_selection_error)
            } else {
                showSubmitConfirmation()
            }
        }
    }

    fun setupSelectionListeners() = with(binding) {
        // The key must match the listType sent to the bottom sheet, and the deposit is read from
        // the bundle under that same request key.
        setFragmentResultListener("SELECT_ACCOUNT") { requestKey, bundle ->
            val deposit = bundle.getParcelable<AccountSelectionDeposit>(requestKey)
            if (deposit != null) {
                // The view model copies let renderState restore the selection after the view is
                // recreated.
                viewModel.accountNumber = deposit.number
                viewModel.accountType = deposit.type
            }
            accountSelector.text = "${deposit?.type} - ${deposit?.number}"
            if (deposit != null) {
                selectedAccount = deposit
            }
            // The flag is set before updateSubmitButton runs, so the gate is evaluated again with
            // the new selection.
            accountSelected = true
            updateSubmitButton()
        }
        // The two options act as a pair, each unchecking the other: this one shows the account
        // layout and its details, while noAccountOption removes the layout with GONE.
        accountOption.setOnClickListener {
            accountLayout.visibility = View.VISIBLE
            accountDetails.visibility = View.VISIBLE
            noAccountOption.isChecked = false
        }
        noAccountOption.setOnClickListener {
            accountLayout.visibility = View.GONE
            accountOption.isChecked = false
        }
    }

}
