/*
 * Shows a titled list of accounts in a bottom sheet and reports the user's pick back to the caller
 * as a fragment result. The caller supplies everything through arguments. onCreateDialog copies
 * them into fields, onViewCreated feeds those fields to an AccountAdapter, and the adapter's click
 * callback posts the chosen value and closes the sheet.
 */
package ir.dradevo.kilid.common.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import ir.dradevo.kilid.common.domain.model.AccountSelectionDeposit
import ir.dradevo.kilid.common.view.base.BaseBottomSheetDialogFragment
import unnamed.AccountAdapter
import unnamed.FragmentBottomSheetItemSelectorChequeBinding
import ir.dradevo.kilid.R
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import unnamed.viewBinding

class AccountSelectionBottomSheet : BaseBottomSheetDialogFragment() {

    private val binding by viewBinding(FragmentBottomSheetItemSelectorChequeBinding::bind)

    /**
     * Used as both the fragment result request key and the bundle key, so the caller must listen
     * on the same string it passed in.
     */
    private var listType = ""
    private var title = ""
    private var deposits: MutableList<AccountSelectionDeposit>? = null
    private var sheetCounts: MutableList<String>? = null
    private var messages: MutableList<String>? = null

    @Suppress("ktlint")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Arguments are read here because the dialog is created before onCreateView, so these
        // fields are filled by the time onViewCreated builds the list. Missing strings become
        // empty and missing lists stay null.
        title = arguments?.getString("title", "") ?: ""
        listType = arguments?.getString("listType", "") ?: ""
        deposits = arguments?.getParcelableArrayList("deposits")
        sheetCounts = arguments?.getStringArrayList("sheetCount")
        messages = arguments?.getStringArrayList("message")
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_bottom_sheet_item_selector_cheque,
            container,
            false
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bottomTextTitle.text = title
        binding.bottomListSelectItem.apply {
            layoutManager = LinearLayoutManager(context)
            // Null lists reach the adapter as null arrays, not empty ones.
            val adapter = AccountAdapter(
                sheetCounts?.toTypedArray(),
                deposits?.toTypedArray(),
                messages?.toTypedArray(),
                listType
            ) { key, value, value2 ->
                key?.let {
                    // Each non-null callback argument is posted with its own setFragmentResult
                    // call under the same keys. The sheet is dismissed afterwards even if all
                    // three are null.
                    setFragmentResult(
                        listType,
                        bundleOf(listType to key)
                    )
                }
                value?.let {
                    setFragmentResult(
                        listType,
                        bundleOf(listType to value)
                    )
                }
                value2?.let {
                    setFragmentResult(
                        listType,
                        bundleOf(listType to value2)
                    )
                }
                this@AccountSelectionBottomSheet.dismiss()
            }
            setAdapter(adapter)
        }
    }
}
