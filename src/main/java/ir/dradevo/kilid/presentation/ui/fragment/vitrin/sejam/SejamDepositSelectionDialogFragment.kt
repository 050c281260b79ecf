/*
 * Shows a bottom sheet listing deposit options and hands the one the user taps back to the screen
 * that opened it. The caller builds it with newInstance, which packs the list and a title string
 * resource into the arguments that the lazy properties later read back. When the view is created,
 * the list goes into the adapter. A tap reaches onDepositSelected through the adapter's listener,
 * which posts a fragment result under a fixed request key and closes the sheet. The receiver
 * decodes that result with parseResult.
 */
package ir.dradevo.kilid.presentation.ui.fragment.vitrin.sejam

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.dradevo.kilid.R
import ir.dradevo.kilid.databinding.DialogFragmentDepositSelectionBinding
import ir.dradevo.kilid.model.kept.SejamDepositKeyValue
import unnamed.DepositAdapter
import unnamed.SpacingItemDecoration
import unnamed.viewBinding

class SejamDepositSelectionDialogFragment : BottomSheetDialogFragment(R.layout.dialog_fragment_deposit_selection),
    DepositAdapter.DepositSelectionListener {

    /**
     * View binding variable.
     */
    val binding by viewBinding(DialogFragmentDepositSelectionBinding::bind)

    /**
     * Items in the list, recycler retrieve items from it.
     */
    val items: List<SejamDepositKeyValue>? by lazy { requireArguments().getParcelableArrayList("items") }

    /**
     * Title resource shown at the top of the dialog.
     */
    private val title: Int by lazy { requireArguments().getInt("TITLE") }

    /**
     * Adapter listing the deposits to choose from.
     */
    private val adapter = DepositAdapter(this)

    override fun onDepositSelected(deposit: SejamDepositKeyValue) {
        // The request key must match the caller's setFragmentResultListener key, and "RESULT" must
        // match parseResult. The result goes to this dialog's parent fragment manager, so the
        // caller must listen on the same manager it used to show the dialog.
        setFragmentResult("SejamDepositSelectionDialogFragmentRequest", bundleOf("RESULT" to deposit))
        // Closing the sheet right after posting means only one choice is sent per opening.
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // title holds a string resource id, so the Int overload of setText resolves it. An id of 0
        // from missing arguments would fail here.
        binding.titleText.setText(title)
        binding.depositList.apply {
            // The qualified this is needed because, inside apply, a plain adapter refers to the
            // RecyclerView's own adapter property, not to the DepositAdapter field.
            this@SejamDepositSelectionDialogFragment.adapter.updateItems(items)
            adapter = this@SejamDepositSelectionDialogFragment.adapter
            layoutManager = LinearLayoutManager(context)
            // Adds R.dimen.default_margin of spacing between rows.
            addItemDecoration(
                SpacingItemDecoration.Builder(resources)
                    .setSpacing(R.dimen.default_margin)
                    .build()
            )
        }
    }

    companion object {

        /**
         * Create single instance of [SejamDepositSelectionDialogFragment] for the calling fragment.
         */
        fun newInstance(
            list: List<SejamDepositKeyValue?>?,
            title: Int
        ): SejamDepositSelectionDialogFragment {
            val instance = SejamDepositSelectionDialogFragment()
            // These keys must match the ones read by the lazy items and title properties. Without
            // these arguments, requireArguments throws when the view is created.
            instance.arguments = bundleOf(
                "items" to list,
                "TITLE" to title
            )
            return instance
        }

        /**
         * Reads the selected deposit from a result bundle.
         */
        fun parseResult(bundle: Bundle): SejamDepositKeyValue? =
            bundle.getParcelable("RESULT")

    }

}
