/*
 * Shows a list of cheque operations in a bottom sheet and reports which one the user picked.
 * newInstance stores the list in the arguments bundle, and onCreate reads it back into operations.
 * onViewCreated then builds the adapter and hands it the list. Tapping an item posts a fragment
 * result with the item's inquiryType, then dismisses the sheet. The binding is set in
 * onCreateView, so any use of getBinding before that point fails.
 */
package ir.dradevo.kilid.cheque.chakad.cartable.operation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import ir.dradevo.kilid.cheque.chakad.cartable.model.CartableChequeOperations
import ir.dradevo.kilid.common.view.base.BaseBottomSheetDialogFragment
import unnamed.BottomSheetChequeOperationsBinding
import ir.dradevo.kilid.R
import unnamed.ChequeOperationsAdapter

class ChequeOperationsBottomSheet : BaseBottomSheetDialogFragment() {

    private lateinit var chequeOperationsAdapter: ChequeOperationsAdapter
    private lateinit var dialog: BottomSheetDialog
    private var binding: BottomSheetChequeOperationsBinding? = null
    /**
     * Throws a NullPointerException if read while binding is still null, such as before
     * onCreateView runs.
     */
    private val getBinding: BottomSheetChequeOperationsBinding
        get() = binding!!

    private var operations: List<CartableChequeOperations>? = null

    companion object {
        fun newInstance(operations: List<CartableChequeOperations>) = ChequeOperationsBottomSheet().apply {
            // The "CHEQUE_OPERATIONS" key must match the one read in onCreate.
            arguments = bundleOf(
                "CHEQUE_OPERATIONS" to ArrayList(operations)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the argument is missing, operations stays null and bindOperations leaves the adapter
        // without items.
        operations = requireArguments().getParcelableArrayList("CHEQUE_OPERATIONS")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val contentView = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_cheque_operations, null)
        dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(contentView)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetChequeOperationsBinding.inflate(inflater, container, false)
        // Drops touches that arrive while another window covers this view.
        getBinding.root.filterTouchesWhenObscured = true
        return getBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAdapter()
        bindOperations()
    }

    private fun setupAdapter() {
        getBinding.operationsRecycler.apply {
            chequeOperationsAdapter =
                ChequeOperationsAdapter(requireContext()) {
                    // A listener must register for "CHEQUE_OPERATIONS_CLICK_RESULT" and read
                    // "CHEQUE_OPERATIONS_MSG_ID_KEY" to get the tapped item's inquiryType.
                    setFragmentResult(
                        "CHEQUE_OPERATIONS_CLICK_RESULT", bundleOf(
                            "CHEQUE_OPERATIONS_MSG_ID_KEY" to (it.inquiryType)
                        )
                    )
                    dismiss()
                }
            setHasFixedSize(true)
            adapter = chequeOperationsAdapter
        }
    }

    private fun bindOperations() {
        operations?.let {
            chequeOperationsAdapter.setItems(it)
        }

        // Refreshes the whole list, even when operations was null and no items were set.
        chequeOperationsAdapter.notifyDataSetChanged()
    }
}
