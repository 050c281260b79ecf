/*
 * Shows cheque registration details from the navigation arguments in a bottom sheet, and reports
 * confirmation through a fragment result. onCreateDialog builds the dialog and stores it in
 * dialog. onCreateView inflates the binding, and onViewCreated fills it. onStart then expands the
 * sheet with a zero peek height and adds a callback that dismisses the sheet when it collapses.
 * Pressing confirm posts an empty result under requestKey and closes the sheet.
 */
package ir.dradevo.kilid.pichak.registercheque.inquiry

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.pichak.registercheque.model.RegisterChequeInfoModel

import unnamed.BankCatalog
import unnamed.BottomSheetChequeRegisterInfoBinding
import unnamed.R
import unnamed.RegisterChequeInfoArgs

class RegisterChequeInfoBottomSheet constructor() : BottomSheetDialogFragment() {

    /**
     * Read lazily from the fragment's arguments on first access, so the arguments must be in place
     * before bindContent runs.
     */
    private val viewModel by navArgs<RegisterChequeInfoArgs>()

    /**
     * Set in onCreateDialog and read in onStart. Reading it before the dialog exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dialog: BottomSheetDialog

    /**
     * Non-null only between onCreateView and onDestroyView, where it is cleared so the fragment
     * stops holding the destroyed views.
     */
    private var binding: BottomSheetChequeRegisterInfoBinding? = null

    /**
     * The assertion throws if the dialog has no content with this container yet. onStart, which
     * runs after onCreateDialog, is the only caller.
     */
    private fun findBottomSheetContainer(bottomSheetDialog: BottomSheetDialog): ViewGroup =
        bottomSheetDialog.findViewById<ViewGroup>(R.id.design_bottom_sheet)!!

    private fun findBottomSheetBehavior(bottomSheetDialog: BottomSheetDialog): BottomSheetBehavior<ViewGroup> =
        BottomSheetBehavior.from(findBottomSheetContainer(bottomSheetDialog))

    private fun addSheetCallback(behavior: BottomSheetBehavior<ViewGroup>) {
        // Added before onStart expands the sheet, so every later drag down to the collapsed state
        // reaches this callback.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The peek height is zero, so a collapsed sheet is no longer visible
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) dismiss()
            }
        })
    }

    private fun bindContent() {
        // Throws if called outside the view lifecycle. If BankCatalog.findBank finds no bank for
        // the destination code, or the bank has no name resource, the label falls back to
        // R.string.shahr.
        binding!!.let { binding ->
            binding.bankName.text =
                resources.getString(BankCatalog.findBank(viewModel.info.destinationBankCode)?.nameResId
                    ?: R.string.shahr)
            binding.sayyadId.text = viewModel.info.sayyadId
            binding.accountOwner.text = viewModel.info.accountOwner
            binding.shebaCode.text = viewModel.info.shebaCode
            binding.logo.setImageResource(AppConfig.getInstance().getLogoResId())
            // Each tap posts the result and dismisses the sheet.
            binding.confirmButton.setOnClickListener { sendResultAndDismiss() }
        }
    }

    private fun sendResultAndDismiss() {
        // The bundle is empty, so a listener for requestKey learns only that confirm was pressed.
        // The fragment manager keeps the latest result until a listener for that key is set.
        setFragmentResult("requestKey", bundleOf())
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Inflated with no parent and set as the dialog's content, which gives the dialog the
        // design_bottom_sheet container that findBottomSheetContainer looks up.
        val view: View = LayoutInflater.from(context)
                .inflate(R.layout.bottom_sheet_cheque_register_info, null)

        dialog = BottomSheetDialog(requireContext()).also {
            it.setContentView(view)
        }

        return dialog
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
                BottomSheetChequeRegisterInfoBinding.inflate(inflater, container, false)
        // Touches are discarded while another visible window covers this view.
        binding!!.root.filterTouchesWhenObscured = true
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        findBottomSheetBehavior(dialog).let {
            addSheetCallback(it)
            // The sheet is expanded before the peek height drops to zero, so it opens fully and
            // any later collapse dismisses it.
            it.setState(BottomSheetBehavior.STATE_EXPANDED)
            it.setPeekHeight(0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set the binding, which bindContent needs.
        bindContent()
    }

    companion object {
        /**
         * Builds the fragment with the model stored under the key info in its arguments, the
         * bundle that navArgs reads.
         */
        fun newInstance(info: RegisterChequeInfoModel) = RegisterChequeInfoBottomSheet().apply {
            arguments = bundleOf(
                    "info" to info,
            )
        }
    }
}
