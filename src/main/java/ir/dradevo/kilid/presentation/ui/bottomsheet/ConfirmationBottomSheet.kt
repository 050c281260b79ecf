/*
 * Asks the user to confirm an action and reports a yes back to the caller. newInstance stores the
 * title and description in the arguments, and onViewCreated shows them and wires both buttons.
 * Confirm publishes {"confirmation": true} under the fragment result key "ConfirmResult" and
 * closes the sheet. Cancel only closes it, so a listener hears nothing when the user cancels.
 */
package ir.dradevo.kilid.presentation.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.dradevo.kilid.common.view.base.BaseBottomSheetDialogFragment
import unnamed.ConfirmationBottomSheetBinding
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import unnamed.toEnglishDigits

class ConfirmationBottomSheet : BaseBottomSheetDialogFragment() {

    private var _binding: ConfirmationBottomSheetBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; any access outside that window throws.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = ConfirmationBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or null title or description shows as empty text after toEnglishDigits.
        binding.tvTitle.text = (requireArguments().getString("title") ?: "").toEnglishDigits()
        binding.tvDescription.text = (requireArguments().getString("description") ?: "").toEnglishDigits()

        binding.btnConfirm.setOnClickListener {
            onConfirmClick(it)
        }

        binding.btnCancel.setOnClickListener {
            onCancelClick(it)
        }

    }

    private fun onConfirmClick(view: View) {
        val result = bundleOf(
            "confirmation" to true
        )
        setFragmentResult("ConfirmResult", result)
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    companion object {

        /**
         * Reads the flag from a "ConfirmResult" bundle; a bundle without the key yields false.
         */
        fun getConfirmation(bundle: Bundle) = bundle.getBoolean("confirmation")

        fun newInstance(
            title: String?,
            description: String?
        ): ConfirmationBottomSheet {
            val fragment = ConfirmationBottomSheet()
            fragment.arguments = bundleOf(
                "title" to title,
                "description" to description
            )
            return fragment
        }
    }
}
