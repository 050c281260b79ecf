/*
 * onCreate copies the navigation arguments into fields. onViewCreated then wires the receiver-kind
 * radio group, the text watchers, the OTP sheet's result listener and the view model's state and
 * event streams, and fetches reasons. Typing an id leads to a name inquiry whose CustomerLoaded
 * event fills customer and loadedNid; a later edit or a change of kind clears both. The confirm
 * button stays disabled until a customer is loaded and no inquiry is running. Confirming validates
 * the form and starts a SIGN authentication; onUserAuthVerified then requests an OTP or sends the
 * transfer, and the outcome returns as a view-model event or as a fragment result.
 */
package ir.dradevo.kilid.cheque.chakad.action.transfer

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ir.dradevo.kilid.cheque.R
import ir.dradevo.kilid.cheque.chakad.action.transfer.model.TransferChequeBody
import ir.dradevo.kilid.cheque.chakad.otp.model.ChakadOTPModel
import ir.dradevo.kilid.cheque.chakad.otp.model.ChakadOTPResponseModel
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.ChequeReasonResponse
import ir.dradevo.kilid.common.domain.model.Customer
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.ReasonKeyValue
import ir.dradevo.kilid.common.domain.model.UserAuthInput
import ir.dradevo.kilid.common.domain.model.UserAuthResult
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.common.view.customview.BottomSheetItemSelectorLayout
import unnamed.AppTheme
import unnamed.ChequeCommand
import unnamed.ChequeEvent
import unnamed.ChequeTransferViewModel
import unnamed.ChequeUpdateRequest
import unnamed.ConfirmDialog
import unnamed.DigitConverter
import unnamed.MessageDialog
import unnamed.OtpViewModel
import unnamed.TextFormatter
import unnamed.TransferChequeFragmentArgs
import unnamed.UiState
import unnamed.ViewEvent
import unnamed.ViewState
import unnamed.hideKeyboard
import unnamed.show
import unnamed.viewBinding

/**
 * Transfer (endorse) a digital cheque the user holds to a new receiver (ChakadInquiryFragment's
 * Transfer operation; arguments: the cheque's sayad id, its amount and whether the bank asks for
 * an OTP).
 *
 * The user picks the kind of receiver and types the receiver's id; once the id has the length of
 * its kind, [AmountTextWatcher] checks it (an Iranian national id by its check digit) and asks the
 * bank for the owner's name. The amount is the cheque's own and is shown read-only (the Compose
 * field of [ScaffoldContentLambda]). A reason is required when the service asks for one and the
 * amount is over its minimum for the receiver's kind; a description is always required. The
 * transfer is signed with the user's key after a biometric check (SIGN); when the bank asks for an
 * OTP, the code is asked for first and ChakadOTPBottomSheet sends the transfer with it and reports
 * back under "result" / IS_TRANSFER_SUCCESSFUL.
 */
class TransferChequeFragment : BaseFragment(R.layout.fragment_transfer_cheque) {

    /** The kinds of receiver, with the length of the id each one has. */
    enum class CustomerType(val idLength: Int) {
        /**
         * applyCustomerType sets idLength as the input's maximum length, so, for example, a
         * company id cannot be typed past 11 characters.
         */
        IRANIAN_INDIVIDUAL(10),
        COMPANY(11),
        FOREIGN_INDIVIDUAL(15)
    }

    /** Tells whether text holds Persian or Arabic-Indic digits, which are turned into Latin digits before any check. */
    object DigitChecker {
        /**
         * Returns true at the first digit from either range; it returns false for empty text or
         * for text with only Latin digits.
         */
        fun hasNonEnglishDigits(text: CharSequence): Boolean =
            text.any { it in '\u06F0'..'\u06F9' || it in '\u0660'..'\u0669' }
    }

    private val binding by viewBinding(BindFunction.INSTANCE)

    /**
     * Created on first access without any locking, so it must be used from the main thread only.
     */
    val viewModel: ChequeTransferViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelProvider(this, null, OwnerFragmentProvider(this), null, null)
    )

    /**
     * Read lazily from the fragment's arguments and first used in onCreate, so the arguments must
     * be set before the fragment is created.
     */
    private val args: TransferChequeFragmentArgs by NavArgsLazy(TransferChequeFragmentArgs::class, ArgumentsProvider(this))

    val digitChecker = DigitChecker

    /** The kind of receiver chosen; the id's length and check depend on it. */
    var customerType: CustomerType = CustomerType.IRANIAN_INDIVIDUAL

    /** The receiver id last sent to the name inquiry. */
    var customerNid: String? = null

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var sayyadID: String

    /** The amount shown in the Compose field (grouped by thousands) and its error flag. */
    val amountState = mutableStateOf("")
    val amountError = mutableStateOf(false)

    private var chequeAmount: String = ""
    private var otpRequired: Boolean = false

    /** The owner of [loadedNid] as the bank answered; null until the inquiry for the typed id succeeds. */
    private var customer: Customer? = null
    /**
     * The id that customer was loaded for; customer and loadedNid are always set and cleared
     * together.
     */
    private var loadedNid: String? = null

    private var reasonEnabled = false
    /**
     * Both minimums stay -1 until reasons arrive, and updateReasonSelector ignores them while
     * reasonEnabled is false.
     */
    private var minAmountLegal = -1L
    private var minAmountPersonal = -1L
    private var reasons: ArrayList<ReasonKeyValue>? = null
    private var selectedReason: ReasonKeyValue? = null
    /**
     * Stays false until updateReasonSelector runs with reasons enabled; both validateInputs and
     * buildTransferBody read it.
     */
    private var reasonRequired = false

    /** The OTP request of this transfer (not a return); the OTP sheet keeps it to ask again. */
    private val otpRequest = ChequeUpdateRequest(isReturn = false)

    /**
     * Created once with the fragment and reused by each composition, including those of a
     * recreated view.
     */
    private val scaffoldContent = ScaffoldContentLambda(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sayyadID = args.sayyadId
        // Keeps only the characters '0' to '9', so toLongOrNull can parse the result later; for
        // example, "1,250,000" becomes "1250000".
        chequeAmount = DigitConverter.convertToEnglishDigits(args.amount).filter { it in '0'..'9' }
        otpRequired = args.otpRequired
        // The grouped text is for display only; the raw digits in chequeAmount are what is sent.
        amountState.value = TextFormatter.formatAmount(chequeAmount)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.root, R.string.cheque_transfer)
        binding.sayyadIdText.text = getString(R.string.sayyad_number) + ": " + sayyadID

        binding.composeView.apply {
            // Disposes the composition together with the view, so a recreated view composes again
            // while the fragment lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    scaffoldContent()
                }
            }
        }

        // setupCustomerType runs before setupListeners, so restoring the radio choice and the
        // length filter does not reach the id watchers.
        setupCustomerType()
        setupListeners()
        // The listener is tied to viewLifecycleOwner and is registered again for each new view.
        registerResultListener()

        val stateObserver = ViewStateObserver(this)
        viewModel.collectWhenStarted(
            viewLifecycleOwner,
            { state: UiState -> stateObserver(state.toViewState()) },
            TransferEventObserver(this)
        )

        // Reasons fetched once live on with the fragment, so a new view does not ask again.
        val loaded = reasons
        if (loaded != null) {
            showReasons(loaded)
        } else {
            // The wait dialog is closed by ReasonsLoaded or by an error event.
            showWaitDialog()
            viewModel.onIntent(ChequeCommand.GetReasons(REASON_SCOPE))
        }
        // Sets the button from whatever customer state the fragment already holds.
        updateSubmitButton()
    }

    /* ── receiver ─────────────────────────────────────── */

    private fun setupCustomerType() = with(binding) {
        customerTypeGroup.setOnCheckedChangeListener { _, checkedId ->
            val type = when (checkedId) {
                // Any other checked id falls back to IRANIAN_INDIVIDUAL.
                R.id.radioCompany -> CustomerType.COMPANY
                R.id.radioForeignIndividual -> CustomerType.FOREIGN_INDIVIDUAL
                else -> CustomerType.IRANIAN_INDIVIDUAL
            }
            applyCustomerType(type)
        }
        val checked = when (customerType) {
            CustomerType.IRANIAN_INDIVIDUAL -> R.id.radioIranianIndividual
            CustomerType.COMPANY -> R.id.radioCompany
            CustomerType.FOREIGN_INDIVIDUAL -> R.id.radioForeignIndividual
        }
        // check() fires the group's listener, which applies the type. When the group already shows
        // that button, no event fires, so the type is applied directly; either way
        // applyCustomerType runs once.
        if (customerTypeGroup.checkedRadioButtonId != checked) customerTypeGroup.check(checked)
        else applyCustomerType(customerType)
    }

    /**
     * A new kind clears the id and what was found for it: an id of one kind never fits another
     * kind's length and check.
     */
    private fun applyCustomerType(type: CustomerType) = with(binding) {
        // On the first call with the default kind, changed is false, so the typed id and the
        // loaded customer are kept.
        val changed = type != customerType
        customerType = type
        // This replaces every input filter with a single length filter.
        nidInput.filters = arrayOf(InputFilter.LengthFilter(type.idLength))
        nidLayout.hint = getString(
            when (type) {
                CustomerType.IRANIAN_INDIVIDUAL -> R.string.enter_your_nid
                CustomerType.COMPANY -> R.string.company_iranian_code
                CustomerType.FOREIGN_INDIVIDUAL -> R.string.enter_your_foreign_id
            }
        )
        // Clearing the text also runs the id watchers, and clearCustomer then resets the name, the
        // shahab code and the button.
        if (changed) {
            nidInput.setText("")
            clearCustomer()
        }
        // A new kind can switch between the legal and the personal minimum, so reason visibility
        // is worked out again.
        updateReasonSelector()
    }

    private fun setupListeners() = with(binding) {
        // Added first, so it sees each edit before the clearing watcher below.
        nidInput.addTextChangedListener(AmountTextWatcher(this, this@TransferChequeFragment))
        // A receiver found for an earlier id no longer holds once the id is changed.
        nidInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val typed = DigitConverter.convertToEnglishDigits(s?.toString())
                // Clears only when a customer exists and the text differs from the id it was
                // loaded for; for example, deleting one digit of a loaded id empties the name
                // fields.
                if (customer != null && typed != loadedNid) {
                    clearCustomer()
                }
            }
        })
        descriptionInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Removes the error that validateInputs set as soon as the user edits the
                // description.
                descriptionLayout.error = null
            }
        })
        confirmButton.setOnClickListener {
            hideKeyboard()
            onConfirmClicked()
        }
    }

    private fun clearCustomer() = with(binding) {
        customer = null
        loadedNid = null
        receiverNameInput.setText("")
        shahabInput.setText("")
        // Both fields stay disabled until showCustomer enables them by found.editable.
        receiverNameLayout.isEnabled = false
        shahabLayout.isEnabled = false
        updateSubmitButton()
    }

    /** The receiver's name and shahab code; they stay editable only when the bank says so. */
    private fun showCustomer(found: Customer) = with(binding) {
        progressBar.visibility = View.GONE
        customer = found
        // loadedNid takes customerNid, the id last sent to the inquiry, rather than the current
        // text; validateInputs compares the two.
        loadedNid = customerNid
        receiverNameInput.setText(found.customerName)
        shahabInput.setText(found.shahabCode)
        receiverNameLayout.isEnabled = found.editable
        shahabLayout.isEnabled = found.editable
        updateSubmitButton()
    }

    private fun updateSubmitButton() {
        // A visible progress bar means an inquiry is running, so the button stays disabled even
        // when a customer is already loaded.
        binding.confirmButton.isEnabled = customer != null && binding.progressBar.visibility != View.VISIBLE
    }

    /* ── reason ───────────────────────────────────────── */

    private fun applyReasons(response: ChequeReasonResponse) {
        reasonEnabled = response.enable
        minAmountLegal = response.minAmountLegal
        minAmountPersonal = response.minAmountPersonal
        // Kept in a fragment field, so a recreated view shows these reasons without fetching them
        // again.
        reasons = response.reasons
        showReasons(response.reasons)
    }

    @Suppress("UNCHECKED_CAST")
    private fun reasonSelector(): BottomSheetItemSelectorLayout<ReasonKeyValue> =
        binding.reasonBottomSheet as BottomSheetItemSelectorLayout<ReasonKeyValue>

    private fun showReasons(list: ArrayList<ReasonKeyValue>) {
        val selector = reasonSelector()
        // Picking an item records it as selectedReason and clears any select-reason error.
        selector.setOnItemSelected(this) { item ->
            selectedReason = item
            selector.error = null
        }
        selector.setItems(list)
        selector.setEnableSearch(false)
        selector.setHint(R.string.request_reason, true)
        // Restores an earlier choice after the view is recreated.
        selectedReason?.let { selector.setSelectedItem(it) }
        updateReasonSelector()
    }

    /**
     * A reason is asked for only when the service enables reasons and the cheque's amount is over
     * the minimum for the receiver's kind (a company's minimum is the legal one).
     */
    private fun updateReasonSelector() {
        // While reasons are disabled, reasonRequired keeps its last value, which starts as false,
        // and the selector's visibility is left as it is.
        if (!reasonEnabled) return
        // An amount that does not parse counts as 0. Example: 60000000 against a personal minimum
        // of 50000000 asks for a reason, while an amount equal to the minimum does not.
        val amount = chequeAmount.toLongOrNull() ?: 0L
        val minimum = if (customerType == CustomerType.COMPANY) minAmountLegal else minAmountPersonal
        reasonRequired = amount > minimum
        binding.reasonBottomSheet.visibility = if (reasonRequired) View.VISIBLE else View.GONE
    }

    /* ── submit ───────────────────────────────────────── */

    private fun onConfirmClicked() {
        // Nothing is sent and no dialog is shown unless every check passes.
        if (!validateInputs()) return
        // Confirming starts a SIGN authentication with an empty PaymentRequest, and the outcome
        // arrives in onUserAuthVerified.
        ConfirmDialog(
            message = R.string.cheque_transfer_confirm_message,
            title = R.string.cheque_transfer_confirm_title,
            positiveAction = {
                startAuth(UserInfo.getPattern(), UserAuthInput.Action.SIGN, PaymentRequest(), view)
            }
        ).show(parentFragmentManager)
    }

    private fun validateInputs(): Boolean = with(binding) {
        var valid = true
        val typedNid = DigitConverter.convertToEnglishDigits(nidInput.text?.toString())
        // The typed id must equal the id the customer was loaded for, so a customer found for an
        // earlier id never passes.
        if (customer == null || typedNid != loadedNid) {
            nidLayout.error = getString(
                if (customerType == CustomerType.FOREIGN_INDIVIDUAL) R.string.invalid_foreign_id else R.string.invalid_nid
            )
            valid = false
        } else if (receiverNameInput.text.isNullOrBlank()) {
            receiverNameLayout.error = getString(R.string.name_shahab_alert)
            valid = false
        }
        // Every check runs even after a failure, so all invalid fields show their errors at once.
        if (descriptionInput.text.isNullOrBlank()) {
            descriptionLayout.error = getString(R.string.invalid_description)
            valid = false
        }
        // This checks the selector's own selectedItem, not the selectedReason field.
        if (reasonRequired && reasonSelector().selectedItem == null) {
            reasonSelector().setError(R.string.select_reason)
            valid = false
        }
        valid
    }

    /**
     * Built again from the fields each time it is needed, so the OTP sheet and the signed transfer
     * carry what the form holds at that moment.
     */
    fun buildTransferBody(): TransferChequeBody = with(binding) {
        // nid is loadedNid, the id the inquiry checked. An empty shahab code is sent as null, and
        // reason is null whenever none is required.
        TransferChequeBody(
            index1 = sayyadID,
            amount = chequeAmount,
            desc = descriptionInput.text?.toString()?.trim(),
            reason = if (reasonRequired) reasonSelector().selectedItem?.key else null,
            receivers = listOf(
                TransferChequeBody.Receiver(
                    name = receiverNameInput.text?.toString()?.trim(),
                    nid = loadedNid,
                    shahabId = shahabInput.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
                )
            )
        )
    }

    /**
     * After a verified biometric check: with an OTP the code is asked for first (the sheet sends
     * the transfer), otherwise the signed transfer is sent now.
     */
    override fun onUserAuthVerified(verify: UserAuthResult) {
        // Other actions are ignored, so only the confirm flow's SIGN can lead to a transfer.
        if (verify.action != UserAuthInput.Action.SIGN) return
        showWaitDialog()
        if (otpRequired) {
            // The signature is stored on the OtpViewModel scoped to the parent fragment before the
            // OTP is requested, so it is already in place when the sheet opens.
            requireParentFragment().getViewModel<OtpViewModel>().signature = verify.signature
            viewModel.onIntent(ChequeCommand.GetOtp(sayyadID, otpRequest, verify.signature))
        } else {
            viewModel.onIntent(ChequeCommand.TransferCheque(buildTransferBody(), verify.signature))
        }
    }

    private fun showOtpSheet(otp: ChakadOTPResponseModel) {
        // The transfer body is built here, from the form as it stands when the OTP arrives.
        findNavController().navigate(
            R.id.action_transferChequeFragment_to_chakadOTPBottomSheet,
            bundleOf(
                "CHAKAD_OTP_MODEL" to ChakadOTPModel(otp.time, otp.mobile, otp.infoMessage, otpRequest, sayyadID),
                "CHAKAD_TRANSFER_MODEL" to buildTransferBody()
            )
        )
    }

    /** The OTP sheet reports under "result"; a missing success flag counts as a failure. */
    private fun registerResultListener() {
        parentFragmentManager.setFragmentResultListener(RESULT_KEY, viewLifecycleOwner) { _, bundle ->
            if (bundle.getBoolean(IS_TRANSFER_SUCCESSFUL, false)) showSuccessDialog()
            else showErrorResource(R.string.retrofit_server_not_found)
        }
    }

    private fun showSuccessDialog() {
        // Closing the dialog pops back to the previous screen.
        MessageDialog(
            message = R.string.cheque_transferred_title,
            negativeAction = {
                findNavController().popBackStack()
            }
        ).show(parentFragmentManager)
    }

    /* ── view model ───────────────────────────────────── */

    /** The wait dialog is shown before each request and closed by its answer. */
    fun observeViewState(state: ViewState) {
        // Any state other than Loading or Initial, errors included, closes the wait dialog.
        when (state) {
            is ViewState.Loading -> Unit
            is ViewState.Initial -> Unit
            else -> hideWaitDialog()
        }
    }

    fun observeTransferChequeEvents(value: ViewEvent) {
        when (value) {
            is ChequeEvent.ReasonsLoaded -> {
                hideWaitDialog()
                applyReasons(value.response)
            }

            is ChequeEvent.CustomerLoaded -> {
                // There is no wait dialog to close here; showCustomer hides the progress bar and
                // updates the button.
                showCustomer(value.customer)
            }

            // The name inquiry failed (its error comes just before): the id may be typed again.
            is ChequeEvent.Completed -> {
                // Hiding the progress bar re-enables the button rule, so the user can type the id
                // again.
                binding.progressBar.visibility = View.GONE
                updateSubmitButton()
            }

            is ChequeEvent.OtpSent -> {
                hideWaitDialog()
                showOtpSheet(value.otp)
            }

            is ChequeEvent.TransferSuccess -> {
                hideWaitDialog()
                showSuccessDialog()
            }

            is ViewEvent.Error -> {
                // Resets both the wait dialog and the inquiry progress, because the error may come
                // from any request.
                hideWaitDialog()
                binding.progressBar.visibility = View.GONE
                updateSubmitButton()
                showErrorEvent(value)
            }

            else -> Unit
        }
    }

    /** The transfer view model's states as the screen's ViewStateObserver takes them. */
    private fun UiState.toViewState(): ViewState = when (this) {
        // Any UiState other than Loading, Initial or Error becomes Idle, which counts as an answer
        // and closes the wait dialog.
        UiState.Loading -> ViewState.Loading
        UiState.Initial -> ViewState.Initial()
        is UiState.Error -> ViewState.Error(cause, message, modal)
        else -> ViewState.Idle()
    }

    companion object {
        /** The reasons a cheque may be transferred for (`GET {nid}/reasons?scope=chakad`). */
        const val REASON_SCOPE = "chakad"

        /**
         * Must match the key the OTP sheet sends its result under on the parent fragment manager.
         */
        const val RESULT_KEY = "result"

        const val IS_TRANSFER_SUCCESSFUL = "IS_TRANSFER_SUCCESSFUL"
    }
}
