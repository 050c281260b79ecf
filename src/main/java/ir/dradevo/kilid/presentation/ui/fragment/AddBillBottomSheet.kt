/*
 * Two inputs feed one path: typing followed by the register button, or a scan that fills both
 * fields and submits at once. submit checks the fields in order, and only then asks
 * PayBillViewModel for an inquiry. The view collects billState while STARTED, and render turns
 * each state into loading, the hand-off to the listener, or an error under the pay id.
 */
package ir.dradevo.kilid.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import ir.dradevo.kilid.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BillModel
import unnamed.BottomSheetAddBillBinding
import unnamed.FormatUtils
import unnamed.PayBillViewModel
import unnamed.UiState
import unnamed.hide
import unnamed.show

/**
 * Adds a bill to the bill payment: the bill id and pay id are typed, or read from the bill's
 * barcode (26 digits: the bill id, then the pay id, each 13 digits with leading zeros). The bank's
 * inquiry gives the amount, type and whether it is paid; the bill is then handed to the listener
 * (the bill payment screen, which rejects duplicates and paid bills) and the sheet closes.
 */
class AddBillBottomSheet() : BottomSheetDialogFragment() {

    /**
     * Receives each bill the bank confirms. It is called once per successful inquiry, just before
     * the sheet dismisses.
     */
    interface Listener {
        fun onBillAdded(billResult: BillModel)
    }

    private var listener: Listener? = null

    /**
     * The no-argument constructor stays for the system to use. This one is how callers pass the
     * listener, which is never put in the arguments.
     */
    constructor(listener: Listener) : this() {
        this.listener = listener
    }

    /**
     * Set only between onCreateView and onDestroyView. binding throws outside that window, so code
     * that may run later checks _binding first.
     */
    private var _binding: BottomSheetAddBillBinding? = null
    private val binding: BottomSheetAddBillBinding
        get() = _binding!!

    private val viewModel: PayBillViewModel by viewModel()

    /**
     * Registered as a field so that it exists before the fragment is created, as the Activity
     * Result API requires. Null contents mean the scan was cancelled, and then nothing happens.
     */
    private val scanLauncher = registerForActivityResult(ScanContract()) { result ->
        result.contents?.let { onBarcodeScanned(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system without its listener: nothing could receive the bill.
        if (listener == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetAddBillBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtTitle.setText(R.string.add_bill)
        binding.btnAddBillRegister.setOnClickListener { submit() }
        binding.btnAddBillQrCode.setOnClickListener { scanBarcode() }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, reading the current state
            // again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.billState.collect { render(it) }
            }
        }
    }

    /**
     * Every barcode format is accepted; the content is checked only afterwards, by its digit
     * count.
     */
    private fun scanBarcode() {
        scanLauncher.launch(
            ScanOptions()
                .setDesiredBarcodeFormats(ScanOptions.ALL_CODE_TYPES)
                .setPrompt(getString(R.string.scan_bill_barcode_prompt))
                .setBeepEnabled(false)
                .setOrientationLocked(false)
        )
    }

    private fun onBarcodeScanned(contents: String) {
        // Non-digits are dropped after toEnglishDigits, so spaces or separators in the scan do not
        // matter; only the number of digits is checked.
        val digits = FormatUtils.toEnglishDigits(contents).filter { it.isDigit() }
        if (digits.length != BARCODE_LENGTH) {
            binding.tiBillId.error = getString(R.string.invalid_bill_code)
            return
        }
        // Example: 0000001234560 followed by 0000000012345 fills the fields with 1234560 and
        // 12345. A half made only of zeros becomes empty, and submit then reports the empty field.
        binding.etBillIdAddBill.setText(digits.substring(0, 13).trimStart('0'))
        binding.etPayIdAddBill.setText(digits.substring(13).trimStart('0'))
        // Submits at once, so a valid scan runs the same checks and inquiry as the button.
        submit()
    }

    private fun submit() {
        // Old errors are cleared first, so only the first failing check of this attempt is shown.
        binding.tiBillId.error = null
        binding.tiPayId.error = null
        val billId = FormatUtils.toEnglishDigits(binding.etBillIdAddBill.text?.toString().orEmpty()).trim()
        val payId = FormatUtils.toEnglishDigits(binding.etPayIdAddBill.text?.toString().orEmpty()).trim()
        // Checks run in order and stop at the first failure: an empty bill id, a wrong check
        // digit, then an empty pay id. The pay id gets no check-digit test.
        when {
            billId.isEmpty() -> binding.tiBillId.error = getString(R.string.bill_id_empty_error)
            !isValidBillId(billId) -> binding.tiBillId.error = getString(R.string.invalid_bill_id_error)
            payId.isEmpty() -> binding.tiPayId.error = getString(R.string.empty_bill_error)
            else -> viewModel.inquireBill(billId, payId)
        }
    }

    private fun render(state: UiState) {
        // Returns when the view is gone, because the binding can no longer be used.
        if (_binding == null) return
        when (state) {
            is UiState.Loading -> showLoading(true)
            is UiState.Success<*> -> {
                showLoading(false)
                // reset runs before the hand-off and the dismissal. Collection restarts each time
                // the view is STARTED, so the next collection sees whatever state reset leaves.
                viewModel.reset()
                (state.data as? BillModel)?.let { listener?.onBillAdded(it) }
                dismiss()
            }
            is UiState.Error -> {
                showLoading(false)
                // Every inquiry error is shown under the pay id field; a null message falls back
                // to a fixed string.
                binding.tiPayId.error = state.message ?: getString(R.string.no_msg_from_server)
            }
            else -> showLoading(false)
        }
    }

    private fun showLoading(loading: Boolean) {
        if (loading) binding.pbAddBillLoading.show() else binding.pbAddBillLoading.hide()
        // Both buttons stay disabled while loading, so no second inquiry or scan can start before
        // the first answers.
        binding.btnAddBillRegister.isEnabled = !loading
        binding.btnAddBillQrCode.isEnabled = !loading
    }

    private companion object {
        const val BARCODE_LENGTH = 26

        /** The last digit of a bill id checks the others (weights 2..7 from the right, mod 11). */
        fun isValidBillId(billId: String): Boolean {
            // An id shorter than 6 or longer than 13 characters, or one with any non-digit, fails
            // before the sum is taken.
            if (billId.length < 6 || billId.length > 13 || billId.any { !it.isDigit() }) return false
            val body = billId.dropLast(1)
            var sum = 0
            var weight = 2
            // Weights run 2, 3, 4, 5, 6, 7 from the rightmost digit of the body and then start
            // again at 2. Example: 1234560 has the body 123456, and 6*2 + 5*3 + 4*4 + 3*5 + 2*6 +
            // 1*7 = 77.
            for (i in body.indices.reversed()) {
                sum += (body[i] - '0') * weight
                weight = if (weight == 7) 2 else weight + 1
            }
            val remainder = sum % 11
            // Remainders 0 and 1 give check digit 0; any other remainder gives 11 minus the
            // remainder. For 1234560, 77 % 11 = 0, so the check digit is 0 and the id passes.
            val check = if (remainder < 2) 0 else 11 - remainder
            return check == billId.last() - '0'
        }
    }
}
