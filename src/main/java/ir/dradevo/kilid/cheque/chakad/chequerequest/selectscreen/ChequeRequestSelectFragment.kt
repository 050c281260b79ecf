/*
 * Lets the user choose an account and a cheque-book sheet count, then opens the confirmation
 * screen with both choices. The view model's state stream delivers a GetRolesResponse whose
 * deposits and sheet counts fill two shared bottom-sheet pickers. Each picker returns its choice
 * as a fragment result, which is saved to the view model and to local flags. Saving to the view
 * model lets prefillFromViewModel restore the choices when the view is recreated. The submit
 * button is enabled once both flags are true.
 */
package ir.dradevo.kilid.cheque.chakad.chequerequest.selectscreen

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import ir.dradevo.kilid.cheque.R
import ir.dradevo.kilid.cheque.databinding.FragmentChequeRequestSelectBinding
import ir.dradevo.kilid.common.domain.model.AccountSelectionDeposit
import ir.dradevo.kilid.common.domain.model.DepositCheque
import ir.dradevo.kilid.common.domain.model.GetRolesResponse
import ir.dradevo.kilid.common.view.base.BaseFragment
import unnamed.ViewEvent
import unnamed.ViewState
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ChequeRequestSelectViewModel
import unnamed.viewBinding

class ChequeRequestSelectFragment :
    BaseFragment(R.layout.fragment_cheque_request_select) {

    /**
     * Replaced as a whole whenever a Success state carries non-null deposits; it feeds the account
     * picker and the fallback lookup in goToConfirmation.
     */
    private var deposits = mutableListOf<DepositCheque>()
    /**
     * The sheet-count options from the last Success state, passed unchanged to the sheets picker.
     */
    private var sheetCounts: List<String> = mutableListOf()

    // State and Event Handlers
    private fun observeViewState(state: ViewState) {
        // Success casts its payload to GetRolesResponse; a null deposits or sheetCount field keeps
        // the previous list.
        when (state) {
            is ViewState.Loading -> {
                showWaitDialog()
            }

            is ViewState.Success -> {
                hideWaitDialog2()
                (state.data as GetRolesResponse).let { data ->
                    data.deposits?.let { deps ->
                        deposits = deps.toMutableList()
                    }
                    data.sheetCount?.let { sheets ->
                        sheetCounts = sheets
                    }
                }
            }

            else -> {
                hideWaitDialog2()
            }
        }
    }

    private fun observeViewEvent(event: ViewEvent) {
        when (event) {
            is ViewEvent.ShowMessage -> {
                hideWaitDialog2()
                showMessage(event)
            }

            else -> {
                hideWaitDialog2()
            }
        }
    }

    private val binding by viewBinding(FragmentChequeRequestSelectBinding::bind)
    private val directionsFactory = ChequeRequestSelectScreenDirections.Companion

    /**
     * These flags record whether each choice has been made; updateSubmitButton needs both to be
     * true.
     */
    private var accountSelected = false
    private var sheetsSelected = false
    private var sheetsNumber: String? = null
    private var selectedDeposit: DepositCheque? = null

    private val viewModel: ChequeRequestSelectViewModel by viewModel()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleById(binding.root, R.string.cheque_request_header_title)

        viewModel.observe(
            viewLifecycleOwner,
            ::observeViewState,
            ::observeViewEvent
        )

        prefillFromViewModel()
        bindListeners()
    }

    private fun prefillFromViewModel() {
        // The flags are cleared first so that only values the view model still holds count as
        // selected.
        accountSelected = false
        sheetsSelected = false

        // Prefill account
        viewModel.getAccountNumber()?.let {
            // The prefilled account sets only the label and flag, not selectedDeposit, so
            // confirmation later looks the deposit up by number.
            binding.accountSelector.text = "جاری - $it"
            accountSelected = true
        }

        // Prefill sheets count
        viewModel.getSheetsCount()?.let {
            binding.sheetsSelector.text = "$it برگی"
            sheetsNumber = it
            sheetsSelected = true
        }

        updateSubmitButton()
    }

    private fun updateSubmitButton() {
        // Returns early unless both choices are made; this method only turns the button on and
        // leaves it as it is otherwise.
        if (!accountSelected || !sheetsSelected) return
        binding.submitButton.isEnabled = true
    }

    private fun bindListeners() {
        binding.accountSelector.setOnClickListener {
            openAccountSelector()
        }

        binding.sheetsSelector.setOnClickListener {
            openSheetsSelector()
        }

        binding.submitButton.setOnClickListener {
            goToConfirmation()
        }

        setFragmentResultListener("SELECT_ACCOUNT") { key, bundle ->
            val deposit = bundle.getParcelable<AccountSelectionDeposit>(key)
            // Saving the number in the view model lets prefillFromViewModel restore it after the
            // view is rebuilt.
            deposit?.let { viewModel.setAccountNumber(it.number) }
            binding.accountSelector.text = "جاری - ${deposit?.number}"
            deposit?.let {
                selectedDeposit = DepositCheque(
                    it.number,
                    it.permissions,
                    it.name,
                    it.type,
                    it.cif
                )
            }
            accountSelected = true
            updateSubmitButton()
        }

        setFragmentResultListener("SHEETS_NUMBER") { key, bundle ->
            val sheetsCount = bundle.getString(key, "")
            viewModel.setSheetsCount(sheetsCount)
            binding.sheetsSelector.text = "$sheetsCount برگی"
            sheetsNumber = sheetsCount
            sheetsSelected = true
            updateSubmitButton()
        }
    }

    private fun openAccountSelector() {
        // Both pickers use the same bottom-sheet destination; listType selects which list it
        // shows, and the other list is sent as null.
        findNavController().navigate(
            R.id.action_chequeRequestFragment_to_bottomSheetSelectItem,
            bundleOf(
                "title" to "حساب\u200cها",
                "listType" to "SELECT_ACCOUNT",
                "deposits" to ArrayList(deposits.map { AccountSelectionDeposit(it.number, it.name, it.type, it.cif, it.permissions) }),
                "sheetCount" to null
            )
        )
    }

    private fun openSheetsSelector() {
        findNavController().navigate(
            R.id.action_chequeRequestFragment_to_bottomSheetSelectItem,
            bundleOf(
                "title" to "تعداد برگه\u200cهای دسته چک",
                "listType" to "SHEETS_NUMBER",
                "deposits" to null,
                "sheetCount" to sheetCounts
            )
        )
    }

    private fun goToConfirmation() {
        // An account picked in this view wins. Otherwise deposits is searched for the view model's
        // account number. For example, if account 123 was prefilled and deposits holds 123, that
        // entry is passed. If nothing matches, find yields null.
        val directions =
            directionsFactory.toChequeRequestConfirmFragment(
                sheetsNumber!!,
                selectedDeposit ?: deposits.find { it.number == viewModel.getAccountNumber() }
            )
        findNavController().navigate(directions)
    }
}
