/*
 * Lets the user type or scan a 16-character Sayyad cheque code, optionally choose a current
 * account, and run an inquiry before moving on to the register screen. When the Pichak flag is on,
 * the view model supplies the remembered account and a roles response that fills the deposit list.
 * Choosing an account goes through a bottom sheet, whose choice comes back under the
 * "SELECT_ACCOUNT" result key. Submitting calls inquire and stores the answer in sayyadResult. It
 * then shows an info bottom sheet if the flag is on, or a details dialog if it is off. The
 * register screen opens from the dialog's accept button or when a "requestKey" result arrives;
 * that path reads sayyadResult, so the inquiry must finish first.
 */
package ir.dradevo.kilid.pichak.registercheque.inquiry

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.domain.model.AccountSelectionDeposit
import ir.dradevo.kilid.common.domain.model.DepositCheque
import ir.dradevo.kilid.common.domain.model.GetRolesResponse
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.model.InquiryKeyValue
import ir.dradevo.kilid.model.PichakSayyadInquiryResult
import ir.dradevo.kilid.pichak.registercheque.model.RegisterChequeInfoModel
import ir.dradevo.kilid.pichak.registercheque.register.PichakRegisterArgs
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ir.dradevo.kilid.R
import unnamed.ChequeInfoMapper
import unnamed.DepositListWrapper
import unnamed.FragmentPichakRegisterInquiryBinding
import unnamed.InquiryKeyValueAdapter
import unnamed.PaymentUtils
import unnamed.PichakRegisterViewModel
import unnamed.RestCallback
import unnamed.SayyadCodeParser
import unnamed.ApiRepository
import com.google.zxing.integration.android.IntentIntegrator
import unnamed.SpacingDecoration
import unnamed.ViewEvent
import unnamed.ViewState
import unnamed.viewBinding
import unnamed.inquire

class PichakRegisterInquiryFragment : BaseFragment(R.layout.fragment_pichak_register_inquiry) {

    private val binding by viewBinding(FragmentPichakRegisterInquiryBinding::bind)
    private val inquiryUseCase: ApiRepository by inject()
    private val registerViewModel: PichakRegisterViewModel by viewModel()
    private val directions = RegisterInquiryDirections.Companion
    /**
     * Filled only from a successful roles response and passed unchanged to the account sheet; if
     * it is still empty after that response, the user is sent back.
     */
    private var deposits: List<DepositCheque> = ArrayList()
    /**
     * Blocks the submit button only while the Pichak flag is on; it is set by a restored account
     * or by any account-sheet result.
     */
    private var accountSelected = false
    private var selectedDeposit: DepositCheque? = null
    /**
     * Fallback account for the inquiry when selectedDeposit is null; an empty value becomes null
     * through ifEmpty, so no account is sent.
     */
    private var selectedNumber = ""
    /**
     * Last inquiry answer; navigateToRegister copies its fields, with false for each flag when it
     * is null.
     */
    private var sayyadResult: PichakSayyadInquiryResult? = null

    override fun getGuideKey(): String =
        "pichak/issue.html"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_pichak_register_inquiry, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleText(view, getString(R.string.pichak_cheque_register))

        showAccountRow()

        // With the flag off nothing is observed, so deposits stays empty and the roles check never
        // runs.
        if (AppConfig.instance.isPichakEnabled()) {
            registerViewModel.observe(viewLifecycleOwner, ::observeViewState, ::observeViewEvent)
        }

        setupInputListeners()
        registerResultListeners()

        binding.submitButton.setOnClickListener {
            submitInquiry()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showAccountRow() {
        // The row is revealed only under the flag. It is pre-filled from the number the view model
        // already holds, and accountSelected is set so the code alone can enable submit.
        if (!AppConfig.instance.isPichakEnabled()) return
        binding.apply {
            accountTitle.visibility = View.VISIBLE
            accountIcon.visibility = View.VISIBLE
            accountSelectButton.visibility = View.VISIBLE
            registerViewModel.selectedAccountNumber()?.let { number ->
                accountSelectButton.text = "جاری - $number"
                selectedNumber = number
                accountSelected = true
            }
        }
    }

    private fun observeViewState(viewState: ViewState) {
        when (viewState) {
            is ViewState.Loading -> showWaitDialog()
            is ViewState.Success -> {
                hideWaitDialog2()
                // The cast assumes every Success state on this screen carries a GetRolesResponse.
                handleRoles(viewState.data as GetRolesResponse)
            }
            else -> hideWaitDialog2()
        }
    }

    private fun handleRoles(response: GetRolesResponse) {
        // A null deposits field keeps the earlier list, so the emptiness check then runs on that
        // list.
        response.deposits?.let { deposits = it }
        if (deposits.isEmpty()) {
            showErrorText(
                "حساب جاری وجود ندارد",
                requireActivity().findViewById(R.id.fragment_container)
            )
            navigateBack()
        }
    }

    /**
     * Every event hides the wait dialog; only Error events also show an error.
     */
    private fun observeViewEvent(viewEvent: ViewEvent) {
        if (viewEvent is ViewEvent.Error) {
            hideWaitDialog2()
            showErrorEffect(viewEvent)
        } else {
            hideWaitDialog2()
        }
    }

    private fun openAccountSelection() {
        // The sheet gets the current deposits wrapped for the bundle, and its choice comes back
        // through the "SELECT_ACCOUNT" listener below.
        findNavController().navigate(
            R.id.action_pichakRegisterInquiryFragment_to_chequeRequestSelectBottomSheet,
            bundleOf(
                "title" to "حساب‌ها",
                "listType" to "SELECT_ACCOUNT",
                "deposits" to DepositListWrapper.wrap(deposits),
                "sheetCount" to null
            )
        )
    }

    private fun registerResultListeners() {
        setFragmentResultListener("SELECT_ACCOUNT") { _, bundle ->
            val selected = bundle.getParcelable<AccountSelectionDeposit>("SELECT_ACCOUNT")
            if (selected != null) {
                // Storing the number in the view model lets showAccountRow restore it when the
                // view is rebuilt.
                registerViewModel.setSelectedAccount(selected.number)
            }
            binding.accountSelectButton.text = "جاری - ${selected?.number}"
            selected?.let {
                // Its number takes priority over selectedNumber when submitInquiry picks the
                // account to send.
                selectedDeposit = DepositCheque(
                    number = it.number,
                    permissions = it.permissions,
                    name = it.name,
                    type = it.type,
                    cif = it.cif
                )
            }
            selectedNumber = selected?.number ?: ""
            accountSelected = true
            // The new account state can enable the button without any further edit to the code.
            updateSubmitState()
        }
        // Any result under this key starts navigation; its bundle is not read.
        setFragmentResultListener("requestKey") { _, _ ->
            navigateToRegister()
        }
    }

    private fun navigateToRegister() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The three positional nulls fill the parameters between cifType and number. If no
            // inquiry has succeeded, every cheque field is null and every flag is false.
            val args = PichakRegisterArgs(
                sayyadCode = binding.etSayyad.text.toString(),
                cifType = sayyadResult?.cifType,
                null,
                null,
                null,
                number = sayyadResult?.number,
                series = sayyadResult?.series,
                serial = sayyadResult?.serial,
                chequer = sayyadResult?.chequer ?: false,
                seriesAndSerialRequired = sayyadResult?.seriesAndSerialRequired ?: false,
                shahabCodeRequired = sayyadResult?.shahabCodeRequired ?: false
            )
            findNavController().navigate(directions.toAction(args))
        }
    }

    private fun setupInputListeners() {
        setupScanIcon()
        binding.etSayyad.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Rechecks the button on every edit, so it enables as soon as the trimmed code reaches
            // 16 characters.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) updateSubmitState()
            }
        })
        binding.accountSelectButton.setOnClickListener { openAccountSelection() }
    }

    private fun setupScanIcon() {
        // The scanner asks only for QR codes, and its answer arrives in onActivityResult.
        binding.sayyadInputLayout.setStartIconOnClickListener {
            IntentIntegrator.forSupportFragment(this)
                .setPrompt(getString(R.string.scan_cheque_barcode))
                .setDesiredBarcodeFormats("QR_CODE")
                .setBeepEnabled(false)
                .setOrientationLocked(false)
                .initiateScan()
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // parseActivityResult returns null for results that are not the scanner's, and those go on
        // to super.
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result?.contents != null) {
            val contents = result.contents
            val sayyadCode = SayyadCodeParser.parse(contents)
            if (sayyadCode.isNullOrBlank().not()) {
                // Setting the text fires the TextWatcher, so the button state updates just as it
                // does for typed input.
                binding.etSayyad.setText(sayyadCode)
            } else
                showErrorMessage(R.string.invalid_sayyad_code_scanned)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun updateSubmitState() {
        // For example, 16 characters with the flag off enables the button. With the flag on, the
        // same code stays disabled until an account is selected.
        binding.submitButton.isEnabled =
            binding.etSayyad.text?.trim()?.length == 16 &&
                    (!AppConfig.instance.isPichakEnabled() || accountSelected)
    }

    private fun submitInquiry() {
        PaymentUtils.hideKeyboard(view)
        showWaitDialog()
        // The untrimmed text is sent. The account is selectedDeposit's number, otherwise
        // selectedNumber, otherwise null.
        inquiryUseCase.inquire(
            callback = object : RestCallback<PichakSayyadInquiryResult> {
                override fun onSuccess(result: PichakSayyadInquiryResult?) {
                    // Stored before any UI step so a later "requestKey" result can build the
                    // register arguments; a null result only hides the wait dialog.
                    sayyadResult = result
                    hideWaitDialog2()
                    result?.let { item ->
                        item.inquiryResult?.let { inquiryResult ->
                            if (AppConfig.instance.isPichakEnabled()) {
                                // Reached only when inquiryResult is non-null, as is the dialog
                                // branch.
                                showChequeInfo(ChequeInfoMapper.map(item))
                            } else
                                ChequeDetailsDialog(requireContext(), inquiryResult) {
                                // Runs only after the user accepts. These arguments omit the
                                // series, serial and shahab requirement flags that
                                // navigateToRegister passes.
                                findNavController().navigate(
                                    directions.toAction(
                                        PichakRegisterArgs(
                                            sayyadCode = binding.etSayyad.text.toString(),
                                            cifType = item.cifType,
                                            number = item.number,
                                            series = item.series,
                                            serial = item.serial,
                                            chequer = item.chequer ?: false
                                        )
                                    )
                                )
                            }.show()
                        }
                    }
                }

                override fun onError(e: ResponseError) {
                    // Errors are handed to the fragment's shared service-error handling.
                    this@PichakRegisterInquiryFragment.onServiceError(e)
                }
            },
            sayyadCode = binding.etSayyad.text.toString(),
            multiInquiriesRequested = true,
            accountNumber = selectedDeposit?.number ?: selectedNumber.ifEmpty { null }
        )
    }

    private fun showChequeInfo(model: RegisterChequeInfoModel) {
        // A result that arrives while the fragment is below STARTED is dropped, so no sheet is
        // shown on a stopped screen.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            RegisterChequeInfoBottomSheet.newInstance(model)
                .show(parentFragmentManager, null)
        }
    }

    /**
     * A dialog built with cancelable set to false that lists the inquiry's key-value rows. Close
     * only dismisses it, while accept dismisses it and then runs callBack.
     */
    class ChequeDetailsDialog(
        context: Context,
        items: List<InquiryKeyValue>,
        callBack: () -> Unit
    ) : AlertDialog(context, false, null) {
        private val adapter = InquiryKeyValueAdapter()

        init {
            val layout = LayoutInflater.from(context)
                .inflate(R.layout.dialog_cheque_details, null, false)
            layout.findViewById<View>(R.id.img_close_dialog)
                .setOnClickListener { dismiss() }
            layout.findViewById<View>(R.id.btn_accept_and_continue).setOnClickListener {
                // Dismissing first keeps the dialog from staying over the screen that callBack
                // navigates to.
                dismiss()
                callBack()
            }
            val recyclerView: RecyclerView = layout.findViewById(R.id.result_list)
            // Items are set before the adapter is attached, so the list appears complete when
            // first drawn.
            adapter.setItems(items)
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.addItemDecoration(
                SpacingDecoration.Builder(recyclerView.resources)
                    .setMargin(R.dimen.default_margin)
                    .build()
            )
            // The inflated layout becomes the dialog's content inside init, before any call to
            // show.
            setView(layout)
        }
    }

    companion object
}
