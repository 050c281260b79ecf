/*
 * Shows a list of account menu items in a bottom sheet and reports the tapped item back to the
 * caller. newInstance packs the items, title and request key into the fragment arguments and
 * stores the optional callback in the companion. The lazy fields read those arguments back on
 * first use, so an instance built with the plain constructor has no arguments and fails when they
 * are read. A row tap reaches onMenuItemClick through the adapter, which sends the item as
 * "result" to both the callback and the fragment result for the request key, then closes the
 * sheet.
 */
package ir.dradevo.kilid.presentation.ui.bottomsheet

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.dradevo.kilid.common.databinding.FragmentBottomSheetItemSelectorBinding
import ir.dradevo.kilid.model.AccountMenu
import unnamed.AccountMenuAdapter
import unnamed.LayoutIds
import androidx.core.os.bundleOf
import unnamed.hide
import androidx.fragment.app.setFragmentResult
import unnamed.viewBinding

class AccountListMoreMenuBottomSheetDialog :
    BottomSheetDialogFragment(LayoutIds.fragment_bottom_sheet_item_selector),
    AccountMenuAdapter.OnMenuClickListener {

    private val binding by viewBinding(FragmentBottomSheetItemSelectorBinding::bind)

    /**
     * The adapter is built with this sheet as its click listener, so every row tap lands in
     * onMenuItemClick.
     */
    private val adapter = AccountMenuAdapter(this)
    private val items by lazy {
        // If "list" is missing, getParcelableArrayList returns null and this cast to a non-null
        // List throws on first access.
        requireArguments().getParcelableArrayList<AccountMenu>("list") as List<AccountMenu>
    }
    private val requestKey by lazy { requireArguments().getString("request_list", "") }
    /**
     * A null title passed to newInstance is stored as a null value, and getString then falls back
     * to the empty string.
     */
    private val title: String by lazy { requireArguments().getString("title", "") }
    private val alignment: Int by lazy {
        requireArguments().getInt(
            "alignment",
            Gravity.CENTER
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.submitList(items)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.tvTitle.text = title
        binding.searchView.hide()
    }

    override fun onMenuItemClick(item: AccountMenu) {
        // The callback is a companion field, so it belongs to the last newInstance call; it is
        // skipped if that call passed none.
        callbackItemClicked?.invoke(
            bundleOf("result" to item)
        )
        // Listeners registered for this request key receive the same bundle as the callback.
        setFragmentResult(
            requestKey,
            bundleOf("result" to item)
        )

        dismiss()
    }

    companion object {

        fun newInstance(
            items: List<AccountMenu>,
            requestKey: String,
            title: String?,
            alignment: Int?,
            callbackItemClicked: ((Bundle) -> Unit)?
        ): AccountListMoreMenuBottomSheetDialog {
            val fragment = AccountListMoreMenuBottomSheetDialog()
            this.callbackItemClicked = callbackItemClicked

            fragment.arguments = bundleOf(
                "request_list" to requestKey,
                "title" to title,
                "alignment" to alignment
            ).apply { putParcelableArrayList("list", ArrayList(items)) }
            return fragment
        }

        // Shared by all instances; replaced, or cleared by a null, on every newInstance call.
        private var callbackItemClicked: ((Bundle) -> Unit)? = null
    }
}
