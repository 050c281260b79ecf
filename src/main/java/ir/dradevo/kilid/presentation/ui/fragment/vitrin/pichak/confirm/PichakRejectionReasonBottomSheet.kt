/*
 * Bottom sheet that collects a non-blank rejection reason and hands it to the fragment manager it
 * was shown in, as fragment result "REJECTION_REASON_LISTENER" with key "REJECTION_REASON_MSG",
 * then dismisses itself. newInstance stores an initial reason under "REASON", which onCreateDialog
 * copies into reason. onCreateView inflates the view binding that supplies the returned view, and
 * onViewCreated wires the submit button on that binding.
 */
package ir.dradevo.kilid.presentation.ui.fragment.vitrin.pichak.confirm

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import ir.dradevo.kilid.common.view.base.BaseBottomSheetDialogFragment
import unnamed.BottomSheetPichakRejectionReasonBinding
import ir.dradevo.kilid.R
import unnamed.StringResourceIds

class PichakRejectionReasonBottomSheet : BaseBottomSheetDialogFragment() {

    private var binding: BottomSheetPichakRejectionReasonBinding? = null

    private var reason: String = ""

    /**
     * Throws if read while binding is null, that is before onCreateView has run.
     */
    val getBinding: BottomSheetPichakRejectionReasonBinding
        get() = binding!!

    private lateinit var dialog: BottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view =
            LayoutInflater.from(context).inflate(R.layout.bottom_sheet_pichak_rejection_reason, null)
        dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(view)
        arguments?.getString("REASON")?.let {
            reason = it
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetPichakRejectionReasonBinding.inflate(inflater, container, false)
        getBinding.root.apply {
            // Touches are dropped while another visible window covers this view.
            filterTouchesWhenObscured = true
        }
        return getBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
    }

    private fun bindListeners() {
        getBinding.btnSubmit.setOnClickListener {
            // Trimmed, so "   " counts as blank: the field shows an error and the sheet stays
            // open.
            val reason = getBinding.etReason.text?.toString().orEmpty().trim()
            if (reason.isBlank()) {
                getBinding.tilReason.error = getString(StringResourceIds.enter_cheque_reject_reason)
                return@setOnClickListener
            }
            // Key names must match PichakConfirmFragment.registerRejectionListener; the text is
            // read and trimmed again, giving the same value that passed the check.
            setFragmentResult("REJECTION_REASON_LISTENER", bundleOf(
                "REJECTION_REASON_MSG" to getBinding.etReason.text?.toString()?.trim()
            ))
            dismiss()
        }
    }

    companion object {
        fun newInstance(reason: String) = PichakRejectionReasonBottomSheet().apply {
            arguments = bundleOf("REASON" to reason)
        }
    }

}
