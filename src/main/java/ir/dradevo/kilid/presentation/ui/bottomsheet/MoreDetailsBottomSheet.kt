/*
 * Shows the details of one transaction received through navigation arguments and hands it back to
 * the caller for sharing. onViewCreated fills the title, amount, balance, description and
 * reference number from that transaction. The share button returns the whole transaction as a
 * fragment result and closes the sheet, leaving the sharing itself to whoever listens.
 */
package ir.dradevo.kilid.presentation.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import ir.dradevo.kilid.common.view.base.BaseBottomSheetDialogFragment
import java.math.BigDecimal
import unnamed.MoreDetailsArgs
import unnamed.MoreDetailsBottomSheetBinding
import ir.dradevo.kilid.R
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import unnamed.toAmountString

class MoreDetailsBottomSheet : BaseBottomSheetDialogFragment() {

    private var _binding: MoreDetailsBottomSheetBinding? = null
    val binding get() = _binding!!
    /**
     * Despite its name, this holds the navigation arguments, not a view model.
     */
    val viewModel by navArgs<MoreDetailsArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = MoreDetailsBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = getString(R.string.more_details)
        // The amount is shown as its absolute value, so a debit of -500 and a credit of 500
        // display the same text.
        binding.tvAmount.text = getString(
            R.string.statement_amount_holder,
            viewModel.transaction.amount.abs().toAmountString()
        )
        binding.tvBalance.text = getString(
            R.string.statement_amount_holder,
            BigDecimal(viewModel.transaction.balance).toAmountString()
        )
        binding.tvDescription.apply {
            text = viewModel.transaction.description
        }
        binding.tvReferenceNumber.text = viewModel.transaction.referenceNumber
        binding.btnShare.setOnClickListener(::onShareClick)
    }

    private fun onShareClick(view: View) {
        // A listener for "SHARE_INFO" finds the transaction under "SHARE_INFORMATION".
        val data = bundleOf(
            "SHARE_INFORMATION" to viewModel.transaction
        )
        setFragmentResult("SHARE_INFO", data)
        dismiss()
    }

    companion object
}
