/*
 * Shows the result of a cheque inquiry and lets the user go on to the action the screen was opened
 * for. onCreate copies the navigation arguments into fields. onViewCreated then builds the views,
 * subscribes to the view model, shows a wait dialog and sends the inquiry command that matches the
 * inquiry type. When an InquiryLoaded event arrives, the fragment stores the result, puts the bank
 * icon on its entry, drops entries with no key or value and shows the list. The submit button then
 * navigates according to the inquiry type, passing fields from the stored result, or pops back for
 * any other type.
 */
package ir.dradevo.kilid.cheque.chakad.inquiry

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import ir.dradevo.kilid.cheque.chakad.action.model.ChakadCashType
import ir.dradevo.kilid.cheque.chakad.cartable.model.InquiryType
import ir.dradevo.kilid.common.domain.model.ChakadChequeSheetInquiryResult
import ir.dradevo.kilid.common.domain.model.InquiryKeyValue
import ir.dradevo.kilid.common.domain.model.PichakChequeInquiryBody
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.view.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BankCatalog
import unnamed.ChakadInquiryFragmentArgs
import unnamed.ChakadInquiryViewModel
import unnamed.ChequeCommand
import unnamed.ChequeEvent
import unnamed.FragmentChequeInquiryResultBinding
import unnamed.InquiryResultAdapter
import unnamed.SpacingItemDecoration
import unnamed.ViewEvent
import unnamed.ViewState
import ir.dradevo.kilid.R.dimen
import ir.dradevo.kilid.R.drawable
import ir.dradevo.kilid.R.layout
import unnamed.viewBinding

class ChakadInquiryFragment : BaseFragment(layout.fragment_cheque_inquiry_result) {

    private val binding by viewBinding(FragmentChequeInquiryResultBinding::bind)
    private lateinit var inquiryAdapter: InquiryResultAdapter
    /**
     * Stays null until an InquiryLoaded event arrives, so a button tap before that passes the
     * null-based defaults below.
     */
    private var chequeSheetResult: ChakadChequeSheetInquiryResult? = null

    private val args: ChakadInquiryFragmentArgs by navArgs()
    private val viewModel: ChakadInquiryViewModel by viewModel()

    private val navActions = ChakadInquiryFragmentDirections.factory
    private var chequeId: String = ""
    private var sayadId: String = ""
    private var accountNumber: String = ""
    private var destinationAccount: String = ""
    private var revokeCode: String = ""
    private var cashType: ChakadCashType = ChakadCashType.Cash

    private var inquiryType: InquiryType = InquiryType.NotImplemented

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        // Null arguments become empty strings, so the commands and navigation calls never receive
        // null ids.
        chequeId = args.chequeId ?: ""
        sayadId = args.sayadId ?: ""
        accountNumber = args.accountNumber ?: ""
        destinationAccount = args.destinationAccount ?: ""
        revokeCode = args.revokeCode ?: ""
        inquiryType = args.inquiryType
        cashType = args.cashType
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // inquiryType must already be set from the arguments in onCreate, because both the title
        // and the button text come from it.
        setTitleById(binding.root, inquiryType.title)

        setupViews()
        setupClickListener()

        // Start observing data after views are setup
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            onViewState = ::observeViewState,
            onViewEvent = ::observeCartableEvents
        )

        // Request data
        showWaitDialog()
        // The request goes out only after observe is registered, so the response reaches the
        // handlers that close the wait dialog.
        requestInquiry()
    }

    private fun setupViews() {
        binding.btnSubmit.setText(inquiryType.buttonTitle)
        setupRecyclerView()
    }

    /**
     * The adapter is created here, before any InquiryLoaded event can call submitList on the
     * lateinit field.
     */
    private fun setupRecyclerView() = with(binding.body) {
        inquiryAdapter = InquiryResultAdapter()
        setHasFixedSize(true)
        layoutManager = LinearLayoutManager(context)
        addItemDecoration(
            SpacingItemDecoration.Builder(resources)
                .spacing(dimen.default_margin)
                .build()
        )
        adapter = inquiryAdapter
    }

    private fun observeViewState(state: ViewState) {
        // Success, Error and Failure all close the wait dialog, and errors also show their
        // message; Loading does nothing because the dialog was already shown before the request.
        when (state) {
            is ViewState.Success -> hideWaitDialog2()
            is ViewState.Error -> {
                hideWaitDialog2()
                showErrorMessage(state.message)
            }

            is ViewState.Failure -> {
                hideWaitDialog2()
                showErrorMessage(state.message)
            }

            is ViewState.Loading -> {}
        }
    }

    private fun observeCartableEvents(event: ViewEvent) {
        when (event) {
            is ChequeEvent.InquiryLoaded -> {
                hideWaitDialog2()
                chequeSheetResult = event.result
                // Pads the code to three digits, so "62" becomes "062" and "7" becomes "007",
                // while longer codes stay unchanged. If the stored result or its bankCode is null,
                // the fixed code "062" is used.
                val bankCode = (chequeSheetResult?.bankCode)?.padStart(3, '0') ?: "062"
                // When inquiryResult is null, the list is not updated, but the result is still
                // stored for the button actions.
                event.result.inquiryResult?.let { inquiryResult ->
                    inquiryAdapter.submitList(filterValidEntries(assignBankIcon(inquiryResult, bankCode)))
                    filterValidEntries(inquiryResult)
                    inquiryAdapter.notifyDataSetChanged()
                }
            }

            is ViewEvent.Error -> {
                hideWaitDialog2()
                showEventError(event)
            }

            else -> {}
        }
    }

    private fun setupClickListener() {
        binding.btnSubmit.setOnClickListener {
            onActionClick(it)
        }
    }

    private fun onActionClick(view: View?) {
        // Each branch reads chequeSheetResult when the button is tapped. Without a loaded result,
        // transferOtpRequired is false and returnReason is empty.
        when (inquiryType) {

            InquiryType.Transfer -> {
                findNavController().navigate(
                    navActions.actionToTransfer(
                        chequeId, accountNumber, transferOtpRequired = chequeSheetResult?.transferOtpRequired
                            ?: false
                    )
                )
            }

            InquiryType.Return -> findNavController().navigate(
                navActions.actionToReturn(
                    chequeId, accountNumber, destinationAccount, transferOtpRequired = chequeSheetResult?.transferOtpRequired
                        ?: false
                )
            )

            InquiryType.Revoke -> findNavController().navigate(
                navActions.actionToRevoke(
                    chequeId = chequeId,
                    revokeCode = revokeCode,
                    amount = chequeSheetResult?.amount.toString(),
                    destinationAccount = destinationAccount,
                    chequeHolders = chequeSheetResult?.holders?.toTypedArray(),
                    returnReason = chequeSheetResult?.returnReason ?: ""
                )
            )

            // Cash and UndoCash lead to the same destination; the cashType taken from the
            // arguments is what separates them.
            InquiryType.Cash, InquiryType.UndoCash ->
                findNavController().navigate(
                    navActions.actionToCash(chequeId, accountNumber, destinationAccount, cashType)
                )

            InquiryType.Confirm -> findNavController().navigate(
                navActions.actionToConfirm(chequeId, accountNumber, destinationAccount)
            )

            else -> findNavController().popBackStack()
        }
    }

    // Drops entries that lack a key or a value
    fun filterValidEntries(inquiryResult: List<InquiryKeyValue>): List<InquiryKeyValue> {
        // Removes from a copy while looping over the original, so removal never disturbs the loop
        // and the caller's list is left as it is. Each invalid occurrence triggers one remove, so
        // duplicates are all dropped. An empty input gives an empty list.
        val list = inquiryResult.toMutableList()
        for (value in inquiryResult) {
            if (value.key != null && value.value != null) {
                continue
            }
            list.remove(value)
        }
        return list
    }

    fun requestInquiry() {
        when (inquiryType) {
            // Transfer and Return send TransferChequeInquiry; every other type, Revoke included,
            // sends InquireCheque. Every command carries sayadId and UserInfo.cif.
            InquiryType.Transfer, InquiryType.Return -> viewModel.sendCommand(
                ChequeCommand.TransferChequeInquiry(
                    PichakChequeInquiryBody(
                        sayadId = sayadId, cif = UserInfo.cif
                    )
                )
            )

            InquiryType.Revoke -> viewModel.sendCommand(
                ChequeCommand.InquireCheque(
                    PichakChequeInquiryBody(
                        sayadId = sayadId, cif = UserInfo.cif
                    )
                )
            )

            else -> viewModel.sendCommand(
                ChequeCommand.InquireCheque(
                    PichakChequeInquiryBody(
                        sayadId = sayadId, cif = UserInfo.cif
                    )
                )
            )
        }
    }

    // Puts the issuing bank's icon on its entry
    fun assignBankIcon(
        inquiryResult: List<InquiryKeyValue>, bankCode: String
    ): List<InquiryKeyValue> {
        // Only the first entry whose key equals the fixed label is changed, and its iconId is set
        // in place, so the same list object is returned. If BankCatalog finds no bank for the
        // code, drawable.ayandeh is used. If no entry matches, the list comes back unchanged.
        inquiryResult.find { it.key == "نام بانک صادر کننده چک" }?.apply {
            iconId = BankCatalog.findBank(bankCode)?.icon ?: drawable.ayandeh
        }
        return inquiryResult
    }
}
