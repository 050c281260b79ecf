/*
 * A FrameLayout that inflates the cartable search bar layout into itself and routes its field,
 * icons and clicks to one SearchInterface. The layout must hold search_text, search_back,
 * search_filter and search_icon. Styled attributes set the hint and whether the filter icon shows.
 * The back icon stays invisible until the field holds text.
 */
package ir.dradevo.kilid.common.view.customview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.StringRes
import ir.dradevo.kilid.R

/**
 * A search field for lists: each edit is reported as it is typed, the search key submits, the
 * back icon clears, and the filter icon is an anchor for a menu. The same layout as
 * CartableSearchBar.
 */
class SearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * A public Java field, so Java code reads the EditText directly; edits made through it still
     * reach the text watcher below.
     */
    @JvmField
    val mText: EditText

    private val backIcon: ImageView
    private val filterIcon: ImageView

    private var searchInterface: SearchInterface? = null

    init {
        inflate(context, R.layout.layout_cartable_search_bar, this)
        mText = findViewById(R.id.search_text)
        backIcon = findViewById(R.id.search_back)
        filterIcon = findViewById(R.id.search_filter)
        // INVISIBLE rather than GONE keeps the icon's space in the layout.
        backIcon.visibility = View.INVISIBLE

        mText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Both callbacks get the same text, onTextChanged first, on every edit, including the
            // empty text that clear sets.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                searchInterface?.onTextChanged(s)
                searchInterface?.onQueryTextChange(s)
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the back icon only while there is text, so it appears with the first
                // character and hides when the field is emptied.
                backIcon.visibility = if (s.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            }
        })
        mText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                searchInterface?.onSearch(mText.text.toString())
            }
            // Returns false even for search, so the action is not consumed and the keyboard's
            // default handling still runs.
            false
        }
        mText.setOnClickListener { searchInterface?.onSearchViewClick(it) }
        backIcon.setOnClickListener { clear() }
        // The search icon submits the current text the same way the search key does.
        findViewById<View>(R.id.search_icon).setOnClickListener {
            hideKeyboard()
            searchInterface?.onSearch(mText.text.toString())
        }
        filterIcon.setOnClickListener { searchInterface?.onAnchorClick(it) }
        // Clicks on the container and on the text field both report onSearchViewClick, each with
        // the clicked view.
        setOnClickListener { searchInterface?.onSearchViewClick(it) }

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchView)
        val showFilter = typedArray.getBoolean(R.styleable.SearchView_showFilter, false)
        typedArray.getString(R.styleable.SearchView_search_hint)?.let { mText.hint = it }
        filterIcon.visibility = if (showFilter) View.VISIBLE else View.GONE
        // Recycled after all reads. Without the attributes, the defaults apply: no filter icon and
        // the layout's own hint.
        typedArray.recycle()
    }

    fun setSearchInterface(searchInterface: SearchInterface?) {
        this.searchInterface = searchInterface
    }

    fun setHint(@StringRes resId: Int) {
        mText.setHint(resId)
    }

    val query: String
        get() = mText.text.toString()

    /** Empties the field, hides the keyboard and reports the search as cleared. */
    fun clear() {
        hideKeyboard()
        mText.clearFocus()
        // Setting the empty text fires the watcher, so onTextChanged and onQueryTextChange receive
        // it and the back icon hides before onSearchCleared runs.
        mText.setText("")
        searchInterface?.onSearchCleared()
    }

    private fun hideKeyboard() {
        // If the input method service is not available, nothing happens.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(mText.windowToken, 0)
    }

    /** What a screen hears from the field; only clearing must be handled. */
    interface SearchInterface {
        fun onSearchCleared()

        fun onSearch(query: String?) {}

        fun onTextChanged(text: CharSequence?) {}

        fun onAnchorClick(anchor: View) {}

        fun filterItems(input: String?) {}

        fun onQueryTextChange(query: CharSequence?) {}

        fun onSearchViewClick(view: View?) {}
    }
}
