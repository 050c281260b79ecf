/*
 * Builds a chakad issue request from a form. The view model keeps the amount across view
 * recreation. Reasons and customer lookups come back as events through ViewEventObserver into
 * observeViewEvent, and loading states show or hide the wait dialog. A receiver can be added only
 * when three things hold: its id has the length its kind requires, it passes the national-id check
 * where that applies, and the bank's lookup has returned the customer for exactly that id. The
 * service's reason settings, together with the amount, decide whether a reason is required.
 * validateInputs checks every field in one pass, and onNextClicked turns the form into a
 * ChakadIssueChequeRequestBody and a confirm list for the next screen.
 */
package ir.dradevo.kilid.cheque.chakad.chequeissuing.chequeissuingscreen

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ir.dradevo.kilid.cheque.R
import ir.dradevo.kilid.cheque.pichak.reveiver.ReceiverCustomerType
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.ChakadIssueChequeRequestBody
import ir.dradevo.kilid.common.domain.model.ChequeDestination
import ir.dradevo.kilid.common.domain.model.ChequeReasonResponse
import ir.dradevo.kilid.common.domain.model.ChequeReceiverMultiStackHolder
import ir.dradevo.kilid.common.domain.model.ChequebookType
import ir.dradevo.kilid.common.domain.model.Customer
import ir.dradevo.kilid.common.domain.model.CustomerType
import ir.dradevo.kilid.common.domain.model.InquiryKeyValue
import ir.dradevo.kilid.common.domain.model.ReasonKeyValue
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.common.view.customview.BottomSheetItemSelectorLayout
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import unnamed.AppTheme
import unnamed.ChequeCommand
import unnamed.ChequeEvent
import unnamed.ChequeIssuingFragmentArgs
import unnamed.ChequeIssuingViewModel
import unnamed.ChequeReceiverAdapter
import unnamed.ConfirmDialog
import unnamed.DigitConverter
import unnamed.NationalIdValidator
import unnamed.TextFormatter
import unnamed.ViewEvent
import unnamed.ViewState
import unnamed.hideKeyboard
import unnamed.show
import unnamed.viewBinding

/**
 * Issue a digital cheque on one sheet of a digital chequebook (ChequeSheetListFragment, for a
 * sheet the issuer inquiry found not yet issued; arguments: the sheet and its chequebook).
 *
 * The form takes the amount (the Compose field of [ScreenContent]), the due date (eight digits,
 * yyyymmdd, from the date picker), one or more receivers (kind, id, then the name and shahab code
 * the bank gives for the id), a reason when the amount is over the service's minimum for the
 * chequebook's kind, the cheque type, a description and an optional destination IBAN. Each is
 * checked here; the cheque and what the user confirms go on to ChequeIssuingConfirmFragment, which
 * signs the request (biometric check, then the TBS signed with the certificate key) and sends it.
 */
class ChequeIssuingFragment : BaseFragment(R.layout.fragment_cheque_issuing) {

    private val binding by viewBinding(ViewBinder)

    private val viewModel: ChequeIssuingViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelFactory(this, null, FragmentProvider(this), null, null)
    )

    private val args: ChequeIssuingFragmentArgs by NavArgsLazy(ChequeIssuingFragmentArgs::class, ArgumentsProvider(this))

    /** The amount typed (grouped by thousands) and whether it is shown as wrong. */
    val amountState = mutableStateOf("")
    /**
     * Set by validateInputs when the amount is missing or not positive, and cleared by
     * clearAmountError.
     */
    val amountError = mutableStateOf(false)

    /** The receivers added so far; they live on with the fragment while the user confirms. */
    private val receivers = ArrayList<ChequeReceiverMultiStackHolder>()
    /**
     * Replaced in onCreate with the bank's limit.
     */
    private var maxReceivers = DEFAULT_MAX_RECEIVERS

    private var receiverType: ReceiverCustomerType = ReceiverCustomerType.IRANIAN_PERSONAL
    /**
     * The id sent for lookup. It is copied into loadedNid only when a customer arrives.
     */
    private var lookedUpNid: String? = null
    private var customer: Customer? = null
    /**
     * The id the current customer belongs to. An add is refused unless the typed id equals it.
     */
    private var loadedNid: String? = null

    private var reasonEnabled = false
    /**
     * Stays at -1 until the reasons arrive. Until then updateReasonSelector returns early, because
     * reasonEnabled is still false.
     */
    private var minAmountLegal = -1L
    private var minAmountPersonal = -1L
    private var reasons: ArrayList<ReasonKeyValue>? = null
    private var selectedReason: ReasonKeyValue? = null
    /**
     * Decided by updateReasonSelector. validateInputs and onNextClicked ask for and send a reason
     * only while it is true.
     */
    private var reasonRequired = false

    private var chequeType = ChequeDestination.ChequeType.TYPE_NORMAL

    private val receiverAdapter by lazy {
        ChequeReceiverAdapter(
            { holder, _ -> confirmRemove(holder) },
            { holder, _ -> editReceiver(holder) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // As on the paper-cheque issue screen, -1 means the bank set no limit and five apply.
        maxReceivers = UserInfo.pichakMaxReceiverCountIssue
        if (maxReceivers == -1) maxReceivers = DEFAULT_MAX_RECEIVERS
        // The view model's amount outlives the fragment's views, and the Compose field starts from
        // it.
        amountState.value = viewModel.amount
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.root, R.string.issuing_cheque)
        showSheet()

        binding.composeView.apply {
            // The composition is disposed with the fragment's view, not with the fragment, which
            // lives on while the user is on the confirm screen.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    ScreenContent(this@ChequeIssuingFragment)
                }
            }
        }

        binding.formattedInput.setFragmentManager(parentFragmentManager)
        binding.formattedInput.setDateDialogTitleRes(R.string.cheque_expire_date)
        binding.formattedInput.dateEditText.addTextChangedListener(FormattedTextWatcher(binding, this))

        binding.receiversRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = receiverAdapter
        }
        // Redraws any receivers kept from an earlier view.
        refreshReceivers()

        setupReceiverForm()
        setupChequeType()
        setupListeners()
        observeViewModel()

        // Reasons fetched once live on with the fragment, so a new view does not ask again.
        val loaded = reasons
        if (loaded != null) showReasons(loaded)
        else viewModel.handleIntent(ChequeCommand.GetReasons(REASON_SCOPE))
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.viewState.collect(ViewStateObserver(this@ChequeIssuingFragment)) }
                launch {
                    // Only ViewEvents reach the observer; anything else the view model emits is
                    // skipped.
                    viewModel.viewEvents.filterIsInstance<ViewEvent>()
                        .collect(ViewEventObserver(this@ChequeIssuingFragment))
                }
            }
        }
    }

    private fun showSheet() {
        val sheet = args.chequeSheetItem
        // A sheet with a sayad id, series "12", serial "34" and a deposit number gives three
        // lines. When both series and serial are blank, the middle line is left out.
        val lines = mutableListOf(getString(R.string.sayyad_number) + ": " + sheet?.sayadID.orEmpty())
        if (!sheet?.seriesNo.isNullOrBlank() || !sheet?.serialNo.isNullOrBlank()) {
            lines += getString(R.string.cartable_chakad_sere_serial, sheet?.seriesNo.orEmpty(), sheet?.serialNo.orEmpty())
        }
        args.chequeBookItem?.deposit?.number?.let { lines += it }
        binding.sheetInfoText.text = lines.joinToString("\n")
    }

    /* ── amount ───────────────────────────────────────── */

    fun clearAmountError() {
        amountError.value = false
    }

    fun updateAmount(amount: String) {
        // Every change stores the amount in the view model and decides again whether a reason is
        // needed.
        viewModel.amount = amount
        updateReasonSelector()
    }

    /**
     * Grouping separators and any other non-digits are dropped. For example, "1,200,000" becomes
     * "1200000".
     */
    private fun amountDigits(): String =
        DigitConverter.convertToEnglishDigits(amountState.value).filter { it in '0'..'9' }

    /* ── receivers ────────────────────────────────────── */

    private fun setupReceiverForm() = with(binding) {
        // Only the company radio maps to a legal kind, and it always maps to IRANIAN_LEGAL.
        // FOREIGN_LEGAL is only shown as company when restored.
        customerTypeGroup.setOnCheckedChangeListener { _, checkedId ->
            applyReceiverType(
                when (checkedId) {
                    R.id.radioForeignIndividual -> ReceiverCustomerType.FOREIGN_PERSONAL
                    R.id.radioCompany -> ReceiverCustomerType.IRANIAN_LEGAL
                    else -> ReceiverCustomerType.IRANIAN_PERSONAL
                }
            )
        }
        val checked = when (receiverType) {
            ReceiverCustomerType.FOREIGN_PERSONAL -> R.id.radioForeignIndividual
            ReceiverCustomerType.IRANIAN_LEGAL, ReceiverCustomerType.FOREIGN_LEGAL -> R.id.radioCompany
            else -> R.id.radioIranianIndividual
        }
        // check() fires the listener above, which applies the kind. When the radio is already
        // checked the listener does not fire, so the kind is applied directly to set the hint and
        // the length filter.
        if (customerTypeGroup.checkedRadioButtonId != checked) customerTypeGroup.check(checked)
        else applyReceiverType(receiverType)

        nidInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = onNidChanged(s)
        })
    }

    /** A new kind clears the id and what was found for it. */
    private fun applyReceiverType(type: ReceiverCustomerType) = with(binding) {
        // The comparison runs before the assignment. Applying the same kind again keeps the typed
        // id.
        val changed = type != receiverType
        receiverType = type
        nidLayout.hint = type.hint
        nidInput.filters = arrayOf(InputFilter.LengthFilter(type.maxLength))
        if (changed) {
            nidInput.setText("")
            clearCustomer()
        }
    }

    /**
     * Once the id has its kind's length it is checked (an Iranian national id by its check digit)
     * and the bank is asked whose it is; any other change drops what was found before.
     */
    private fun onNidChanged(editable: Editable?) = with(binding) {
        if (nidLayout.error != null) nidLayout.error = null
        val nid = DigitConverter.convertToEnglishDigits(editable?.toString())
        // Any edit away from the looked-up id drops the customer, so the name and shahab code
        // shown never belong to a different id.
        if (customer != null && nid != loadedNid) clearCustomer()
        // The lookup starts only at the exact length. The loadedNid check stops setText from
        // asking again for an id that is already loaded.
        if (nid.length != receiverType.maxLength || nid == loadedNid) return@with
        if (receiverType == ReceiverCustomerType.IRANIAN_PERSONAL && !NationalIdValidator.isValid(nid)) {
            nidLayout.error = getString(R.string.invalid_nid)
            return@with
        }
        progressBar.visibility = View.VISIBLE
        // Stays disabled while the progress bar shows, because updateAddButton also checks it.
        addReceiverButton.isEnabled = false
        lookedUpNid = nid
        viewModel.handleIntent(ChequeCommand.GetCustomerName(nid, args.chequeSheetItem?.sayadID))
    }

    private fun showCustomer(found: Customer) = with(binding) {
        progressBar.visibility = View.GONE
        customer = found
        loadedNid = lookedUpNid
        receiverNameInput.setText(found.customerName)
        shahabInput.setText(found.shahabCode)
        // The bank's data can be corrected only when the customer is marked editable.
        receiverNameLayout.isEnabled = found.editable
        shahabLayout.isEnabled = found.editable
        updateAddButton()
    }

    private fun clearCustomer() = with(binding) {
        customer = null
        loadedNid = null
        receiverNameInput.setText("")
        shahabInput.setText("")
        receiverNameLayout.isEnabled = false
        shahabLayout.isEnabled = false
        updateAddButton()
    }

    private fun updateAddButton() {
        // For example, with maxReceivers 5 and five receivers added, the button is disabled.
        binding.addReceiverButton.isEnabled = receivers.size < maxReceivers && binding.progressBar.visibility != View.VISIBLE
    }

    private fun onAddReceiverClicked() = with(binding) {
        val nid = DigitConverter.convertToEnglishDigits(nidInput.text?.toString())
        // All three conditions are needed: a customer was found, it was found for this very id,
        // and the id has full length.
        if (customer == null || nid != loadedNid || nid.length != receiverType.maxLength) {
            nidLayout.error = receiverType.error
            nidInput.requestFocus()
            return@with
        }
        val name = receiverNameInput.text?.toString()?.trim().orEmpty()
        if (name.isEmpty()) {
            receiverNameLayout.error = getString(R.string.name_shahab_alert)
            return@with
        }
        // Duplicates are detected by id alone, whatever the kind.
        if (receivers.any { it.nid == nid }) {
            showAlertMessage(R.string.duplicate_receiver)
            return@with
        }
        // Enforces the limit even if the button was left enabled.
        if (receivers.size >= maxReceivers) return@with
        receivers += ChequeReceiverMultiStackHolder(
            name,
            nid,
            shahabInput.text?.toString()?.trim().orEmpty(),
            CustomerType(receiverType.id, getString(receiverType.title), receiverType.hint, receiverType.error, receiverType.maxLength)
        )
        receiverNameLayout.error = null
        // Clearing the id fires onNidChanged, which drops the customer. clearCustomer then also
        // resets the fields and the button.
        nidInput.setText("")
        clearCustomer()
        refreshReceivers()
    }

    private fun confirmRemove(holder: ChequeReceiverMultiStackHolder) {
        ConfirmDialog(
            title = R.string.delete_receiver,
            message = R.string.are_you_sure_for_this,
            positiveAction = {
                receivers.remove(holder)
                refreshReceivers()
            }
        ).show(parentFragmentManager)
    }

    /** The receiver goes back into the form to be corrected and added again. */
    private fun editReceiver(holder: ChequeReceiverMultiStackHolder) {
        // Removing first frees a slot and keeps the duplicate check from refusing the same
        // receiver when it is added again.
        receivers.remove(holder)
        refreshReceivers()
        val type = ReceiverCustomerType.values().firstOrNull { it.id == holder.customerType?.id } ?: ReceiverCustomerType.IRANIAN_PERSONAL
        val checked = when (type) {
            ReceiverCustomerType.FOREIGN_PERSONAL -> R.id.radioForeignIndividual
            ReceiverCustomerType.IRANIAN_LEGAL, ReceiverCustomerType.FOREIGN_LEGAL -> R.id.radioCompany
            else -> R.id.radioIranianIndividual
        }
        // check() may change the kind, and applyReceiverType then clears the id. The id is
        // therefore written afterwards, and a full-length id starts a fresh lookup.
        binding.customerTypeGroup.check(checked)
        binding.nidInput.setText(holder.nid)
    }

    private fun refreshReceivers() = with(binding) {
        // A copy is passed, so later changes to receivers do not alter the list the adapter holds.
        receiverAdapter.submitList(ArrayList(receivers))
        if (receivers.isNotEmpty()) {
            // The counter shows the count against the limit, for example 2 of 5.
            receiverCounterText.text = getString(
                R.string.receiver_item_counter,
                receivers.size.toString(),
                maxReceivers.toString()
            )
            receiverCounterText.visibility = View.VISIBLE
            receiversRecycler.visibility = View.VISIBLE
        } else {
            receiverCounterText.visibility = View.GONE
            receiversRecycler.visibility = View.GONE
        }
        updateAddButton()
    }

    /* ── reason, type, description ────────────────────── */

    private fun applyReasons(response: ChequeReasonResponse) {
        reasonEnabled = response.enable
        minAmountLegal = response.minAmountLegal
        minAmountPersonal = response.minAmountPersonal
        // Kept in a field so that onViewCreated can show them again for a recreated view without a
        // new request.
        reasons = response.reasons
        showReasons(response.reasons)
    }

    @Suppress("UNCHECKED_CAST")
    private fun reasonSelector(): BottomSheetItemSelectorLayout<ReasonKeyValue> =
        binding.reasonBottomSheet as BottomSheetItemSelectorLayout<ReasonKeyValue>

    private fun showReasons(list: ArrayList<ReasonKeyValue>) {
        val selector = reasonSelector()
        selector.setOnItemSelected(this) { item ->
            selectedReason = item
            selector.error = null
        }
        selector.setItems(list)
        selector.setEnableSearch(false)
        selector.setHint(R.string.request_reason, true)
        // Restores the earlier choice on a recreated view.
        selectedReason?.let { selector.setSelectedItem(it) }
        updateReasonSelector()
    }

    /**
     * A reason is asked for once the amount is over the service's minimum for the chequebook's
     * kind (legal or personal), as long as the service enables reasons.
     */
    private fun updateReasonSelector() {
        if (!reasonEnabled) return
        val amount = amountDigits().toBigIntegerOrNull()
        val minimum = if (args.chequeBookItem?.deposit?.type == ChequebookType.LEGAL) minAmountLegal else minAmountPersonal
        // The comparison is strict. With a legal chequebook and minAmountLegal 50000000, an amount
        // of 60000000 requires a reason, while 50000000 or an empty amount does not.
        reasonRequired = amount != null && amount > minimum.toBigInteger()
        // A hidden selector keeps its choice, but onNextClicked uses it only while a reason is
        // required.
        binding.reasonBottomSheet.visibility = if (reasonRequired) View.VISIBLE else View.GONE
    }

    private fun setupChequeType() = with(binding) {
        chequeTypeGroup.setOnCheckedChangeListener { _, checkedId ->
            chequeType = if (checkedId == R.id.radioChequeInCase) ChequeDestination.ChequeType.TYPE_WITH_IN_CASE
            else ChequeDestination.ChequeType.TYPE_NORMAL
        }
        chequeTypeGroup.check(
            if (chequeType == ChequeDestination.ChequeType.TYPE_WITH_IN_CASE) R.id.radioChequeInCase else R.id.radioChequeNormal
        )
    }

    private fun setupListeners() = with(binding) {
        descriptionInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                descriptionLayout.error = null
            }
        })
        addReceiverButton.setOnClickListener {
            hideKeyboard()
            onAddReceiverClicked()
        }
        nextButton.setOnClickListener {
            hideKeyboard()
            onNextClicked()
        }
    }

    /* ── next ─────────────────────────────────────────── */

    private fun validateInputs(): Boolean = with(binding) {
        // Every check runs, so all wrong fields are marked at once rather than only the first.
        var valid = true
        val amount = amountDigits().toBigIntegerOrNull()
        // Covers an empty amount and zero.
        if (amount == null || amount.signum() <= 0) {
            amountError.value = true
            showErrorMessage(R.string.enter_amount_error)
            valid = false
        }
        // Only the length is checked, not whether the date exists.
        if (formattedInput.formattedText.length != DUE_DATE_LENGTH) {
            formattedInput.setError(R.string.invalid_issue_date_error)
            valid = false
        }
        if (receivers.isEmpty()) {
            nidLayout.error = getString(R.string.add_receiver)
            valid = false
        }
        if (reasonRequired && reasonSelector().selectedItem == null) {
            reasonSelector().setError(R.string.select_reason)
            valid = false
        }
        if (descriptionInput.text.isNullOrBlank()) {
            descriptionLayout.error = getString(R.string.invalid_description)
            valid = false
        }
        valid
    }

    private fun onNextClicked() {
        if (!validateInputs()) return
        val sheet = args.chequeSheetItem
        val reason = if (reasonRequired) reasonSelector().selectedItem else null
        val body = ChakadIssueChequeRequestBody(
            sayadId = sheet?.sayadID,
            receivers = receivers.map { ChakadIssueChequeRequestBody.Receiver(it.name, it.nid, it.shahab.takeIf { s -> s.isNotEmpty() }) },
            amount = amountDigits(),
            dueDate = binding.formattedInput.formattedText,
            reason = reason?.key,
            description = binding.descriptionInput.text?.toString()?.trim(),
            chequeType = chequeType.typeCode,
            toIban = binding.ibanInput.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
        )
        // The chequebook, the request and the confirm list are passed as the confirm screen's
        // arguments.
        findNavController().navigate(
            ChequeIssuingFragmentDirections.toConfirmAction(args.chequeBookItem, body, confirmItems(body, reason))
        )
    }

    /** What the confirm screen lists, in the order of the form. */
    private fun confirmItems(body: ChakadIssueChequeRequestBody, reason: ReasonKeyValue?): Array<InquiryKeyValue> {
        val items = mutableListOf(
            InquiryKeyValue(getString(R.string.sayyad_number), body.sayadId, null),
            InquiryKeyValue(getString(R.string.amount), TextFormatter.formatAmount(body.amount), null),
            InquiryKeyValue(getString(R.string.due_date), binding.formattedInput.text, null)
        )
        receivers.forEach {
            items += InquiryKeyValue(getString(R.string.chakad_cheque_receiver_name), it.name + " (" + it.nid + ")", null)
        }
        reason?.let { items += InquiryKeyValue(getString(R.string.request_reason), it.value, null) }
        items += InquiryKeyValue(getString(R.string.cheque_description), body.description, null)
        items += InquiryKeyValue(getString(R.string.cheque_type), getString(chequeType.typeNameId), null)
        body.toIban?.let { items += InquiryKeyValue(getString(R.string.destination_sheba_optional), it, null) }
        return items.toTypedArray()
    }

    /* ── view model ───────────────────────────────────── */

    fun observeViewState(state: ViewState) {
        // Any state other than Loading hides the wait dialog.
        when (state) {
            is ViewState.Loading -> showWaitDialog()
            else -> hideWaitDialog()
        }
    }

    fun observeViewEvent(event: ViewEvent) {
        when (event) {
            is ChequeEvent.ReasonsLoaded -> applyReasons(event.response)

            is ChequeEvent.CustomerLoaded -> showCustomer(event.customer)

            is ViewEvent.Error -> {
                hideWaitDialog()
                // A failed name inquiry leaves the id to be typed again.
                binding.progressBar.visibility = View.GONE
                updateAddButton()
                showErrorEvent(event)
            }

            else -> Unit
        }
    }

    companion object {
        /** The reasons a cheque may be issued for (`GET {nid}/reasons?scope=chakad`). */
        const val REASON_SCOPE = "chakad"

        /** A due date is eight digits, yyyymmdd. */
        const val DUE_DATE_LENGTH = 8

        /**
         * Used when the bank reports -1 for the receiver limit.
         */
        private const val DEFAULT_MAX_RECEIVERS = 5
    }
}
