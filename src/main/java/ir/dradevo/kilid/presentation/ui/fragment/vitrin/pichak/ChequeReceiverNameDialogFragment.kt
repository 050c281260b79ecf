/*
 * Bottom sheet that shows a list of cheque receivers and hands the picked one back to its caller
 * as a fragment result. newInstance stores the receivers and a string resource id in the
 * arguments, and onViewCreated lazily reads them into the title and the adapter. A pick reported
 * through onReceiverSelected is put under RESULT, sent under REQUEST_KEY and closes the sheet.
 * Callers read the picked receiver from that bundle with getResult or its two aliases.
 */
package ir.dradevo.kilid.presentation.ui.fragment.vitrin.pichak

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ir.dradevo.kilid.common.domain.model.ChequeReceiver

import unnamed.DialogFragmentChequeVerifierBinding
import ir.dradevo.kilid.R
import unnamed.MarginItemDecoration
import unnamed.viewBinding

class ChequeReceiverNameDialogFragment :
    BottomSheetDialogFragment(R.layout.dialog_fragment_cheque_verifier),
    ChequeReceiverAdapter.OnItemSelectedListener {

    val binding by viewBinding(DialogFragmentChequeVerifierBinding::bind)
    /**
     * Read on first access in onViewCreated, and requireArguments throws if the fragment has no
     * arguments, which newInstance supplies.
     */
    val receivers by lazy { requireArguments().getParcelableArrayList<ChequeReceiver>(LIST) }
    val title by lazy { requireArguments().getInt(TITLE) }
    /**
     * Created with the fragment itself as listener, so picks arrive in onReceiverSelected.
     */
    private val adapter = ChequeReceiverAdapter(this)

    override fun onReceiverSelected(receiver: ChequeReceiver) {
        val bundle = bundleOf(RESULT to receiver)
        // A listener registered for REQUEST_KEY gets this bundle, and the sheet is dismissed right
        // after.
        setFragmentResult(REQUEST_KEY, bundle)
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title argument is a string resource id, so setText resolves it to its text.
        binding.titleText.setText(title)
        with(binding.receiverList) {
            adapter = this@ChequeReceiverNameDialogFragment.adapter.apply {
                updateItems(receivers)
            }
            layoutManager = LinearLayoutManager(context)
            val margin = MarginItemDecoration.Builder(resources)
                .marginRes(R.dimen.default_margin)
                .build()
            addItemDecoration(margin)
        }
    }

    companion object ChequeReceiverNameDialogFragmentFactory {

        private const val LIST = "LIST"
        private const val TITLE = "TITLE"
        private const val RESULT = "RESULT"
        private const val REQUEST_KEY = "ChequeReceiverNameDialogFragmentRequest"

        /**
         * Returns null when the bundle holds no receiver under RESULT.
         */
        fun getResult(bundle: Bundle) = bundle.getParcelable<ChequeReceiver>(RESULT)

        /** The receiver chosen, as PichakActionsInquiryFragment reads it. */
        fun fromBundle(bundle: Bundle) = getResult(bundle)

        /** The receiver chosen, as PichakInquiryFragment reads it. */
        fun receiverFrom(bundle: Bundle) = getResult(bundle)

        fun newInstance(
            receivers: List<ChequeReceiver>,
            title: Int
        ) = ChequeReceiverNameDialogFragment().apply {
            arguments = bundleOf(
                LIST to receivers,
                TITLE to title
            )
        }
    }
}
