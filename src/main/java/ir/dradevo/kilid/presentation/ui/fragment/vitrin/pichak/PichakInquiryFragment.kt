/*
 * Runs a cheque inquiry by collecting three inputs: an inquiry type from a radio group, a sayyad
 * code that is typed or scanned from a QR code, and a receiver or account. It then calls
 * inquireCheque and opens the result screen with the returned list. Receivers start with the
 * current user and are filled further by getRoles. A receiver is set through one of two
 * fragment-result listeners, depending on whether sayyad mode is on. The radio listener sets
 * inquiryState. Each input change calls updateButtonState, which is the only place the submit
 * button is enabled.
 */
package ir.dradevo.kilid.presentation.ui.fragment.vitrin.pichak

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.AccountSelectionDeposit
import ir.dradevo.kilid.common.domain.model.ChequeReceiver
import ir.dradevo.kilid.common.domain.model.GetRolesResponse
import ir.dradevo.kilid.common.domain.model.InquiryState
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.model.PichakInquiryResult
import org.koin.android.ext.android.inject
import com.google.zxing.integration.android.IntentIntegrator
import ir.dradevo.kilid.R
import unnamed.InquiryBinding
import unnamed.IntegerCallback
import unnamed.ListUtils
import unnamed.ApiRepository
import unnamed.SayyadCodeParser
import unnamed.StringResourceIds
import unnamed.ViewIds
import unnamed.ViewUtils
import unnamed.viewBinding
import unnamed.inquireCheque

class PichakInquiryFragment : BaseFragment(R.layout.fragment_pichak_inquiry),
    RadioGroup.OnCheckedChangeListener {

    private val viewModel by inject<ApiRepository>()
    val binding by viewBinding(InquiryBinding::bind)
    /**
     * Candidate receivers: the current user first, then the companies returned by getRoles.
     */
    private var receivers: MutableList<ChequeReceiver> = mutableListOf()
    /**
     * Set when a receiver comes from either picker or is locked in by fetchReceivers; submit stays
     * disabled while it is false.
     */
    private var receiverSelected: Boolean = false
    private var receiver: ChequeReceiver? = null
    private var inquiryState: InquiryState? = null
    /**
     * Title handed to the name dialog; onCheckedChanged keeps it in step with the selected inquiry
     * type.
     */
    private var titleResId: Int = StringResourceIds.cheque_issuer_name

    override fun getGuideKey(): String {
        return "pichak/inquiry.html"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appConfig = AppConfig
        setTitleText(
            view, getString(
                if (appConfig.isSayyadEnabled()) R.string.sayyad_inquiry
                else R.string.pichak_cheque_inquiry
            )
        )
        // In sayyad mode this view is disabled here and made visible further down, so it shows but
        // cannot be used.
        if (appConfig.isSayyadEnabled()) {
            binding.validationView.isEnabled = false
        }
        // The fields outlive the view, so onViewCreated can run again on the same list; clearing
        // it stops the current user and roles from being added twice.
        receivers.clear()
        val user = UserInfo.getCurrentUser()
        if (user != null) {
            receivers.add(ChequeReceiver.createCurrentUserInstance())
        }
        // Result from the non-sayyad name dialog: the chosen receiver replaces the hint text,
        // shown in black, and counts as selected.
        setFragmentResultListener("ChequeReceiverNameDialogFragmentRequest") { _, bundle ->
            receiver = ChequeReceiverNameDialogFragment.receiverFrom(bundle)
            binding.receiverButton.setTextColor(Color.BLACK)
            binding.receiverButton.text = receiver?.name
            receiverSelected = true
            updateButtonState()
        }
        // onSuccess of fetchReceivers hides this dialog.
        showWaitDialog()
        fetchReceivers()
        binding.sayyadLayout.setStartIconOnClickListener {
            startBarcodeScan()
        }
        // The listener is attached before check(), so the default selection runs onCheckedChanged
        // and sets inquiryState; without that, updateButtonState would never see a state.
        binding.inquiryGroup.setOnCheckedChangeListener(this)
        binding.inquiryGroup.check(ViewIds.radio_issuer_inquiry)
        binding.etSayyad.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                if (p0 != null) {
                    updateButtonState()
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })
        // Local copy lets the nullable field smart-cast. A receiver kept from an earlier view is
        // written back onto the new button.
        val receiver = receiver
        if (receiver != null) {
            binding.receiverButton.text = receiver.name
            binding.receiverButton.setTextColor(Color.BLACK)
        }
        if (appConfig.isSayyadEnabled()) {
            binding.validationView.visibility = View.VISIBLE
        }
        registerAccountSelectionListener()
        binding.submitButton.setOnClickListener {
            submitInquiry()
        }

        binding.receiverButton.setOnClickListener {
            showReceiverPicker()
        }
    }

    private fun updateButtonState() {
        // Trims before counting, so "1234567890123456" with spaces around it passes the
        // 16-character check, while 15 digits leave the button disabled.
        val code = binding.etSayyad.text?.trim()
        binding.submitButton.isEnabled = inquiryState != null
                && code != null
                && code.length == 16
                && receiverSelected

    }

    /**
     * Uses !! on inquiryState and on the receiver's cif; it depends on the button being enabled
     * only after updateButtonState has seen a state and a selected receiver.
     */
    fun submitInquiry() {
        ViewUtils.hideKeyboard(view)
        showWaitDialog()
        val callback = object : IntegerCallback<PichakInquiryResult> {
            override fun onSuccess(result: PichakInquiryResult?) {
                hideWaitDialog2()
                if (result != null) {
                    val list = result.inquiryResult
                    if (list != null) {
                        // In sayyad mode the result title is always cheque_inquiry. Otherwise it
                        // is the descId of the chosen state, falling back to cheque_inquiry when
                        // inquiryState is null.
                        val titleResId = if (AppConfig.isSayyadEnabled()) {
                            R.string.cheque_inquiry
                        } else {
                            inquiryState?.descId ?: R.string.cheque_inquiry
                        }

                        val bundle = bundleOf(
                            "LIST" to list,
                            "TITLE" to titleResId
                        )
                        // Navigation happens only when both the result and its inquiryResult list
                        // are non-null; otherwise the wait dialog closes and the screen stays put.
                        findNavController().navigate(
                            ViewIds.action_pichakInquiryFragment_to_pichakInquiryResultFragment,
                            bundle
                        )
                    }
                }
            }

            override fun onError(e: ResponseError) {
                this@PichakInquiryFragment.onServiceError(e)
            }

        }
        viewModel.inquireCheque(
            callback,
            state = inquiryState!!.state,
            sayyadId = binding.etSayyad.text.toString(),
            sourceCif = receiver?.cif!!
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // parseActivityResult yields null for requests that are not scans, and contents is null
        // for a cancelled scan; both cases fall through to super.
        IntentIntegrator.parseActivityResult(requestCode, resultCode, data)?.apply {
            contents?.let { codeStr ->
                SayyadCodeParser.parse(codeStr)?.let { sayyadRefCode ->
                    if (!sayyadRefCode.isNullOrBlank()) {
                        binding.etSayyad.setText(sayyadRefCode)
                        // Returning here skips the error below, which is shown only when the
                        // parser gives null or a blank code.
                        return
                    }
                }
                showErrorMessage(StringResourceIds.invalid_sayyad_code_scanned)
                return
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        if (checkedId == ViewIds.radio_issuer_inquiry) {
            binding.receiverButton.visibility = View.VISIBLE
            binding.titleTv.visibility = View.VISIBLE
            // In the first three branches, the receiver button is relabelled only while no
            // receiver is chosen, so a name already picked stays on the button.
            inquiryState = InquiryState.ISSUER_INQUIRY_STATE
            binding.titleTv.setText(StringResourceIds.cheque_issuer_name)
            titleResId = StringResourceIds.cheque_issuer_name
            if (receiver == null) {
                binding.receiverButton.setText(StringResourceIds.cheque_issuer_name)
            }
        } else if (checkedId == ViewIds.radio_receiver_inquiry) {
            binding.receiverButton.visibility = View.VISIBLE
            binding.titleTv.visibility = View.VISIBLE
            inquiryState = InquiryState.RECEIVER_INQUIRY_STATE
            binding.titleTv.setText(StringResourceIds.cheque_receiver_name)
            titleResId = StringResourceIds.cheque_receiver_name
            if (receiver == null) {
                binding.receiverButton.setText(StringResourceIds.cheque_receiver_name)
            }
        } else if (checkedId == ViewIds.radio_transfer_inquiry) {
            binding.receiverButton.visibility = View.VISIBLE
            binding.titleTv.visibility = View.VISIBLE
            inquiryState = InquiryState.TRANSFER_INQUIRY_STATE
            binding.titleTv.setText(StringResourceIds.cheque_transfer_name)
            titleResId = StringResourceIds.cheque_transfer_name
            if (receiver == null) {
                binding.receiverButton.setText(StringResourceIds.cheque_transfer_name)
            }
        } else if (checkedId == ViewIds.radio_transfer_inquiry_validation) {
            // The validation inquiry hides the receiver views but still sets no receiver;
            // updateButtonState requires receiverSelected as in the other modes.
            inquiryState = InquiryState.TRANSFER_VALIDATION_INQUIRY_STATE
            binding.receiverButton.visibility = View.GONE
            binding.titleTv.visibility = View.GONE
            titleResId = StringResourceIds.cheque_transfer_name
        }
        updateButtonState()
    }

    private fun fetchReceivers() {
        viewModel.getRoles(
            callback = object : IntegerCallback<GetRolesResponse> {
                override fun onSuccess(result: GetRolesResponse?) {
                    hideWaitDialog2()
                    // A null result or null companies list skips straight to the empty check
                    // below.
                    result?.companies?.let { deposits ->
                        if (AppConfig.isSayyadEnabled()) {
                            receivers.addAll(deposits)
                        } else {
                            if (deposits.isNotEmpty()) {
                                receivers.addAll(deposits)
                            } else if (receivers.isNotEmpty()) {
                                binding.receiverButton.apply {
                                    isEnabled = false
                                    receiver = receivers[0]
                                    receiverSelected = true
                                    text = receiver?.name
                                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                                }
                            }
                        }
                    }
                    // With no candidate at all, an error text is shown and the fragment closes.
                    if (receivers.isEmpty()) {
                        showErrorText("حساب جاری وجود ندارد",requireActivity().findViewById(ViewIds.fragment_container))
                        closeFragment()
                    }
                }

                override fun onError(e: ResponseError) {
                    this@PichakInquiryFragment.onServiceError(e)
                }

            },
            "inquiryCheque"
        )
    }

    fun showReceiverPicker() {
        if (AppConfig.isSayyadEnabled()) {
            // The sayyad path opens a bottom sheet whose choice comes back under "SELECT_ACCOUNT".
            // An empty list triggers another fetch instead.
            if (receivers.isNotEmpty()) {
                findNavController().navigate(
                    ViewIds.action_pichakInquiryFragment_to_chequeRequestSelectBottomSheet,
                    bundleOf(
                        "title" to "حساب\u200cها",
                        "listType" to "SELECT_ACCOUNT",
                        "deposits" to ListUtils.toDepositList(receivers),
                        "sheetCount" to null
                    )
                )
            } else {
                fetchReceivers()
            }
        } else {
            // The non-sayyad dialog reports back through the
            // "ChequeReceiverNameDialogFragmentRequest" listener registered in onViewCreated.
            ChequeReceiverNameDialogFragment.newInstance(
                receivers,
                titleResId
            ).show(parentFragmentManager, null)
        }
    }

    private fun startBarcodeScan() {
        // forSupportFragment sends the scan result to this fragment's onActivityResult. Only QR
        // codes are accepted, without a beep and in any orientation.
        IntentIntegrator.forSupportFragment(this)
            .setPrompt(getString(StringResourceIds.scan_cheque_barcode))
            .setDesiredBarcodeFormats("QR_CODE")
            .setOrientationLocked(false)
            .setBeepEnabled(false)
            .initiateScan()
    }

    private fun registerAccountSelectionListener() {
        setFragmentResultListener("SELECT_ACCOUNT") { key, bundle ->
            val deposit = bundle.getParcelable<AccountSelectionDeposit>(key)
            binding.receiverButton.text = deposit?.name ?: ""
            receiver = ChequeReceiver(deposit?.cif ?: "", deposit?.type, deposit?.name)
            receiverSelected = true
            updateButtonState()
        }
    }

}
