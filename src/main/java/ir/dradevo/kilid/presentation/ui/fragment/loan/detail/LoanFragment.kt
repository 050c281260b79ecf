/*
 * Lets the user pay the loan received through navigation arguments: it shows the loan's name and
 * number, takes a source deposit from a bottom sheet and an amount from a Compose field, then
 * builds a PaymentRequest and navigates to the payment details screen. The deposit list is built
 * once in onCreate from permitted accounts. The sheet's choice returns as a fragment result that
 * sets selectedDeposit and copies its fields into the shared account object, which is passed on
 * with the request. The amount lives in amountState and is also stored in the view model through
 * saveAmount.
 */
package ir.dradevo.kilid.presentation.ui.fragment.loan.detail

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.core.os.bundleOf
import ir.dradevo.kilid.R
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.domain.model.AccountSelectionDeposit
import ir.dradevo.kilid.common.domain.model.Loan
import ir.dradevo.kilid.common.domain.model.PaymentDestination
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.Status
import ir.dradevo.kilid.common.domain.model.TransferDestination
import ir.dradevo.kilid.common.domain.model.TransferTypeCode
import ir.dradevo.kilid.databinding.FragmentLoanBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal
import unnamed.AccountRepository
import unnamed.AmountFieldContainer
import unnamed.AmountFieldContent
import unnamed.AppTheme
import unnamed.LoanViewModel
import unnamed.PaymentUtils
import unnamed.setBackAction
import unnamed.setTitle
import unnamed.showSnackbar
import unnamed.viewBinding

class LoanFragment : Fragment(R.layout.fragment_loan) {

    private val binding by viewBinding(FragmentLoanBinding::bind)
    private val accountRepository: AccountRepository by inject()
    private val viewModel: LoanViewModel by viewModel()

    private val args: LoanFragmentArgs by navArgs()

    private val directions = LoanDetailDirections.Companion

    /**
     * Filled only by the result listener from the chosen deposit and passed unchanged to the
     * payment navigation; validate stops payment while no deposit is chosen.
     */
    private val account = Account()

    // Compose state for amount
    private val amountState = mutableStateOf("")
    private val showAmountError = mutableStateOf(false)

    /**
     * Built once in onCreate; onDepositClick does nothing while it is empty, so with no eligible
     * account the sheet never opens.
     */
    private val deposits = mutableListOf<AccountSelectionDeposit>()

    var loan: Loan? = null
    private var description: String = ""
    var selectedDeposit: AccountSelectionDeposit? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so the list is ready before the user can tap the deposit
        // field.
        val allAccounts = accountRepository.findPermittedAccountFor(16)
        filterDeposits(allAccounts)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before setupUI and setupComposeAmount, since both read loan.
        loan = args.loan
        setupUI()
        setupClicks()
        setupResultListener()
        setupComposeAmount()
    }

    private fun setupComposeAmount() {
        binding.compose.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.Default)
            setContent {
                // Start from the loan's amount, else the one kept by the view model
                amountState.value = loan?.amount ?: viewModel.savedAmount() ?: ""

                AppTheme {
                    Surface(modifier = Modifier.fillMaxWidth()) {
                        AmountFieldContainer(Color.White) {
                            AmountFieldContent(
                                getString(R.string.loan_amount),
                                amountState,
                                showAmountError,
                                onAmountChanged = {
                                    viewModel.saveAmount(it)
                                }
                            )
                            amountState.value
                        }
                    }
                }
            }
        }
    }

    private fun setupUI() {
        // Checks isAdded because findNavController needs the fragment to be attached.
        view?.setBackAction {
            if (isAdded) findNavController().popBackStack()
        }

        view?.setTitle(R.string.pay_loan)

        binding.titleTextView2.text = loan?.name
        binding.editText3.text = loan?.number

        // Stored with the transfer destination when the request is built.
        description = getString(R.string.loan_description_holder, loan?.number)

        // On a first view selectedDeposit is null and nothing is shown; on a recreated view an
        // earlier choice is redrawn.
        updateSelectedDeposit()
    }

    private fun setupResultListener() {
        // The key matches the listType sent to the sheet in onDepositClick. If the bundle holds no
        // deposit, the views stay unchanged but the account fields become null.
        setFragmentResultListener("SELECT_ACCOUNT") { _, bundle ->
            selectedDeposit = bundle.getParcelable("SELECT_ACCOUNT")
            updateSelectedDeposit()
            selectedDeposit.showDeposit()
            account.accountNo = selectedDeposit?.number
            account.depositName = selectedDeposit?.name
            account.balance = selectedDeposit?.balance
        }
    }

    private fun setupClicks() {

        binding.depositTextView.setOnClickListener {
            onDepositClick()
        }

        binding.payButton.setOnClickListener {
            onPayClick()
        }

    }

    private fun onDepositClick() {
        if (deposits.isEmpty()) {
            return
        }

        // Sends the list under "deposits"; the chosen item returns through the SELECT_ACCOUNT
        // listener.
        findNavController().navigate(
            R.id.action_loanFragment_to_accountSelectionBottomSheet,
            bundleOf(
                "title" to "حساب\u200cها",
                "listType" to "SELECT_ACCOUNT",
                "deposits" to deposits,
                "sheetCount" to null
            )
        )

    }

    private fun onPayClick() {
        if (!validate()) return
        // Grouping commas are removed before normalizing, so "1,250,000" becomes "1250000".
        val amount = amountState.value.replace(",", "")
        val normalizedAmount = PaymentUtils.normalizeAmount(amount)
        val request = buildPaymentRequest(normalizedAmount)
        navigateToPayment(request)
    }

    /**
     * The deposit is checked first, with a snackbar. The amount check only rejects empty text, and
     * nothing here clears showAmountError once it is set.
     */
    private fun validate(): Boolean {
        if (selectedDeposit == null) {
            view?.let {
                requireContext().showSnackbar(
                    getString(R.string.select_account_hint),
                    it
                )
            }
            return false
        }

        if (amountState.value.isEmpty()) {
            showAmountError.value = true
            return false
        }
        return true
    }

    private fun buildPaymentRequest(amount: String): PaymentRequest {
        val request = PaymentRequest(
            selectedDeposit?.number,
            Status.NOT_SAVED,
        )

        // The normalized text must be numeric, or the BigDecimal constructor throws
        // NumberFormatException.
        val longAmount = BigDecimal(amount)

        // A zero amount leaves the request without a destination
        if (longAmount.toLong() == 0L) {
            return request
        }

        val currentLoan = loan
        val destination: PaymentDestination
        when {
            currentLoan != null -> {
                destination =
                    TransferDestination(currentLoan, longAmount, description)
            }

            else -> {
                // Without a loan the destination gets neither amount nor description.
                destination = TransferDestination()
            }
        }
        // Both branches are tagged as a loan transfer before being added.
        destination.transferTypeCode = TransferTypeCode.LOAN
        request.addDestination(destination)

        request.setAmount(longAmount)

        return request
    }

    private fun navigateToPayment(request: PaymentRequest) {
        // Both actions take the same arguments; only the AppConfig flag chooses the target screen.
        val directions =
            if (AppConfig.getInstance().isVtmEnabled) this.directions.actionToPaymentRequestDetails(
                request, account, null, false
            )
            else this.directions.actionToPaymentRequestDetailsOld(
                request, account, null, false
            )
        findNavController().navigate(directions)
    }
    private fun filterDeposits(accounts: List<Account>) {
        // Loan-type accounts are excluded, so only non-loan accounts can be chosen as the payment
        // source.
        val allAccounts = accounts.filter { it.type != Account.AccountType.TYPE_LOAN }
        for (account in allAccounts) {
            deposits.add(
                AccountSelectionDeposit(
                    account.accountNo,
                    account.depositName,
                    balance = account.balance,
                )
            )
        }
    }

    private fun updateSelectedDeposit() {
        selectedDeposit?.apply {
            // Null fields are shown as empty text, and the balance goes through formatAmount.
            binding.accountNumberTextView.text = number ?: ""
            binding.titleTextView.text = name ?: ""
            binding.amountTextView.text = PaymentUtils.formatAmount(balance ?: "")
            showDeposit()
        }
    }

    /**
     * A null receiver leaves the field untouched; otherwise it reads "name - number", with missing
     * parts empty.
     */
    private fun AccountSelectionDeposit?.showDeposit() {
        if (this != null) {
            binding.depositTextView.text = "${name ?: ""} - ${number ?: ""}"
        }
    }

    companion object
}
