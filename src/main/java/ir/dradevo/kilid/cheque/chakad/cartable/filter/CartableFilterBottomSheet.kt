/*
 * Shows a bottom sheet listing cheque statuses and returns the chosen list to the caller through
 * the fragment result API. newInstance puts the list into the arguments, and onCreate reads it
 * back, falling back to nine default statuses. The adapter's callback replaces operations with the
 * list it reports. The confirm button publishes operations under "CHEQUE_FILTER_CLICK_RESULT" and
 * then dismisses the dialog. onDismiss restores the defaults.
 */
package ir.dradevo.kilid.cheque.chakad.cartable.filter

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import ir.dradevo.kilid.R
import ir.dradevo.kilid.cheque.chakad.cartable.model.Blocked
import ir.dradevo.kilid.cheque.chakad.cartable.model.Bounced
import ir.dradevo.kilid.cheque.chakad.cartable.model.CartableChequeStatus
import ir.dradevo.kilid.cheque.chakad.cartable.model.EnCashed
import ir.dradevo.kilid.cheque.chakad.cartable.model.Issued
import ir.dradevo.kilid.cheque.chakad.cartable.model.PartiallyBounced
import ir.dradevo.kilid.cheque.chakad.cartable.model.PendingForGuarantor
import ir.dradevo.kilid.cheque.chakad.cartable.model.PendingToConfirm
import ir.dradevo.kilid.cheque.chakad.cartable.model.Registered
import ir.dradevo.kilid.cheque.chakad.cartable.model.Voided
import ir.dradevo.kilid.common.view.base.BaseBottomSheetDialogFragment
import ir.dradevo.kilid.databinding.BottomSheetCartableFilterBinding

class CartableFilterBottomSheet : BaseBottomSheetDialogFragment() {
    private var _binding: BottomSheetCartableFilterBinding? = null
    /**
     * Valid only after onCreateView has set _binding; any earlier access throws.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in onCreateDialog; sendResultAndDismiss closes the sheet through it.
     */
    private lateinit var dialog: BottomSheetDialog

    /**
     * These nine default statuses, in this order, are used when the arguments carry no list.
     */
    private var operations = arrayListOf<CartableChequeStatus>(
        Registered(),
        EnCashed(),
        Voided(),
        Bounced(),
        PartiallyBounced(),
        PendingForGuarantor(),
        PendingToConfirm(),
        Blocked(),
        Issued()
    )

    private lateinit var adapter: CartableFilterAdapter
    /**
     * Only assigned in sendResultAndDismiss, where it refers to the same list object as
     * operations.
     */
    private var selectedOperations: ArrayList<CartableChequeStatus> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no arguments were set; newInstance always sets them, and a
        // missing key keeps the defaults.
        operations = requireArguments().getParcelableArrayList<CartableChequeStatus>("CHEQUE_OPERATIONS") ?: operations
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layoutInflater = LayoutInflater.from(context)
        val contentView = layoutInflater.inflate(R.layout.bottom_sheet_cartable_filter, null)
        dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(contentView)

        return dialog
    }

    /**
     * Resets operations to the defaults whenever the sheet closes, discarding whatever the adapter
     * last reported.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        operations = arrayListOf(
            Registered(),
            EnCashed(),
            Voided(),
            Bounced(),
            PartiallyBounced(),
            PendingForGuarantor(),
            PendingToConfirm(),
            Blocked(),
            Issued()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetCartableFilterBinding.inflate(inflater, container, false)
        // Views with this flag drop touch events while another window covers them.
        binding.root.filterTouchesWhenObscured = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirmButton.setOnClickListener(::onConfirmClick)
        // setupRecycler must run before refreshAdapter, because it initialises the lateinit
        // adapter that refreshAdapter uses.
        setupRecycler()
        refreshAdapter()
    }

    private fun onConfirmClick(view: View) {
        sendResultAndDismiss()
    }

    private fun sendResultAndDismiss() {
        // The result carries the list last reported by the adapter, or the one read in onCreate if
        // the adapter reported none.
        selectedOperations = operations
        setFragmentResult(
            "CHEQUE_FILTER_CLICK_RESULT",
            bundleOf(
                "CHEQUE_FILTER_MSG_ID_KEY" to selectedOperations
            )
        )
        dialog.dismiss()
    }

    private fun setupRecycler() {
        // The cast requires the adapter to report an ArrayList; any other List type throws
        // ClassCastException here.
        val deleteDialogClickListener: (List<CartableChequeStatus>) -> Unit = {
            operations = it as ArrayList<CartableChequeStatus>
        }
        adapter = CartableFilterAdapter(
            requireContext(),
            operations,
            false,
            deleteDialogClickListener
        )
        binding.operationsRecycler.setHasFixedSize(true)
        binding.operationsRecycler.adapter = adapter
    }

    private fun refreshAdapter() {
        // Hands the current list to the adapter, then redraws every row, because no change range
        // is known.
        adapter.updateItems(operations)
        adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * The list is stored under "CHEQUE_OPERATIONS", which is the key onCreate reads back as a
         * parcelable array list.
         */
        fun newInstance(operations: List<CartableChequeStatus>): CartableFilterBottomSheet {
            val bundle = bundleOf(
                "CHEQUE_OPERATIONS" to operations
            )

            return CartableFilterBottomSheet().apply {
                arguments = bundle
            }
        }
    }
}
