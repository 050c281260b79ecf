package ir.dradevo.kilid.common.presentation

import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.dradevo.kilid.common.R
import ir.dradevo.kilid.common.databinding.FragmentBottomSheetItemSelectorBinding
import ir.dradevo.kilid.common.view.customview.BottomSheetSelectorAdapter
import ir.dradevo.kilid.common.view.customview.SearchView
import unnamed.ViewExtensionsKt2
import unnamed.removeDiacritics
import unnamed.viewBinding

/**
 * BottomSheet dialog that displays a list of items for selection.
 */
class OpenAccountItemSelectorBottomSheetDialog<T : Parcelable> : BottomSheetDialogFragment(
    R.layout.fragment_bottom_sheet_item_selector), SearchView.SearchInterface,
    BottomSheetSelectorAdapter.OnItemSelectedListener {
    companion object {
        /**
         * Shared by every instance, so the callback from the latest newInstance call with a
         * non-null callback wins. It is never set if newInstance has not run in this process.
         */
        private lateinit var callbackItemClicked: (Bundle) -> Unit

        private fun deliverToCallback(result: Bundle) {
            if (::callbackItemClicked.isInitialized) callbackItemClicked(result)
        }

        /**
         * Creates a new instance of this dialog.
         *
         * @param items         The list of items to display.
         * @param requestKey    Key used to return the result via Fragment Result API.
         * @param enableSearch  Whether to show the search bar.
         * @param centerText    The title text.
         * @param gravity       Alignment of the title text.
         * @param callback      Optional callback triggered when an item is selected.
         */
        fun <T : Parcelable> newInstance(
            items: List<T>, requestKey: String, enableSearch: Boolean = false,
            centerText : String = "", gravity : Int? = Gravity.CENTER,
            callback: ((Bundle) -> Unit)? = {}
        ): OpenAccountItemSelectorBottomSheetDialog<T> {
            val dialog = OpenAccountItemSelectorBottomSheetDialog<T>()
            // A null callback leaves the previous one in place. The default empty lambda
            // overwrites it.
            callback?.let { callbackItemClicked = it }

            // These keys must match the ones read by the lazy properties below. "request_list"
            // holds the request key, not a list.
            dialog.arguments = bundleOf(
                "list" to ArrayList(items),
                "request_list" to requestKey,
                "enable_search" to enableSearch,
                "title" to centerText,
                "alignment" to gravity
            )
            return dialog
        }

        /**
         * Extracts the selected item from the result Bundle.
         */
        fun <T : Parcelable> getItemFromBundle(bundle: Bundle): T {
            // The result is stored as a plain Parcelable, so the cast to T is unchecked. A wrong T
            // fails only where the value is used.
            @Suppress("UNCHECKED_CAST")
            return bundle.getParcelable<Parcelable>("result") as T
        }
    }

    // View binding setup
    private val binding by viewBinding(FragmentBottomSheetItemSelectorBinding::bind)

    // Adapter for RecyclerView: shows filtered/searched account list
    private var adapter =
        BottomSheetSelectorAdapter(this)

    // All items passed into the dialog
    private val items: List<T> by lazy { requireArguments().getParcelableArrayList<T>("list")!! }

    // Request key to communicate result via Fragment Result API
    private val requestKey: String by lazy { requireArguments().getString("request_list", "") }

    // Title displayed at the top of the dialog
    private val title : String by lazy { requireArguments().getString("title", "") }

    // Gravity of the title text
    val alignment : Int by lazy { requireArguments().getInt("alignment", Gravity.CENTER) }

    // Enable or disable search functionality
    private val searchEnabled: Boolean by lazy {
        // The fallback here is true, while newInstance always writes the flag, with false as its
        // default.
        requireArguments().getBoolean("enable_search", true)
    }

    /**
     * Called when an item is clicked in the RecyclerView.
     * Sets result via both callback and FragmentResultListener.
     */
    override fun onItemSelected(item: Parcelable) {
        // This is skipped if the callback was never assigned in this process.
        deliverToCallback(bundleOf("result" to item))

        // Also deliver the result through the Fragment Result API
        @Suppress("DEPRECATION")
        setFragmentResult(requestKey, bundleOf("result" to item))

        // Dismiss only after both deliveries, so the listener receives the result before the sheet
        // closes.
        dismiss()
    }

    /**
     * Called when the user clears the search query.
     * Restores original list and updates empty state.
     */
    override fun onSearchCleared() {
        adapter.submitList(items) { this@OpenAccountItemSelectorBottomSheetDialog.updateEmptyState() }
    }

    /**
     * Shows only the items whose text, without whitespace, contains the query (case-insensitive).
     */
    override fun filterItems(input: String?) {
        if (!input.isNullOrEmpty()) {
            // Normalizes one yeh code point to the other, so either typed form matches the item
            // text.
            val text = input.replace("\u064a", "\u06cc").replace("\\s".toRegex(), "")

            val filtered = items.filter {
                // Whitespace is stripped from both the item text and the query.
                val title = it.toString().replace("\\s".toRegex(), "")
                title.contains(text, ignoreCase = true)
            }

            // The empty state is updated in the commit callback, since itemCount changes only
            // after the diff is applied.
            adapter.submitList(filtered) { updateEmptyState() }
        } else {
            adapter.submitList(items) { updateEmptyState() }
        }
    }

    override fun onSearchViewClick(view: View?) {
        super.onSearchViewClick(view)
    }

    /**
     * Shows empty state when the list is empty.
     */
    private fun updateEmptyState() {
        if (adapter.itemCount == 0) {
            ViewExtensionsKt2.show(binding.empty)
        } else {
            ViewExtensionsKt2.hide(binding.empty)
        }
    }

    /**
     * Filters the list by the search text, or restores it when the text is empty.
     */
    override fun onQueryTextChange(query: CharSequence?) {
        if (query.isNullOrEmpty()) {
            onSearchCleared()
        } else {
            // The query has diacritics removed before filtering. The item text has no diacritics
            // removed.
            filterItems(query.toString().removeDiacritics())
        }
    }

    /**
     * Called when the dialog's view is created.
     * Sets up RecyclerView, title, and optional search bar.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is submitted before the adapter is attached. It shows once recyclerView gets
        // the adapter.
        adapter.submitList(items)

        binding.apply {
            // Set up RecyclerView
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

            // Set up search bar if enabled
            if (searchEnabled) {
                searchView.setSearchInterface(this@OpenAccountItemSelectorBottomSheetDialog)
                searchView.setHint(R.string.search)

                // Expanding the sheet when the search field gains focus keeps the field and the
                // results visible above the keyboard.
                searchView.mText.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        val bottomSheetDialog = dialog as? BottomSheetDialog
                        bottomSheetDialog?.behavior?.apply {
                            this.setSkipCollapsed(true)
                            this.setState(3)
                        }
                    }
                }
            } else {
                searchView.setVisibility(View.GONE)
            }

            // Any alignment other than centre shows the handle and reserves 64 px of right padding
            // on the title.
            if (alignment != Gravity.CENTER) {
                ViewExtensionsKt2.show(handle)
                titleText.setPadding(0, 0, 64, 0)
            }

            // Set the dialog title
            titleText.gravity = alignment
            titleText.text = title
        }
    }
}
