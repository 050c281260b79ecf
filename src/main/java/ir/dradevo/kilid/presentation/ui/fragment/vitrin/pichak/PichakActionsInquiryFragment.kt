/*
 * Collects a 16-character Sayyad cheque ID, typed or scanned from a QR code, and a cheque
 * receiver, then runs an inquiry through the injected ApiRepository and opens a result screen
 * chosen by the PichakAction taken from the navigation args. onViewCreated must assign
 * pichakAction first, because loading receivers, choosing labels, the inquiry and navigation all
 * read it. Receivers load by role into a shared list. The user picks one from a bottom sheet or a
 * name dialog, and both report back through fragment results that set selectedReceiver and
 * receiverSelected. refreshSubmitState keeps the inquiry button disabled until both inputs are
 * present.
 */
package ir.dradevo.kilid.presentation.ui.fragment.vitrin.pichak

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.AccountSelectionDeposit
import ir.dradevo.kilid.common.domain.model.ChequeReceiver
import ir.dradevo.kilid.common.domain.model.GetRolesResponse
import ir.dradevo.kilid.common.domain.model.InquiryState
import ir.dradevo.kilid.common.domain.model.PichakAction
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.databinding.FragmentPichakTransferInquiryBinding
import ir.dradevo.kilid.model.PichakInquiryResult
import org.koin.android.ext.android.inject
import com.google.zxing.integration.android.IntentIntegrator
import unnamed.ApiRepository
import unnamed.DepositMapper
import unnamed.FormatUtils
import ir.dradevo.kilid.R
import unnamed.PichakActionViewModel
import unnamed.RestCallback
import unnamed.SayyadParser
import unnamed.StringResourceIds
import unnamed.ViewIds
import unnamed.inquire
import unnamed.getRoles
import androidx.fragment.app.setFragmentResultListener
import unnamed.show
import unnamed.viewBinding

class PichakActionsInquiryFragment : BaseFragment(R.layout.fragment_pichak_transfer_inquiry) {
    private val binding: FragmentPichakTransferInquiryBinding by viewBinding(FragmentPichakTransferInquiryBinding::bind)
    private val viewModelLazy = inject<ApiRepository>()
    /**
     * Despite its name, this is the ApiRepository from Koin, used for both getRoles and inquire.
     */
    private val viewModel: ApiRepository by viewModelLazy
    /**
     * Navigation args supply the PichakAction that drives titles, labels, the inquiry state and
     * the result destination.
     */
    private val actionViewModel: PichakActionViewModel by navArgs()
    /**
     * Candidate receivers, filled in onViewCreated and loadReceivers. Index 0 is the fallback CIF
     * in performInquiry and the auto-selected entry in single-account mode.
     */
    private val receivers: MutableList<ChequeReceiver> = ArrayList()
    private lateinit var pichakAction: PichakAction
    private var selectedReceiver: ChequeReceiver? = null
    private var receiverSelected = false

    companion object {}

    /**
     * Enables the button only when the trimmed ID is exactly 16 characters and a receiver is
     * chosen. For example, 15 characters stays disabled, and 16 digits with a trailing space trims
     * to 16 and enables it. It runs from the text watcher and both receiver result listeners.
     */
    private fun refreshSubmitState() {
        binding.btnInquiry.isEnabled =
            binding.etSayyad.text?.trim()?.length == 16 && receiverSelected
    }

    /**
     * Starts a ZXing QR-only scan. The scanned value comes back through onActivityResult.
     */
    fun onScanBarcodeClick(view: View) {
        IntentIntegrator.forSupportFragment(this)
            .setPrompt(getString(StringResourceIds.scan_cheque_barcode))
            .setDesiredBarcodeFormats("QR_CODE")
            .setBeepEnabled(false)
            .setOrientationLocked(false)
            .initiateScan()
    }

    fun onInquiryClick(view: View) {
        performInquiry()
    }

    fun onReceiverFieldClick(view: View) {
        selectReceiver()
    }

    /**
     * In multi-account mode, opens the account bottom sheet with the receivers mapped to deposits,
     * or reloads receivers if none are loaded yet. Otherwise it opens the name dialog, titled as
     * owner for transfer and return, and as confirmer for other actions.
     */
    private fun selectReceiver() {
        if (AppConfig.isMultiAccountEnabled) {
            if (receivers.isNotEmpty()) {
                findNavController().navigate(
                    ViewIds.action_pichakActionsInquiryFragment_to_chequeRequestSelectBottomSheet,
                    bundleOf(
                        "title" to "حساب\u200cها",
                        "listType" to "SELECT_ACCOUNT",
                        "deposits" to DepositMapper.map(receivers),
                        "sheetCount" to null
                    )
                )
            } else {
                loadReceivers()
            }
        } else {
            val titleRes =
                if (pichakAction == PichakAction.TRANSFER_CHEQUE || pichakAction == PichakAction.RETURN_CHEQUE) StringResourceIds.cheque_owner_name else StringResourceIds.cheque_confirm_name

            ChequeReceiverNameDialogFragment.newInstance(receivers, titleRes)
                .show(parentFragmentManager, null)
        }
    }

    /**
     * Requests roles for pichakAction.role and appends the returned companies to receivers. A null
     * companies list leaves receivers unchanged.
     */
    private fun loadReceivers() {
        viewModel.getRoles(object : RestCallback<GetRolesResponse> {
            override fun onSuccess(entity: GetRolesResponse?) {
                hideWaitDialog()
                val companies = entity?.companies
                if (companies != null) {
                    if (AppConfig.isMultiAccountEnabled) {
                        receivers.addAll(companies)
                    } else {
                        // In single-account mode, example: the user has a CIF and companies is
                        // empty. Receivers then holds only the current user, who is auto-selected
                        // here and the button is locked.
                        if (companies.isNotEmpty()) {
                            receivers.addAll(companies)
                            binding.btnReceiver.text =
                                if (pichakAction == PichakAction.TRANSFER_CHEQUE || pichakAction == PichakAction.RETURN_CHEQUE)
                                    getString(StringResourceIds.cheque_owner_name)
                                else
                                    getString(StringResourceIds.cheque_confirm_name)
                        } else if (receivers.isNotEmpty()) {
                            binding.btnReceiver.isEnabled = false
                            selectedReceiver = receivers[0]
                            receiverSelected = true
                            binding.btnReceiver.text = selectedReceiver?.name
                            // Clears the button's drawables, since there is nothing left to
                            // choose.
                            binding.btnReceiver.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        }
                    }
                }
                // Having no receiver at all ends the screen, because an inquiry needs a CIF.
                if (receivers.isEmpty()) {
                    showErrorMessage(
                        "حساب جاری وجود ندارد",
                        requireActivity().findViewById(ViewIds.fragment_container)
                    )
                    navigateBack()
                }
            }

            override fun onServiceError(serviceError: ResponseError?) {
                this@PichakActionsInquiryFragment.onServiceError(serviceError)
            }
        }, pichakAction.role)
    }

    /**
     * Does nothing when inquiryResult is null or the action is another type. The inquiry button
     * only enables once receiverSelected is true, and every place that sets it also sets
     * selectedReceiver, which the !! reads rely on.
     */
    private fun navigateToInquiryResult(result: PichakInquiryResult) {
        result.inquiryResult?.let {
            when (pichakAction) {
                // Transfer is the only destination that also receives the CIF type and the
                // cheque's amount, serial, series, type and due date.
                PichakAction.TRANSFER_CHEQUE -> {
                    findNavController().navigate(
                        ViewIds.action_pichakActionsInquiryFragment_to_pichakTransferInquiryResultFragment, bundleOf(
                            "LIST" to it,
                            "ACTION" to pichakAction,
                            "SAYYAD" to binding.etSayyad.text.toString(),
                            "CIF" to selectedReceiver!!.cif,
                            "CIF_TYPE" to selectedReceiver!!.cifType,
                            "AMOUNT" to result.amount,
                            "CHEQUE_SERIAL" to result.serialNo,
                            "CHEQUE_SERIES" to result.series,
                            "CHEQUE_TYPE" to result.chequeType,
                            "CHEQUE_DATE" to result.dueDate
                        )
                    )
                }
                PichakAction.RETURN_CHEQUE -> {
                    findNavController().navigate(
                        ViewIds.action_pichakActionsInquiryFragment_to_pichakReturnInquiryResultFragment,
                        bundleOf(
                            "LIST" to it,
                            "ACTION" to pichakAction,
                            "SAYYAD" to binding.etSayyad.text.toString(),
                            "CIF" to selectedReceiver!!.cif
                        )
                    )
                }
                PichakAction.CONFIRM_CHEQUE -> {
                    findNavController().navigate(
                        ViewIds.action_pichakActionsInquiryFragment_to_pichakConfirmFragment,
                        bundleOf(
                            "LIST" to it,
                            "SAYYAD" to binding.etSayyad.text.toString(),
                            "CIF" to selectedReceiver!!.cif,
                            "ACTION" to pichakAction
                        )
                    )
                }
                else -> {
                }
            }
        }
    }

    /**
     * Sends the current inquiry state code, the entered ID and the selected receiver's CIF, or the
     * first receiver's CIF when none is selected.
     */
    private fun performInquiry() {
        FormatUtils.hideKeyboard(view)
        showWaitDialog()
        viewModel.inquire(
            object : RestCallback<PichakInquiryResult> {
                override fun onSuccess(result: PichakInquiryResult?) {
                    hideWaitDialog()
                    result?.let { navigateToInquiryResult(it) }
                }

                override fun onServiceError(error: ResponseError?) {
                    // A failed transfer inquiry is retried once as a receiver inquiry
                    if (pichakAction.inquiryState === InquiryState.TRANSFER_INQUIRY_STATE) {
                        // The retry reads inquiryState again, so it calls the same endpoint with
                        // the receiver state code.
                        pichakAction.inquiryState = InquiryState.RECEIVER_INQUIRY_STATE
                        performInquiry()
                    } else {
                        // A final failure always leaves the state at TRANSFER_INQUIRY_STATE,
                        // whichever action started, so the next click begins with a transfer
                        // inquiry.
                        pichakAction.inquiryState = InquiryState.TRANSFER_INQUIRY_STATE
                        this@PichakActionsInquiryFragment.onServiceError(error)
                    }
                }
            },
            pichakAction.inquiryState.state,
            binding.etSayyad.text.toString(),
            selectedReceiver?.cif ?: receivers[0].cif
        )
    }

    override fun getGuideKey(): String? {
        return getHtmlPath()
    }

    /**
     * Maps the action to its guide page. Other actions have no guide and return null.
     */
    private fun getHtmlPath(): String? {
        return when (pichakAction) {
            PichakAction.TRANSFER_CHEQUE -> "pichak/transfer.html"
            PichakAction.RETURN_CHEQUE -> "pichak/giveback.html"
            PichakAction.CONFIRM_CHEQUE -> "pichak/accept.html"
            else -> null
        }
    }

    /**
     * The bottom sheet posts the chosen deposit under the request key itself. A missing deposit
     * yields an empty CIF and name but still counts as selected.
     */
    private fun registerAccountSelectionListener() {
        setFragmentResultListener("SELECT_ACCOUNT") { requestKey, result ->
            val deposit = result.getParcelable<AccountSelectionDeposit>(requestKey)
            binding.btnReceiver.text = deposit?.name ?: ""
            selectedReceiver =
                ChequeReceiver(deposit?.cif ?: "", deposit?.type, deposit?.name)
            receiverSelected = true
            refreshSubmitState()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A non-null result means the request belonged to ZXing.
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            val scannedValue = result.contents
            // A cancelled scan has null contents and falls through to super.
            if (scannedValue != null) {
                val sayyad = SayyadParser.parse(scannedValue)
                if (sayyad != null && !sayyad.isBlank()) {
                    // Setting the text fires the text watcher, which re-checks the submit state.
                    binding.etSayyad.setText(sayyad)
                } else {
                    showErrorMessage(StringResourceIds.invalid_sayyad_code_scanned)
                }
                // Consumes the scan result so super does not handle it again.
                return
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pichakAction = actionViewModel.pichakAction
        setTitleById(view, pichakAction.titleId)

        // Fields outlive the view when the fragment returns from the back stack, so the list is
        // rebuilt to avoid stale or duplicate entries.
        receivers.clear()
        if (UserInfo.getCif() != null) {
            receivers.add(ChequeReceiver.createCurrentUserInstance())
        }

        // Transfer and return start with the transfer inquiry state, which can fall back to
        // receiver on error. Confirm starts directly in the receiver state.
        if (pichakAction == PichakAction.TRANSFER_CHEQUE || pichakAction == PichakAction.RETURN_CHEQUE) {
            binding.tvReceiverLabel.setText(StringResourceIds.cheque_owner_name)
            pichakAction.inquiryState = InquiryState.TRANSFER_INQUIRY_STATE
        } else {
            binding.tvReceiverLabel.setText(StringResourceIds.cheque_confirm_name)
            pichakAction.inquiryState = InquiryState.RECEIVER_INQUIRY_STATE
        }

        // Result from ChequeReceiverNameDialogFragment in single-account mode.
        setFragmentResultListener("ChequeReceiverNameDialogFragmentRequest") { _, bundle ->
            selectedReceiver = ChequeReceiverNameDialogFragment.fromBundle(bundle)
            binding.btnReceiver.text = selectedReceiver?.name
            binding.btnReceiver.setTextColor(Color.BLACK)
            receiverSelected = true
            refreshSubmitState()
        }

        // loadReceivers hides this wait dialog in onSuccess.
        showWaitDialog()
        loadReceivers()

        binding.tilSayyad.setStartIconOnClickListener { this.onScanBarcodeClick(it) }
        binding.etSayyad.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is ignored.
                s ?: return
                refreshSubmitState()
            }
        })

        // Restores the button label when the view is recreated after a receiver was already
        // chosen.
        selectedReceiver?.let {
            binding.btnReceiver.text = it.name
            binding.btnReceiver.setTextColor(Color.BLACK)
        }

        // The Sayyad ID help is shown only in multi-account mode.
        if (AppConfig.isMultiAccountEnabled) {
            binding.sayyadHelp.sayyadIdHelp.show()
        }

        // Listens for the account bottom sheet result used in multi-account mode.
        registerAccountSelectionListener()

        binding.btnInquiry.setOnClickListener { this.onInquiryClick(it) }
        binding.btnReceiver.setOnClickListener { this.onReceiverFieldClick(it) }
    }
}
