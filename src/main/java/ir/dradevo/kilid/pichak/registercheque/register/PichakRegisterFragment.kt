/*
 * Collects the data for issuing a cheque and either registers it directly or hands it to the
 * payment flow. The inputs are an amount typed into a Compose field, an expiry date, a cheque
 * type, an optional series/serial, a description and up to maxReceivers receivers. The receivers
 * live in an activity-scoped ChequeReceiverViewModel, so the list survives navigation to the
 * receiver screen and back. Arguments are loaded in onCreate, and loadReasons fetches the amount
 * thresholds that decide whether a request reason is needed. Every input change goes through
 * updateSubmitEnabled. onSubmit validates and, when chequer is true, calls pichakRepository.issue
 * with the serial and series encoded; otherwise it builds a PaymentRequest and navigates on with
 * the source account.
 */
package ir.dradevo.kilid.pichak.registercheque.register

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.ChequeDestination
import ir.dradevo.kilid.common.domain.model.ChequeReasonResponse
import ir.dradevo.kilid.common.domain.model.ChequeReceiverMultiStackHolder
import ir.dradevo.kilid.common.domain.model.PaymentDestination
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.ReasonKeyValue
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.domain.model.Status
import ir.dradevo.kilid.common.domain.model.TransferTypeCode
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.common.view.customview.BottomSheetItemSelectorLayout
import ir.dradevo.kilid.model.DestinationIssueCheque
import ir.dradevo.kilid.model.PichakIssueChequeBody
import ir.dradevo.kilid.model.PichakIssueChequeResponse
import ir.dradevo.kilid.presentation.ui.fragment.MainFragmentDirections
import java.math.BigDecimal
import java.util.UUID
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.AccountRepository
import unnamed.AmountField
import unnamed.AmountFieldContainer
import unnamed.AppTheme
import ir.dradevo.kilid.R
import unnamed.DialogInfo
import unnamed.DialogMessage
import unnamed.DialogQuestion
import unnamed.Encoder
import unnamed.FragmentPichakRegisterBinding
import unnamed.PichakRegisterFragmentArgs
import unnamed.PichakRepository
import unnamed.ChequeReceiverAdapter
import unnamed.ChequeReceiverViewModel
import unnamed.RestCallback
import unnamed.StringResourceIds
import unnamed.ViewIds
import unnamed.hide
import unnamed.show
import unnamed.viewBinding
import unnamed.showDialog
import unnamed.getChequeReasons
import unnamed.excludeEmojis
import androidx.compose.ui.graphics.Color

class PichakRegisterFragment : BaseFragment() {

    /**
     * Binds to the view inflated from fragment_pichak_register in onCreateView, so it is only
     * usable from onViewCreated on.
     */
    private val binding: FragmentPichakRegisterBinding by viewBinding(FragmentPichakRegisterBinding::bind)
    /**
     * Scoped to the activity, not the fragment, so receivers persist when this fragment is
     * recreated; loadArguments clears them only when the clearListInViewModel argument is set.
     */
    private val receiverViewModel: ChequeReceiverViewModel by activityViewModel()

    // ── Account / identity ────────────────────────────────────────────────────
    private var depositNumber       : String = ""
    /**
     * Prefills the Sayyad field, is forwarded to the receiver screen, and is sent as the cheque id
     * in submitPichakIssue.
     */
    private var sayyadId            : String = ""
    private var chequeSerial        : String = ""   // passed as arg
    private var chequeSeries        : String = ""   // passed as arg
    /**
     * The value "02" selects minAmountLegal in checkAmountLimit; any other value, including empty,
     * selects minAmountPersonal.
     */
    private var cifType             : String = ""
    /**
     * When true, the submit button reads "register" and onSubmit issues the cheque through the
     * Pichak API; when false it reads "proceed" and the payment flow is opened instead.
     */
    private var chequer             : Boolean = false
    /**
     * Set by checkAmountLimit; while true, submit stays disabled until a reason is picked, and the
     * reason is attached to the request.
     */
    private var reasonRequired      : Boolean = false
    private var reasonEnabled       : Boolean = false
    /**
     * When true, onSubmit demands both series and serial; when false it accepts both empty or both
     * filled, but not just one.
     */
    private var seriesAndSerialRequired : Boolean = false
    /**
     * Only forwarded to the receiver screen in its navigation bundle.
     */
    private var shahabCodeRequired  : Boolean = false

    // ── Cheque form state ─────────────────────────────────────────────────────
    private var chequeType  : ChequeDestination.ChequeType? = null
    /**
     * Both are parsed from the "series/serial" text in onSubmit, and submitPichakIssue reads the
     * values left here, so onSubmit must run first.
     */
    private var series      : String = ""
    private var serial      : String = ""
    /**
     * Falls back to 5 when UserInfo reports -1 (see onCreate); it caps the add button and appears
     * in the receiver counter.
     */
    private var maxReceivers: Int    = 5

    // Amount text shared with the Compose amount field
    private var amount        = mutableStateOf("")
    private val amountFocused = mutableStateOf(false)

    // ── Reason ────────────────────────────────────────────────────────────────
    private var minAmountLegal     : Long                        = -1
    private var minAmountPersonal  : Long                        = -1
    /**
     * Updated by the selector callback and reapplied to the bottom sheet when the view is
     * recreated.
     */
    private var selectedReason     : ReasonKeyValue?             = null
    /**
     * Kept after the first fetch so a recreated view reuses it instead of calling loadReasons
     * again.
     */
    private var reasons            : ArrayList<ReasonKeyValue>? = null
    /**
     * Assigned in onViewCreated; onSubmit and submitPichakIssue read the selected reason through
     * it.
     */
    lateinit var reasonBottomSheet: BottomSheetItemSelectorLayout<ReasonKeyValue>

    private val accountRepository: AccountRepository by inject()
    private val pichakRepository : PichakRepository  by inject()
    private val argsViewModel: PichakRegisterFragmentArgs by navArgs()
    private val navigationActions = MainFragmentDirections.Companion

    // ══════════════════════════════════════════════════════════════════════════
    // RECEIVER LIST
    // ══════════════════════════════════════════════════════════════════════════
    private val receiverAdapter: ChequeReceiverAdapter by lazy {
        // The first callback asks to confirm deleting a receiver; the second opens the receiver
        // screen to edit the tapped one.
        ChequeReceiverAdapter(
            { holder, position ->
                confirmDelete(holder, position)
            },
            { holder, position ->
                navigateToReceiverEditor(holder, position)
            }
        )
    }

    // ══════════════════════════════════════════════════════════════════════════
    // LIFECYCLE
    // ══════════════════════════════════════════════════════════════════════════

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so the receiver list is already cleared (if requested) when
        // onViewCreated renders it.
        loadArguments()
        maxReceivers = UserInfo.pichakMaxReceiverCountIssue
        // -1 means no configured limit, so five receivers are allowed.
        if (maxReceivers == -1) maxReceivers = 5
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_pichak_register, container, false)

    override fun getGuideKey(): String = "pichak/issue.html"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleText(view, getString(R.string.pichak_cheque_register))

        // Compose amount field
        binding.composeView.apply {
            // Default strategy disposes the composition when the ComposeView leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.Default)
            setContent {
                AppTheme {
                    Surface(modifier = Modifier.fillMaxSize()) {
                        AmountFieldContainer(Color.White) {
                            // Each edit first recomputes reasonRequired, then re-evaluates the
                            // submit button; the order matters because updateSubmitEnabled reads
                            // reasonRequired.
                            AmountField(
                                getString(StringResourceIds.amount),
                                amount,
                                amountFocused,
                                onValueChange = { value ->
                                    checkAmountLimit(value)
                                    updateSubmitEnabled()
                                }
                            )
                            amount.value
                        }
                    }
                }
            }
        }

        // ── Date picker ────────────────────────────────────────────────────────
        binding.dateExpire.setFragmentManager(parentFragmentManager)
        binding.dateExpire.setDateDialogTitleRes(StringResourceIds.cheque_expire_date)

        // A Sayyad id from the arguments is shown as is; only when it is blank is the field
        // enabled for typing.
        if (!sayyadId.isNullOrBlank()) binding.etSayyadId.setText(sayyadId)
        else binding.etSayyadId.isEnabled = true

        // Shown as "series/serial", the same format onSubmit splits on "/".
        if (!chequeSeries.isNullOrBlank()) binding.etSeriesSerial.setText("$chequeSeries/$chequeSerial")
        else binding.etSeriesSerial.isEnabled = true

        if (!chequer) binding.btnSubmit.text = resources.getString(StringResourceIds.proceed)
        else          binding.btnSubmit.text = resources.getString(StringResourceIds.register)

        // With new Pichak on, only the new layout block is shown and the legacy and extra blocks
        // are removed from layout.
        if (AppConfig.isNewPichakEnabled()) {
            binding.layoutNewPichak.visibility = View.VISIBLE
            binding.layoutLegacy.visibility    = View.GONE
            binding.layoutExtra.visibility     = View.GONE
        }

        // Must run before the reason and receiver setup: it registers the cheque type listener and
        // then checks the normal type, so chequeType is non-null before onSubmit dereferences it.
        setupListeners()

        // A cached reason list skips the network call; otherwise the selector is filled when
        // loadReasons succeeds.
        if (reasons != null) showReasonSelector(reasons!!)
        else loadReasons()

        @Suppress("UNCHECKED_CAST")
        reasonBottomSheet = binding.reasonBottomSheet as BottomSheetItemSelectorLayout<ReasonKeyValue>
        // Restores a reason chosen before the view was recreated.
        selectedReason?.let { binding.reasonBottomSheet.selectedItem = it }

        // New Pichak simply pops this screen; the legacy flow pops through the inquiry screen too,
        // inclusive, returning to whatever preceded it.
        onBackClick(viewLifecycleOwner) {
            val navController = findNavController()
            if (AppConfig.isNewPichakEnabled()) {
                navController.popBackStack()
            } else {
                navController.popBackStack(ViewIds.pichakRegisterInquiryFragment, true)
            }
        }

        binding.rvReceivers.apply {
            layoutManager = LinearLayoutManager(context)
            adapter       = receiverAdapter
        }
        // Renders receivers added or edited on the receiver screen, then updates the add and
        // submit buttons for the current count.
        refreshReceiverList()
        updateAddButtonState()

        binding.btnAddReceiver.setOnClickListener { navigateToReceiverPicker() }
        binding.btnSubmit.setOnClickListener      { onSubmit() }
    }

    // ══════════════════════════════════════════════════════════════════════════
    // SETUP HELPERS
    // ══════════════════════════════════════════════════════════════════════════

    private fun loadArguments() {
        // The navArgs property named argsViewModel exposes an args object; nullable strings are
        // normalised to empty.
        val args = argsViewModel.args
        depositNumber            = args.depositNumber.orEmpty()
        sayyadId                 = args.sayyadId
        chequeSeries             = args.chequeSeries.orEmpty()
        chequeSerial             = args.chequeSerial.orEmpty()
        cifType                  = args.cifType.orEmpty()
        chequer                  = args.chequer
        shahabCodeRequired       = args.shahabCodeRequired
        seriesAndSerialRequired  = args.seriesAndSerialRequired
        // Clearing here empties the list shared across the activity, not just for this screen.
        if (args.clearListInViewModel) receiverViewModel.receivers.clear()
    }

    // A request reason is required once the amount exceeds the threshold for the customer type
    private fun checkAmountLimit(amountStr: String) {
        // A blank amount returns early, so reasonRequired and the bottom sheet keep their previous
        // state.
        if (amountStr.isBlank()) return
        // Commas are grouping separators, e.g. "2,000,000" becomes 2000000.
        val value = amountStr.replace(",", "").toLong()
        // Example: cifType "02" with minAmountLegal 1000000 and amount 1500000 gives true, so the
        // reason sheet is shown and becomes mandatory.
        val exceeds = when (cifType) {
            "02" -> value > minAmountLegal
            else -> value > minAmountPersonal
        }
        if (exceeds) {
            reasonRequired = true
            binding.reasonBottomSheet.show()
        } else {
            binding.reasonBottomSheet.hide()
            reasonRequired = false
        }
    }

    private fun setupListeners() {
        // Only reacts once the formatted date reaches 8 characters, so partial dates do not
        // re-evaluate the submit button.
        binding.dateExpire.dateEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, st: Int, c: Int, a: Int) = Unit
            override fun onTextChanged(s: CharSequence?, st: Int, b: Int, c: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if (s?.toString() == null) return
                if (binding.dateExpire.formattedText.length == 8) updateSubmitEnabled()
            }
        })

        // Maps each radio id to a cheque type; the submit button is re-evaluated after every
        // change.
        binding.rgChequeType.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                ViewIds.radio_cheque_type_normal        -> chequeType = ChequeDestination.ChequeType.TYPE_NORMAL
                ViewIds.radio_cheque_type_interbank     -> chequeType = ChequeDestination.ChequeType.TYPE_INTERBANK
                ViewIds.radio_cheque_type_with_password -> chequeType = ChequeDestination.ChequeType.TYPE_WITH_PASSWORD
                ViewIds.radio_cheque_type_case          -> chequeType = ChequeDestination.ChequeType.TYPE_WITH_IN_CASE
            }
            updateSubmitEnabled()
        }
        // Checking the default fires the listener above, which sets chequeType to TYPE_NORMAL.
        binding.rgChequeType.check(ViewIds.radio_cheque_type_normal)

        // Strip emojis from description
        binding.etDescription.excludeEmojis = true
        // Description is mandatory for submit, so each edit re-evaluates the button.
        binding.etDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, st: Int, c: Int, a: Int) = Unit
            override fun onTextChanged(s: CharSequence?, st: Int, b: Int, c: Int) = Unit
            override fun afterTextChanged(s: Editable?) { updateSubmitEnabled() }
        })

        // Series/serial edits re-evaluate submit, which matters only when seriesAndSerialRequired
        // is true.
        binding.etSeriesSerial.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, st: Int, c: Int, a: Int) = Unit
            override fun onTextChanged(s: CharSequence?, st: Int, b: Int, c: Int) = Unit
            override fun afterTextChanged(s: Editable?) { updateSubmitEnabled() }
        })

        binding.etSeriesSerial.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, st: Int, c: Int, a: Int) = Unit
            override fun onTextChanged(s: CharSequence?, st: Int, b: Int, c: Int) = Unit
            override fun afterTextChanged(s: Editable?) { updateSubmitEnabled() }
        })
    }

    private fun loadReasons() {
        // The wait dialog is hidden on success; errors go to onServiceError.
        showWaitDialog2()
        pichakRepository.getChequeReasons(object : RestCallback<ChequeReasonResponse?> {
            override fun onSuccess(response: ChequeReasonResponse?) {
                hideWaitDialog2()
                // A null response leaves the thresholds at -1 and the selector empty.
                if (response != null) {
                    // New Pichak forces reasons on whatever the server reports.
                    reasonEnabled    = response.enable || AppConfig.isNewPichakEnabled()
                    minAmountLegal   = response.minAmountLegal
                    minAmountPersonal= response.minAmountPersonal
                    reasons          = response.reasons
                    showReasonSelector(response.reasons)
                }
            }
            override fun onError(e: ResponseError?) = this@PichakRegisterFragment.onServiceError(e)
        }, "pichak")
    }

    private fun showReasonSelector(reasons: ArrayList<ReasonKeyValue>?) {
        // Every pick stores the reason and re-evaluates submit; the cast assumes the sheet only
        // holds ReasonKeyValue items.
        binding.reasonBottomSheet.setOnItemSelected(this) { item ->
            selectedReason = item as ReasonKeyValue
            updateSubmitEnabled()
        }
        // Search is off and the hint uses the request reason string.
        binding.reasonBottomSheet.apply {
            setItems(reasons)
            setEnableSearch(false)
            setHint(StringResourceIds.request_reason, true)
        }
    }

    // ══════════════════════════════════════════════════════════════════════════
    // NAVIGATION
    // ══════════════════════════════════════════════════════════════════════════

    private fun navigateToReceiverPicker() {
        // Opens the receiver screen without a receiver, i.e. to add a new one.
        findNavController().navigate(
            ViewIds.action_pichakRegisterFragment_to_chequeReceiverFragment,
            bundleOf(
                "support_new_pichak"    to AppConfig.isNewPichakEnabled(),
                "shahab_code_required"  to shahabCodeRequired,
                "sayyad_id"             to sayyadId
            )
        )
    }

    /**
     * Same destination as the picker, but passes the tapped receiver and its position (as a
     * string) so it is edited rather than added.
     */
    private fun navigateToReceiverEditor(holder: ChequeReceiverMultiStackHolder, position: Int) {
        findNavController().navigate(
            ViewIds.action_pichakRegisterFragment_to_chequeReceiverFragment,
            bundleOf(
                "support_new_pichak"    to AppConfig.isNewPichakEnabled(),
                "shahab_code_required"  to shahabCodeRequired,
                "sayyad_id"             to sayyadId,
                "cheque_receiver"       to holder,
                "position_item"         to position.toString()
            )
        )
    }

    private fun popNavigation(): Boolean = findNavController().popBackStack()

    // ══════════════════════════════════════════════════════════════════════════
    // FORM HANDLING
    // ══════════════════════════════════════════════════════════════════════════

    private fun onSubmit() {
        // "123/456" gives series "123" and serial "456"; text without "/" throws on parts[1],
        // which resets both to empty.
        val parts = binding.etSeriesSerial.text.toString().split("/")
        series = parts[0]
        serial = try { parts[1] } catch (e: Exception) { series = ""; "" }

        if (seriesAndSerialRequired && (serial.isBlank() || series.isBlank())) {
            showErrorMessage2(StringResourceIds.invalid_cheque_series_serial)
            return
        }
        // Example: "12/" gives series "12" and serial "", which is rejected even when
        // series/serial are optional.
        if (!seriesAndSerialRequired && (serial.isBlank() && series.isNotBlank() || serial.isNotBlank() && series.isBlank())) {
            showErrorMessage2(StringResourceIds.invalid_cheque_series_serial)
            return
        }

        // The cheque type is non-null because setupListeners checks the normal type on every view
        // creation.
        val destination: PaymentDestination = ChequeDestination(
            sayyadId,
            receiverViewModel.receivers,
            chequeType!!.typeCode,
            getString(chequeType!!.typeNameId),
            binding.dateExpire.formattedText,
            serial,
            series,
            binding.etDestinationNote.text.toString()
        )

        // Newlines become spaces so the description is a single line.
        destination.description  = binding.etDescription.text.toString().trim().replace("\n", " ")
        destination.amount       = BigDecimal(amount.value.replace(",", ""))
        // Receiver names and national ids are flattened with " - ", e.g. two receivers give "A -
        // B".
        destination.receiverName = receiverViewModel.receivers
            .map { l -> l.name }
            .joinToString(" - ")
        destination.transferTypeCode = TransferTypeCode.CHEQUE
        destination.accountNo    = receiverViewModel.receivers
            .map { l -> l.nid }
            .joinToString(" - ")

        // updateSubmitEnabled keeps submit disabled while a required reason is missing, which is
        // what the non-null assertion relies on.
        if (reasonRequired) {
            destination.requestReason = reasonBottomSheet.selectedItem!!
        }

        // The amount travels on the destination; the request level amount is left null.
        val paymentRequest = PaymentRequest().apply {
            destinations = listOf(destination)
            status       = Status.NOT_SAVED
            source       = depositNumber
            amount       = null
        }

        // For the payment flow this screen is popped before the next one is opened, so back from
        // payment skips the form.
        if (!chequer) { showWaitDialog2(); popNavigation() }

        if (chequer) {
            submitPichakIssue()
        } else {
            // The source account is looked up by deposit number; if none is found the method stops
            // after the pop.
            val account = accountRepository[depositNumber] ?: return
            findNavController().navigate(
                navigationActions.create(paymentRequest, account, null, false)
            )
        }
    }

    // ══════════════════════════════════════════════════════════════════════════
    // SUBMIT TO PICHAK API
    // Serial and series are encoded before sending.
    // ══════════════════════════════════════════════════════════════════════════

    private fun submitPichakIssue() {
        showWaitDialog2()
        // A fresh UUID per submission serves as the transaction STAN.
        val txStan  = UUID.randomUUID().toString()
        val tId     = sayyadId
        val desc    = binding.etDescription.text.toString().trim().replace("\n", " ")
        val dest    = receiverViewModel.receivers
        val destNote= binding.etDestinationNote.text.toString()
        // Going through BigDecimal yields plain digits, e.g. "1,500,000" becomes "1500000".
        val amtBd   = BigDecimal(amount.value.replace(",", "")).toString()
        val dtExp   = binding.dateExpire.formattedText
        val cType   = chequeType!!.typeCode.toString()

        var reason: String? = null
        // The reason key is sent only when the amount crossed the threshold; otherwise reason
        // stays null.
        if (reasonRequired) { reason = reasonBottomSheet.selectedItem?.key }

        // Serial and series go through Encoder; every other field is sent as entered.
        val destination = DestinationIssueCheque(
            tId, desc, dest, destNote, amtBd, dtExp, cType,
            reason, Encoder.encode(serial), Encoder.encode(series)
        )

        // The body is sent with the login identifier and the source deposit number.
        pichakRepository.issue(
            object : RestCallback<PichakIssueChequeResponse?> {
                override fun onSuccess(response: PichakIssueChequeResponse?) {
                    hideWaitDialog2()
                    // Dialogs are shown only while the fragment is still attached, since the
                    // response can arrive after it has left.
                    if (isAdded) DialogInfo(
                        message      = StringResourceIds.register_cheque_success_message,
                        onDismiss    = { navigateAfterPayment(it) }
                    ).show(parentFragmentManager)
                }
                override fun onError(e: ResponseError?) {
                    hideWaitDialog2()
                    // Falls back to a generic server error string when the error carries no
                    // message.
                    val msg = e?.message ?: resources.getString(StringResourceIds.retrofit_server_err)
                    if (isAdded) DialogMessage(
                        message   = msg,
                        onOkClick = {}
                    ).show(parentFragmentManager)
                }
            },
            UserInfo.getLoginIdentifier(),
            depositNumber,
            PichakIssueChequeBody(txStan, destination)
        )
    }

    // ══════════════════════════════════════════════════════════════════════════
    // VALIDATION HELPERS
    // ══════════════════════════════════════════════════════════════════════════

    private fun updateSubmitEnabled() {
        // The series/serial field must be filled only when the arguments require it
        val serialOk = if (seriesAndSerialRequired) binding.etSeriesSerial.text?.isNotEmpty() == true else true

        // Every condition must hold: amount, at least one receiver, non-blank description,
        // series/serial when required, an expiry date, a cheque type, and a reason when one is
        // required.
        binding.btnSubmit.isEnabled =
            amount.value.isNotEmpty() &&
                    receiverViewModel.receivers.size != 0 &&
                    binding.etDescription.text.toString().trim().isNotEmpty() &&
                    serialOk &&
                    binding.dateExpire.formattedText.isNotEmpty() &&
                    chequeType != null &&
                    (!reasonRequired || binding.reasonBottomSheet.selectedItem != null)
    }

    private fun updateAddButtonState() {
        // Adding is allowed only while the count is below maxReceivers, e.g. 5 receivers with a
        // limit of 5 disables the button.
        binding.btnAddReceiver.isEnabled = receiverViewModel.receivers.size < maxReceivers
        updateSubmitEnabled()   // also re-evaluate submit after receiver count changes
    }

    /**
     * The counter reads e.g. "2" of "5"; with no receivers both the counter and the list are
     * hidden.
     */
    private fun refreshReceiverList() {
        receiverAdapter.setItems(receiverViewModel.receivers)
        if (receiverViewModel.receivers.size != 0) {
            binding.tvReceiverCounter.text = getString(
                StringResourceIds.receiver_item_counter,
                receiverViewModel.receivers.size.toString(),
                maxReceivers.toString()
            )
            binding.receiverCounterContainer.visibility = View.VISIBLE
        } else {
            binding.receiverCounterContainer.visibility = View.GONE
            binding.rvReceivers.visibility = View.GONE
        }
    }

    /**
     * The receiver is removed by holder, not by position; the counter and buttons are updated in
     * the same way as in refreshReceiverList.
     */
    private fun removeReceiver(position: Int, holder: ChequeReceiverMultiStackHolder) {
        receiverViewModel.receivers.remove(holder)
        receiverAdapter.setItems(receiverViewModel.receivers)
        if (receiverViewModel.receivers.size != 0) {
            binding.tvReceiverCounter.text = getString(
                StringResourceIds.receiver_item_counter,
                receiverViewModel.receivers.size.toString(),
                maxReceivers.toString()
            )
            binding.receiverCounterContainer.visibility = View.VISIBLE
        } else {
            updateSubmitEnabled()
            binding.receiverCounterContainer.visibility = View.GONE
            binding.rvReceivers.visibility              = View.GONE
        }
        // Removing a receiver can bring the count back under the limit, so the add button may
        // become enabled again.
        updateAddButtonState()
    }

    /**
     * Deletion happens only on the positive answer; cancelling leaves the list unchanged.
     */
    private fun confirmDelete(holder: ChequeReceiverMultiStackHolder, position: Int) {
        DialogQuestion(
            titleRes       = R.string.delete_receiver,
            messageRes     = StringResourceIds.are_you_sure_for_this,
            onPositiveClick= { removeReceiver(position, holder) },
            onNegativeClick= {}
        ).showDialog(parentFragmentManager, "DELETE_CHEQUE_RECEIVER")
    }

    /**
     * New Pichak goes to the dashboard tab holder; otherwise this screen is popped.
     */
    private fun navigateAfterPayment(success: Boolean) {
        if (AppConfig.isNewPichakEnabled()) {
            findNavController().navigate(PichakRegisterFragmentDirections.toDashBoardTabHolder())
        } else {
            popNavigation()
        }
    }

    companion object
}
