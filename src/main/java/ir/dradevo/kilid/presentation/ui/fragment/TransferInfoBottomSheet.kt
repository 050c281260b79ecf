/*
 * Bottom sheet that shows a transfer's source and destination accounts, destination name,
 * formatted amount and bank icons, taken from its navigation arguments, and reports confirmation
 * back to the caller. The binding is created in onCreateView, filled in onViewCreated and released
 * in onDestroyView, so binding may only be read between those calls. Pressing OK publishes the
 * destination name as a fragment result under requestKey and dismisses the sheet. newInstance
 * packs the transfer info into the arguments bundle under the info key.
 */
package ir.dradevo.kilid.presentation.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import ir.dradevo.kilid.R
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.view.base.BaseBottomSheetDialogFragment
import ir.dradevo.kilid.presentation.model.TransferInfoUserValidation
import unnamed.FormatUtils
import unnamed.FragmentTransferInfoBinding
import unnamed.IconMapper
import unnamed.TransferArgs

class TransferInfoBottomSheet : BaseBottomSheetDialogFragment() {
    private lateinit var dialog: BottomSheetDialog

    private var _binding: FragmentTransferInfoBinding? = null
    /**
     * Throws NullPointerException when read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    val viewModel: TransferArgs by navArgs()
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(context).inflate(
            R.layout.bottom_sheet_transfer_info,
            null
        )
        dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(view)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTransferInfoBinding.inflate(inflater, container, false)
        // Touches are discarded while another visible window covers the sheet, so taps cannot
        // reach the OK button through an overlay.
        binding.root.filterTouchesWhenObscured = true
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be collected while the fragment instance
        // itself lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindTransferInfo()
    }

    private fun bindTransferInfo() = with(binding) {
        source.text = viewModel.info.sourceAccount
        destination.text = viewModel.info.destinationAccount
        accountName.text = viewModel.info.destinationName
        amount.text = FormatUtils.formatAmount(viewModel.info.amount)
        sourceIcon.setImageResource(
            AppConfig.getInstance().sourceIcon
        )
        // The destination logo is chosen from the bank code, while the source icon always comes
        // from the app configuration.
        destinationLogo.setImageResource(IconMapper.getIcon(viewModel.info.destinationBankCode))
        okButton.setOnClickListener {
            // Any listener registered for requestKey receives the destination name before the
            // sheet closes.
            setFragmentResult(
                "requestKey",
                bundleOf(
                    "destination" to viewModel.info.destinationName
                )
            )
            dismiss()
        }
    }

    companion object Factory {
        fun newInstance(info: TransferInfoUserValidation): TransferInfoBottomSheet {
            val bundle = bundleOf("info" to info,)
            return TransferInfoBottomSheet().apply {
                arguments = bundle
            }
        }
    }
}
