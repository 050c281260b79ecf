/*
 * Drives a screen for closing a bank account: it shows the account's header rows, lets the user
 * pick a closing reason, a statement yes/no answer and, when the balance allows, a destination
 * account, and then sends a close request through the view model. Navigation arguments supply the
 * initial account, headers, reasons, balance and back destination. View-model states redraw the
 * headers and destination picker, and view events show errors or the final result. The close
 * request is sent only after validation passes and the user confirms a question dialog.
 */
package ir.dradevo.kilid.presentation.ui.fragment.closingaccount

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.dradevo.kilid.common.domain.model.AccountPresentation
import ir.dradevo.kilid.common.domain.model.CloseAccountSuccessfulResponse
import ir.dradevo.kilid.common.domain.model.KeyValue
import ir.dradevo.kilid.common.domain.model.ReasonKeyValue
import ir.dradevo.kilid.common.domain.model.YesOrNoAnswer
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.common.view.customview.BottomSheetItemSelectorLayout
import ir.dradevo.kilid.model.ClosingAccountOnBackPressedDestination
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ClosingAccountArgs
import unnamed.ClosingAccountState
import unnamed.DialogModel
import unnamed.DialogQuestion
import unnamed.FragmentClosingAccountBinding
import ir.dradevo.kilid.R
import unnamed.StringResourceIds
import unnamed.ViewEvent
import unnamed.ViewIds
import unnamed.ViewState
import unnamed.show
import unnamed.viewBinding

class ClosingAccountFragment :
    BaseFragment(R.layout.fragment_closing_account) {
    private val binding by viewBinding(FragmentClosingAccountBinding::bind)
    private val args by navArgs<ClosingAccountArgs>()
    private val viewModel by viewModel<CloseAccountViewModel>()

    /**
     * Assigned only when an Accounts or Details state arrives, unlike the other two pickers, which
     * are set up in onViewCreated.
     */
    private lateinit var destinationAccountBtmSheet: BottomSheetItemSelectorLayout<AccountPresentation>
    private lateinit var reasonsBtmSheet: BottomSheetItemSelectorLayout<ReasonKeyValue>


    private lateinit var statementBtmSheet: BottomSheetItemSelectorLayout<YesOrNoAnswer>

    /**
     * The fixed yes/no choices for the statement picker; the boolean value is what the close
     * request carries.
     */
    private val yesNoOptions = listOf(
        YesOrNoAnswer("بله", true),
        YesOrNoAnswer("خیر", false)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitleById(requireView(), StringResourceIds.account_closing)

        // Registers the state and event observers before the first intent is dispatched, so the
        // destination-account request's results reach this fragment.
        viewModel.observe(viewLifecycleOwner, ::observerViewState, ::observerViewEvent)
        viewModel.handleIntent(CloseAccountAction.GetDestinationAccounts(args.account.accountNo))

        // Draws headers from the navigation arguments first; a later Details state replaces them.
        showHeaders(args.headers.toList())
        setupReasons()
        setupStatement()


        binding.closeButton.setOnClickListener(::onCloseAccountClick)
        binding.descriptionText.text = getString(
            StringResourceIds.closing_account_info,
            args.account.depositType.nameInPersian
        )

        binding.colorImage.setColorFilter(
            args.account.getParsedColor(),
            PorterDuff.Mode.SRC_ATOP
        )
    }


    /**
     * Builds the close request only inside the confirmation dialog's yes callback, so nothing is
     * sent if validation fails or the user declines.
     */
    private fun onCloseAccountClick(v: View) {

        if (validateInputs()) {

            // The non-null assertions on reason and statement rely on validateInputs having
            // required both selections, while the destination uses a safe call because a disabled
            // picker may have none and then sends null.
            val dialog = DialogQuestion(
                titleTextRes = StringResourceIds.account_closing,
                messageRes = StringResourceIds.are_you_sure_for_this,
                onYesResponse = {
                    viewModel.handleIntent(
                        CloseAccountAction.CloseAccount(
                            args.account.accountNo,
                            destinationAccountBtmSheet.getSelectedItem()?.accountNo,
                            reasonsBtmSheet.getSelectedItem()!!.key,
                            statementBtmSheet.getSelectedItem()!!.value
                        )
                    )
                })
            dialog.show(parentFragmentManager)
        }
    }

    /**
     * Loading and Idle toggle the wait dialog; the two account states both rebuild the destination
     * picker but take the balance from different sources.
     */
    private fun observerViewState(viewState: ViewState) {
        when (viewState) {
            is ViewState.Loading -> showWaitDialog()
            is ViewState.Idle -> hideWaitDialog2()
            is ClosingAccountState.Accounts -> setupDestinationAccount(
                accounts = viewState.accounts,
                accountBalance = args.balance != "0"
            )

            is ClosingAccountState.Details -> {
                showHeaders(viewState.details.headers)
                setupDestinationAccount(
                    accounts = viewState.accounts,
                    accountBalance = viewState.details.balance != "0"
                )
            }
        }
    }

    /**
     * Events other than Error and Success are ignored.
     */
    private fun observerViewEvent(viewEffect: ViewEvent) {
        when (viewEffect) {

            is ViewEvent.Error -> {
                // The retry action of a dialog-style error dispatches ValidateAccount for the same
                // account, not a repeat of the close request.
                if (viewEffect.isDialog == true) {
                    showErrorWithAction(viewEffect.message) {
                        viewModel.handleIntent(
                            CloseAccountAction.ValidateAccount(
                                args.account.accountNo
                            )
                        )
                    }
                } else {
                    showErrorDialog(viewEffect)
                }
            }

            is ViewEvent.Success -> {
                // Assumes every Success event on this screen carries a close response; a different
                // payload type would make this cast throw.
                val response = viewEffect.data as CloseAccountSuccessfulResponse
                // A modal response shows a dialog whose confirmation navigates back according to
                // the argument's destination, while a non-modal response is shown only as error
                // text and the user stays on the screen.
                if (response.modal) {
                    val dialog = DialogModel(
                        message = response.message,
                        onYesResponse = {
                            when (args.onBackPressedDestination) {
                                ClosingAccountOnBackPressedDestination.SelectAccount -> {
                                    findNavController().navigate(ClosingAccountDirections.toSelectAccount())
                                }

                                ClosingAccountOnBackPressedDestination.AccountList -> {
                                    findNavController().navigate(ClosingAccountDirections.toAccountList())
                                }
                            }
                        }
                    )
                    dialog.show(parentFragmentManager)
                } else {
                    showErrorText(response.message)
                }
            }
            else -> {

            }
        }
    }

    /**
     * Clears the container before inflating, so a second call replaces the rows instead of
     * appending to the first set.
     */
    private fun showHeaders(headers: List<KeyValue>) {
        binding.headersContainer.removeAllViews()
        headers.forEach { header ->
            val row = LayoutInflater.from(requireContext()).inflate(
                R.layout.closing_account_header_row, binding.root, false
            )
            row.findViewById<TextView>(ViewIds.tvKey).text = header.key
            row.findViewById<TextView>(ViewIds.tvValue).text = header.getFormattedNumber()
            binding.headersContainer.addView(row)
        }
    }

    private fun setupReasons() {
        reasonsBtmSheet = binding.reasonsBtmSheet

        reasonsBtmSheet.apply {
            setup(this@ClosingAccountFragment)
            setEnableSearch(false)
            setItems(args.reasons.toList())
            setHint(StringResourceIds.select_reason, true)
        }
    }

    private fun setupStatement() {
        statementBtmSheet = binding.statementBtmSheet

        statementBtmSheet.apply {
            setup(this@ClosingAccountFragment)
            setEnableSearch(false)
            setItems(yesNoOptions)
            setHint(StringResourceIds.choose_statement_status, true)
        }
    }

    /**
     * May run more than once, once per account state, and each run reconfigures the same picker
     * view with the new list and enabled flag.
     */
    private fun setupDestinationAccount(
        accounts: List<AccountPresentation>,
        accountBalance: Boolean
    ) {

        destinationAccountBtmSheet = binding.destinationAccountBtmSheet

        destinationAccountBtmSheet.apply {
            setup(this@ClosingAccountFragment)
            setEnableSearch(false)
            setItems(accounts)
            setHint(StringResourceIds.select_destination, true)
            // A destination account is only selectable while the balance is non-zero
            isEnabled = accountBalance
        }
    }

    /**
     * Checks every picker without stopping at the first failure, so all missing fields show their
     * errors together; for example, with no reason and no statement chosen, both get errors and
     * the result is false.
     */
    private fun validateInputs(): Boolean {
        var result = true

        if (!reasonsBtmSheet.hasSelection()) {
            result = false
            reasonsBtmSheet.setError(getString(R.string.no_selection_template, getString(
                StringResourceIds.reason
            )))
        }

        // A disabled destination picker is skipped, which allows a zero-balance account to be
        // closed without choosing a destination.
        if (destinationAccountBtmSheet.isEnabled) {
            if (!destinationAccountBtmSheet.hasSelection()) {
                result = false
                destinationAccountBtmSheet.setError(getString(R.string.no_selection_template,
                    getString(StringResourceIds.destination_account)))
            }
        }

        if (!statementBtmSheet.hasSelection()) {
            result = false
            statementBtmSheet.setError(getString(R.string.no_selection_template, getString(
                StringResourceIds.choose_statement_status)))
        }

        return result
    }
}
