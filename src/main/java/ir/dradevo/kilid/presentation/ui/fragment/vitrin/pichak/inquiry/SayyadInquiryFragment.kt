/*
 * Collects the four inquiry fields, enables submit only when they look complete, and sends a Fetch
 * action to SayyadInquiryViewModel through its events channel. The view model answers on two
 * flows. inputState fills the sayad field from a scanned or typed text. resultState drives the
 * wait dialog, an error message, or navigation to the result screen with the answer's items. A QR
 * scan started from the sayad field's start icon returns through onActivityResult and is sent on
 * as an Input action, and the fromPichak argument picks which result action to follow and is
 * passed on to the result screen.
 */
package ir.dradevo.kilid.presentation.ui.fragment.vitrin.pichak.inquiry

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.zxing.integration.android.IntentIntegrator
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.databinding.FragmentSayyadInquiryBinding
import ir.dradevo.kilid.model.SayyadInquiryInfo
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.InquiryResult
import unnamed.UiState
import unnamed.ViewIds
import unnamed.ViewUtils
import ir.dradevo.kilid.R

/**
 * Public inquiry of any sayad cheque: the sayad id (typed or scanned from the cheque's QR
 * code), the due date, the amount and the issuer's id code; the answer is shown as a key/value
 * list by SayyadInquiryResultFragment.
 */
class SayyadInquiryFragment : BaseFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; viewBinding throws outside that
     * window, so callbacks that may fire later read this field directly.
     */
    private var _viewBinding: FragmentSayyadInquiryBinding? = null
    private val viewBinding get() = checkNotNull(_viewBinding)
    private val viewModel: SayyadInquiryViewModel by viewModel()
    /**
     * Read once, on first use; false when the fragment was opened without arguments or without the
     * key.
     */
    private val fromPichak by lazy { arguments?.getBoolean("fromPichak", false) ?: false }

    override fun getGuideKey(): String = "pichak/inquiryDynamic.html"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentSayyadInquiryBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleById(view, R.string.sayyad_inquiry)
        with(viewBinding) {
            sayyadLayout.setStartIconOnClickListener { startBarcodeScan() }
            dateDue.setFragmentManager(parentFragmentManager)
            dateDue.setDateDialogTitleRes(R.string.cheque_expire_date)
            dateDue.setCallBack { updateSubmitState() }
            etSayyad.doAfterTextChanged { updateSubmitState() }
            etAmount.doAfterTextChanged { updateSubmitState() }
            etIdCode.doAfterTextChanged { updateSubmitState() }
            submitButton.setOnClickListener { submit() }
        }
        // Collection runs only while the view is at least STARTED and restarts on each return, so
        // states are not shown to a stopped view; the two flows are collected side by side in
        // child coroutines.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.inputState.collect { showInput(it) } }
                launch { viewModel.resultState.collect { showResult(it) } }
            }
        }
        // Sets the starting button state, disabled on an empty form, before any text change has
        // fired.
        updateSubmitState()
    }

    /**
     * Callbacks that fire after this see null through _viewBinding and do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    /** A 16-digit sayad id, the 8-digit due date, the amount and the issuer's id code. */
    private fun updateSubmitState() {
        // Returns early once the view is gone. Only lengths are checked: " 1234567890123456 "
        // trims to 16 characters and passes, a 15-character id keeps the button off, and the
        // picker's formatted date must be exactly 8 characters.
        val b = _viewBinding ?: return
        b.submitButton.isEnabled = b.etSayyad.text?.trim()?.length == 16 && b.dateDue.formattedText.length == 8 &&
                !b.etAmount.text.isNullOrBlank() && !b.etIdCode.text.isNullOrBlank()
    }

    private fun submit() {
        ViewUtils.hideKeyboard(view)
        with(viewBinding) {
            // The amount's commas are removed, so "1,500,000" is sent as "1500000"; the sayad id
            // and id code are trimmed, and the date goes as the picker formats it.
            viewModel.events.trySend(
                SayyadInquiryAction.Fetch(
                    SayyadInquiryInfo(etSayyad.text.toString().trim(), dateDue.formattedText,
                        etAmount.text.toString().replace(",", ""), etIdCode.text.toString().trim())
                )
            )
        }
    }

    /**
     * Data carries the sayad id the view model read from the input; other states leave the field
     * as it is.
     */
    private fun showInput(state: UiState) {
        when (state) {
            is UiState.Data -> viewBinding.etSayyad.setText(state.value as String)
            is UiState.Error -> showErrorMessage(state.message)
            else -> {}
        }
    }

    /**
     * Every state other than Loading closes the wait dialog, so a dialog opened for a request
     * comes down as soon as any other state arrives.
     */
    private fun showResult(state: UiState) {
        when (state) {
            is UiState.Loading -> showWaitDialog()
            is UiState.Data -> {
                hideWaitDialog2()
                // The items are copied into an ArrayList before going into the bundle; the result
                // screen reads them under "result" and the flag under "FROM_PICHAK_MENU".
                val result = state.value as InquiryResult
                findNavController().navigate(
                    if (fromPichak) ViewIds.action_sayyadInquiryFragment_to_sayyadInquiryResultFragment_pichak
                    else ViewIds.action_sayyadInquiryFragment_to_sayyadInquiryResultFragment,
                    bundleOf("result" to ArrayList(result.items), "FROM_PICHAK_MENU" to fromPichak)
                )
            }
            is UiState.Error -> {
                hideWaitDialog2()
                // The server's message is preferred; defaultMessage covers an error that has none.
                showErrorMessage(state.message ?: state.defaultMessage)
            }
            else -> hideWaitDialog2()
        }
    }

    /** The scanner's answer: its text goes to the view model, which reads the sayad id from it. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a scan that returned contents is handled here; a cancelled scan or another
        // request's result goes to the superclass.
        IntentIntegrator.parseActivityResult(requestCode, resultCode, data)?.contents?.let {
            viewModel.events.trySend(SayyadInquiryAction.Input(it))
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun startBarcodeScan() {
        // Scans QR codes only, with the beep off and orientation free; the answer comes back to
        // this fragment's onActivityResult because the integrator is made for the support
        // fragment.
        IntentIntegrator.forSupportFragment(this)
            .setPrompt(getString(R.string.scan_cheque_barcode))
            .setDesiredBarcodeFormats("QR_CODE")
            .setOrientationLocked(false)
            .setBeepEnabled(false)
            .initiateScan()
    }

    companion object
}
