/*
 * Runs the cheque-transfer screen for one cheque identified by its sayyad id. It reads the cheque
 * details from the navigation arguments and shows them, lets the user build a list of receivers,
 * and sends an accept or reject transfer request. The receiver list lives in an activity-scoped
 * view model, so it survives trips to the receiver screen and back; this fragment only reads and
 * changes it. A service call supplies the reason settings, which decide whether a reason must be
 * picked. Submit and reject are enabled only when receivers exist, a description is typed, and any
 * required reason is chosen; they are re-checked after each of those changes.
 */
package ir.dradevo.kilid.presentation.ui.fragment.vitrin.pichak

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import ir.dradevo.kilid.R
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.ChequeDestination
import ir.dradevo.kilid.common.domain.model.ChequeReasonResponse
import ir.dradevo.kilid.common.domain.model.ChequeReceiverMultiStackHolder
import ir.dradevo.kilid.common.domain.model.InquiryState
import ir.dradevo.kilid.common.domain.model.PichakAction
import ir.dradevo.kilid.common.domain.model.ReasonKeyValue
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.common.view.customview.BottomSheetItemSelectorLayout
import ir.dradevo.kilid.databinding.FragmentPichakTransferBinding
import ir.dradevo.kilid.model.PichakChequeTransferBody
import ir.dradevo.kilid.model.PichakTransferResponse
import ir.dradevo.kilid.model.TransferStatus

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

import unnamed.AmountFieldContainer
import unnamed.AmountFieldStyle
import unnamed.AmountField
import unnamed.ApiRepository
import unnamed.ChequeReceiverAdapter
import unnamed.ConfirmDialog
import unnamed.DialogQuestion
import unnamed.MessageDialog
import unnamed.AppTheme
import unnamed.PichakTransferFragmentArgs
import unnamed.ChequeReceiverViewModel
import unnamed.RestCallback
import unnamed.hide
import unnamed.hideKeyboard
import unnamed.parseChequeType
import unnamed.show
import unnamed.showDialog
import unnamed.viewBinding
import unnamed.transferCheque
import unnamed.getChequeReasons
import unnamed.containerStyle

import java.util.ArrayList

class PichakTransferFragment : BaseFragment(R.layout.fragment_pichak_transfer) {

    companion object {}


    override fun getGuideKey(): String = "pichak/transfer.html"

    val binding by viewBinding(FragmentPichakTransferBinding::bind)
    /**
     * Scoped to the host activity, so the receiver screen reached from here gets this same
     * instance and its receiver list.
     */
    private val pichakViewModel: ChequeReceiverViewModel by activityViewModel()
    private val transferService: ApiRepository by inject()
    val args: PichakTransferFragmentArgs by navArgs()

    /**
     * Set in onCreate from the navigation arguments; onViewCreated reads its inquiryState, so
     * onCreate must run first.
     */
    private lateinit var pichakAction: PichakAction
    private var selectedReason: ReasonKeyValue? = null
    /**
     * Stays null until the reasons call succeeds; when the view is rebuilt while this fragment
     * instance is kept, onViewCreated reuses this list instead of calling the service again.
     */
    private var reasons: ArrayList<ReasonKeyValue>? = null
    lateinit var reasonBottomSheet: BottomSheetItemSelectorLayout<ReasonKeyValue>
    private var reasonRequired: Boolean = false
    /**
     * Server flag; while false, updateReasonSelector returns early, so reasonRequired keeps its
     * last value, which starts as false.
     */
    private var enabled: Boolean = false

    private lateinit var sayyadId: String
    private lateinit var cif: String
    private var amount: Long = 0
    private lateinit var cifType: String
    private var chequeSeries: String = ""
    private var chequeSerial: String = ""
    private var chequeType: String = ""
    private var chequeDate: String = ""

    /**
     * Holds the amount field's text, shared with the Compose field so the field shows and edits
     * this value.
     */
    private var amountState = mutableStateOf("")
    private val amountFocused = mutableStateOf(false)
    /**
     * Both minimums stay at -1 until the reasons call returns; they are compared with amount only
     * after enabled has been set from the same response.
     */
    private var minLegalAmount = -1L
    private var minPersonalAmount = -1L
    /**
     * Default cap on receivers, replaced in onCreate by the per-user value unless that value is
     * -1.
     */
    private var maxReceivers = 5


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cif = args.transferInfo.cif.orEmpty()
        cifType = args.transferInfo.cifType.orEmpty()
        sayyadId = args.transferInfo.sayyadId
        // A missing amount becomes 0, which keeps the reason threshold check from requiring a
        // reason.
        amount = args.transferInfo.amount?.toLong() ?: 0
        chequeType = args.transferInfo.chequeType.orEmpty()
        chequeSeries = args.transferInfo.chequeSeries.orEmpty()
        chequeSerial = args.transferInfo.chequeSerial.orEmpty()
        chequeDate = args.transferInfo.chequeDate.orEmpty()
        pichakAction = args.action
        // Empties the shared list on request, so a new transfer does not start with receivers kept
        // from an earlier one.
        if (args.transferInfo.clearListInViewModel) pichakViewModel.getAllChequeReceiverList().clear()
        maxReceivers = UserInfo.getMaxReceivers()
        // -1 is treated as "no limit given" and falls back to 5 receivers.
        if (maxReceivers == -1) maxReceivers = 5
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(view, getString(R.string.cheque_transfer))

        bindChequeDetails()
        addDescriptionWatcher()

        binding.fragmentPichakTransferLedCheckBoxScore.setViewCompositionStrategy(
            ViewCompositionStrategy.Default
        )

        // Seeds the field with the cheque amount; edits go to the view model through setAmount,
        // not back to the amount property, so the reason threshold keeps using the amount from the
        // arguments.
        binding.fragmentPichakTransferLedCheckBoxScore.setContent {
            amountState.value = amount.toString()
            AppTheme {
                Surface(modifier = Modifier.fillMaxSize()) {
                    AmountFieldContainer(AmountFieldStyle.containerStyle()) {
                        AmountField(
                            getString(R.string.amount),
                            amountState,
                            amountFocused,
                            false
                        ) { amount ->
                            pichakViewModel.setAmount(amount)
                        }
                        amountState.value
                    }
                }
            }
        }


        binding.fragmentPichakTransferLedTxtViewSayyadId.text = sayyadId

        // Copied to a local val so the smart cast to non-null works on this mutable property.
        val reasonsList = reasons
        if (reasonsList != null) {

            // Cached settings are already present, so visibility is decided first and items are
            // bound without a network call.
            updateReasonSelector()
            setReasonItems(reasonsList)
        } else {
            loadChequeReasons()
        }

        // Keeps a typed reference that submitTransfer uses to read the selected reason's key.
        reasonBottomSheet = binding.reasonBottomSheet as BottomSheetItemSelectorLayout<ReasonKeyValue>
        // Restores a reason picked before the view was rebuilt.
        selectedReason?.let {
            binding.reasonBottomSheet.setSelectedItem(it)
        }
        // Reject only makes sense when answering an incoming transfer inquiry; in other states the
        // button is hidden.
        if (pichakAction.inquiryState != InquiryState.TRANSFER_INQUIRY_STATE) {
            binding.btnReject.hide()
        }

        binding.fragmentPichakTransferRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = receiverAdapter
        }
        // The list is bound before the button state is computed, because the button rules read the
        // same receiver list.
        refreshReceiverList()
        updateReceiverButtons()

        binding.fragmentPichakTransferBtnSubmit.setOnClickListener {
            hideKeyboard()
            acceptTransfer()
        }
        binding.fragmentPichakTransferBtnAddCheque.setOnClickListener {
            navigateToReceiverSelection()
        }
        binding.btnReject.setOnClickListener { rejectTransfer() }
    }

    private fun navigateToHome() {
        findNavController().navigate(
            PichakTransferFragmentDirections.actionToHome()
        )
    }

    private fun updateButtonStates() {
        binding.fragmentPichakTransferBtnSubmit.isEnabled =
            isSubmitEnabled()
        binding.btnReject.isEnabled =
            isSubmitEnabled()
    }

    private fun updateReceiverButtons() {
        // With the cap at 5, adding is allowed for 0 to 4 receivers and disabled at 5.
        binding.fragmentPichakTransferBtnAddCheque.isEnabled =
            pichakViewModel.getAllChequeReceiverList().size < maxReceivers
        updateButtonStates()
    }

    /**
     * Built on first use in onViewCreated. The first callback deletes after a confirmation dialog;
     * the second opens the receiver screen with the item and its position as text, so that screen
     * edits an existing entry.
     */
    private val receiverAdapter by lazy {
        ChequeReceiverAdapter(
            { item, position ->
                ConfirmDialog(
                    animation = R.raw.delete_receiver,
                    message = R.string.are_you_sure_for_this,
                    onConfirm = { removeReceiver(position, item) },
                    onCancel = {}
                ).showDialog(parentFragmentManager, "DELETE_CHEQUE_RECEIVER")
            },
            { item, position ->
                findNavController().navigate(
                    R.id.action_pichakTransferFragment_to_chequeReceiverFragment,
                    bundleOf(
                        "support_new_pichak" to AppConfig.isNewPichakSupported(),
                        "shahab_code_required" to false,
                        "sayyad_id" to sayyadId,
                        "cheque_receiver" to item,
                        "position_item" to position.toString()
                    )
                )
            }
        )
    }

    /**
     * Removal is by the receiver object; the counter and list visibility then follow the remaining
     * count.
     */
    private fun removeReceiver(position: Int, receiver: ChequeReceiverMultiStackHolder) {
        pichakViewModel.getAllChequeReceiverList().remove(receiver)
        receiverAdapter.submitList(pichakViewModel.getAllChequeReceiverList())
        // With 2 of 5 receivers, the counter is formatted from "2" and "5".
        if (pichakViewModel.getAllChequeReceiverList().isNotEmpty()) {
            binding.fragmentPichakTransferTvNumberOfReceivers.text = getString(
                R.string.receiver_item_counter,
                pichakViewModel.getAllChequeReceiverList().size.toString(),
                maxReceivers.toString()
            )
            binding.fragmentPichakTransferNumberOfReceivers.visibility = View.VISIBLE
        } else {
            isSubmitEnabled()
            binding.fragmentPichakTransferNumberOfReceivers.visibility = View.GONE
            binding.fragmentPichakTransferRecyclerView.visibility = View.GONE
        }
        // Re-checks the add limit and the submit/reject rules after the count drops.
        updateReceiverButtons()
    }

    /**
     * Syncs the list, counter and visibility with the shared view model; the list and counter are
     * hidden when it is empty.
     */
    private fun refreshReceiverList() {
        receiverAdapter.submitList(pichakViewModel.getAllChequeReceiverList())
        if (pichakViewModel.getAllChequeReceiverList().isNotEmpty()) {
            binding.fragmentPichakTransferTvNumberOfReceivers.text = getString(
                R.string.receiver_item_counter,
                pichakViewModel.getAllChequeReceiverList().size.toString(),
                maxReceivers.toString()
            )
            binding.fragmentPichakTransferNumberOfReceivers.visibility = View.VISIBLE
        } else {
            binding.fragmentPichakTransferNumberOfReceivers.visibility = View.GONE
            binding.fragmentPichakTransferRecyclerView.visibility = View.GONE
        }
    }

    // A reason is required once the amount exceeds the minimum for the customer type
    fun updateReasonSelector() {
        if (!enabled)
            return

        // Customer type "02" uses the legal minimum, any other type the personal one. The check is
        // strict: with a minimum of 1,000,000, an amount of 1,000,000 needs no reason, but
        // 1,000,001 shows the selector and makes a reason required.
        if ((cifType == "02" && amount > minLegalAmount) || (cifType != "02" && amount > minPersonalAmount)) {
            reasonRequired = true
            binding.reasonBottomSheet.show()
        } else {
            binding.reasonBottomSheet.hide()
            reasonRequired = false
        }
    }


    /**
     * Fetches the reason flag, the two minimum amounts and the reason list for "pichak"; a null
     * model only hides the wait dialog and leaves the settings unchanged.
     */
    private fun loadChequeReasons() {
        showWaitDialog()
        transferService.getChequeReasons(object :
            RestCallback<ChequeReasonResponse> {
            override fun onSuccess(model: ChequeReasonResponse?) {
                hideWaitDialog()
                if (model != null) {
                    this@PichakTransferFragment.enabled = model.enable
                    this@PichakTransferFragment.minLegalAmount = model.minAmountLegal
                    this@PichakTransferFragment.minPersonalAmount = model.minAmountPersonal
                    this@PichakTransferFragment.reasons = model.reasons
                    // Items are bound before updateReasonSelector so the selector already has
                    // entries when it is shown.
                    setReasonItems(model.reasons)
                    updateReasonSelector()
                }
            }

            override fun onError(error: ResponseError?) {
                // Errors go to the base fragment's shared handler.
                this@PichakTransferFragment.onServiceError(error)
            }
        }, "pichak")
    }

    private fun setReasonItems(list: ArrayList<ReasonKeyValue>) {
        // The pick is stored so it can be restored after the view is rebuilt, and the buttons are
        // re-checked because a required reason may now be met.
        binding.reasonBottomSheet.setOnItemSelectedListener(this) { item ->
            selectedReason = item as ReasonKeyValue
            updateButtonStates()
        }
        binding.reasonBottomSheet.setItems(list)
        binding.reasonBottomSheet.setEnableSearch(false)
        binding.reasonBottomSheet.setHint(R.string.request_reason, true)
    }

    private fun bindChequeDetails() {
        // Applies only when the newer flow is on; otherwise the cheque-detail views keep their
        // layout defaults.
        if (AppConfig.isNewPichakSupported()) {
            showChequeDetails()

            // The cheque type comes from the arguments, so the radio controls only display it and
            // cannot be changed.
            binding.fragmentPichakTransferRgChequeTypes.isEnabled = false
            binding.fragmentPichakTransferRbNormal.isEnabled = false
            binding.fragmentPichakTransferRbWithInBlank.isEnabled = false

            // Series and serial are shown together, e.g. "12/345", only when both are non-blank.
            if (!chequeSeries.isBlank() && !chequeSerial.isBlank()) {
                binding.fragmentPichakTransferTxtViewChequeSeries.visibility = View.VISIBLE
                binding.fragmentPichakTransferTxtViewChequeSeries.text = "$chequeSeries/$chequeSerial"
            }

            // Only the radio button for the parsed type stays visible and checked; an unrecognised
            // type hides the whole group.
            when (parseChequeType(chequeType)) {
                ChequeDestination.ChequeType.TYPE_NORMAL -> {
                    binding.fragmentPichakTransferRbNormal.isChecked = true
                    binding.fragmentPichakTransferRbWithInBlank.visibility = View.GONE
                }
                ChequeDestination.ChequeType.TYPE_WITH_IN_CASE -> {
                    binding.fragmentPichakTransferRbWithInBlank.isChecked = true
                    binding.fragmentPichakTransferRbNormal.visibility = View.GONE
                }
                else -> binding.fragmentPichakTransferRgChequeTypes.visibility = View.GONE
            }

            binding.fragmentPichakTransferChequeDate.dateEditText.setText(chequeDate)
        }
    }

    fun acceptTransfer() {
        submitTransfer(TransferStatus.AcceptTransfer)
    }

    private fun isSubmitEnabled(): Boolean {
        // All three must hold: at least one receiver, a non-empty description, and, when a reason
        // is required, a selection in the sheet.
        return pichakViewModel.getAllChequeReceiverList().isNotEmpty()
                && !binding.etDescription.text.isNullOrEmpty()
                && (!reasonRequired || binding.reasonBottomSheet.getSelectedItem() != null)
    }

    /**
     * Opens the receiver screen to add a receiver; unlike the edit callback in the adapter, no
     * receiver or position is passed.
     */
    fun navigateToReceiverSelection() {
        val bundle = Bundle()
        bundle.putBoolean("support_new_pichak", AppConfig.isNewPichakSupported())
        bundle.putBoolean(
            "shahab_code_required",
            false
        )
        bundle.putString("sayyad_id", sayyadId)
        findNavController()
            .navigate(R.id.action_pichakTransferFragment_to_chequeReceiverFragment, bundle)
    }

    fun rejectTransfer() {
        submitTransfer(TransferStatus.RejectTransfer)
    }

    /**
     * Switches the layout to the newer flow. Reject is hidden here, and the later inquiry-state
     * check in onViewCreated can only hide it, never show it again.
     */
    fun showChequeDetails() {
        binding.fragmentPichakTransferLedCheckBoxScore.visibility = View.VISIBLE
        binding.fragmentPichakTransferChequeDate.visibility = View.VISIBLE
        binding.fragmentPichakTransferRgChequeTypes.visibility = View.VISIBLE
        binding.btnReject.visibility = View.GONE
        binding.fragmentPichakTransferLedTxtViewSayyadId.visibility = View.GONE
        binding.fragmentPichakTransferSayyedInputLayout.visibility = View.GONE
        binding.fragmentPichakTransferBtnSubmit.setIcon(null)
        binding.linearLayoutSubmitButtons.visibility = View.VISIBLE
    }


    private fun addDescriptionWatcher() {
        binding.etDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit of the description re-checks the submit and reject buttons.
            override fun afterTextChanged(s: Editable?) {
                updateButtonStates()
            }

        })
    }

    /**
     * Builds the request from the current state, with the shared receiver list, the typed
     * description and the status code for accept or reject. A reason code is sent only when one is
     * required, and reading it needs reasonBottomSheet, which onViewCreated assigns.
     */
    fun submitTransfer(status: TransferStatus) {
        showWaitDialog()

        val body = PichakChequeTransferBody(
            sayadId = sayyadId,
            cif = cif,
            accept = status.statusCode,
            description = binding.etDescription.text.toString(),
            giveBack = false,
            receivers = pichakViewModel.getAllChequeReceiverList(),
            iban = binding.fragmentPichakTransferAmount.text.toString(),
            reasonCode = if (reasonRequired) reasonBottomSheet.getSelectedItem()?.key else null
        )
        transferService.transferCheque(object : RestCallback<PichakTransferResponse> {
            // The server's status text is shown when present, else a default message. In the newer
            // flow, confirming opens the inquiry screen with the transfer action; otherwise a
            // message dialog titled for the status leads back to home.
            override fun onSuccess(result: PichakTransferResponse) {
                hideWaitDialog()
                if (AppConfig.isNewPichakSupported()) {
                    DialogQuestion(
                        positiveAnswerTitle = R.string.cheque_transfer,
                        message = result.status ?: getString(R.string.cheque_transfer_confirm_message),
                        okCode = {
                            findNavController()
                                .navigate(
                                    R.id.action_pichakTransferFragment_to_pichakActionsInquiry,
                                    bundleOf("action" to PichakAction.TRANSFER_CHEQUE)
                                )
                        }
                    ).showDialog(childFragmentManager)

                } else
                    MessageDialog(
                        requireContext(),
                        status.statusTitleId,
                        result.status ?: getString(R.string.cheque_transfer_confirm_message)
                    ) { navigateToHome() }.show()
            }

            // Failures are handed to the base fragment's shared error handler.
            override fun onError(error: ResponseError) {
                this@PichakTransferFragment.onServiceError(error)
            }

        }, body)
    }
}
