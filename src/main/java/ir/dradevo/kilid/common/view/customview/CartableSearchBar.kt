/*
 * A search bar view that reports typing, submission, clearing and filter taps to one listener. The
 * field's focus sets the view's activated state, and setActivated then shows or hides the back
 * icon. Text watchers also toggle that icon by whether the text is empty, and they forward each
 * edit. The search icon first activates and focuses the field, and its next tap submits; the
 * keyboard's search action also submits. Back and clearSearch empty the field, drop focus, hide
 * the keyboard and report the clear.
 */
package ir.dradevo.kilid.common.view.customview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import ir.dradevo.kilid.R
import unnamed.setOnClickAction

class CartableSearchBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {


    private val searchText: EditText
    private val backIcon: ImageView
    private val filterIcon: ImageView

    /**
     * This is the only listener slot. Both setSearchInterface overloads write it, so the last call
     * wins, and null stops all callbacks.
     */
    private var searchInterface: SearchListener? = null

    fun setSearchInterface(searchInterface: SearchListener?) {
        this.searchInterface = searchInterface
    }

    /** Listens with the cartable screens' names: typing, submit and close. */
    fun setSearchInterface(searchInterface: SearchInterface?) {
        // Adapts the screen interface to SearchListener. A null submitted query reaches the screen
        // as an empty string through orEmpty.
        this.searchInterface = searchInterface?.let { screen ->
            object : SearchListener {
                override fun onQueryChanged(query: CharSequence?) = screen.onSearchTextChanged(query)

                override fun onSearchSubmitted(query: String?) = screen.onSearchSubmit(query.orEmpty())

                override fun onSearchCleared() = screen.onSearchClosed()

                override fun onFilterClicked(anchor: View) = screen.onFilterClick(anchor)
            }
        }
    }

    init {
        inflate(context, R.layout.layout_cartable_search_bar, this)
        findViewById<View>(R.id.search_back).setOnClickAction(::onBackClick)
        findViewById<View>(R.id.search_icon).setOnClickAction(::onIconClick)
        backIcon = findViewById(R.id.search_back)
        // a click on the bar itself opens the filter
        setOnClickListener { onFilterClick(it) }
        filterIcon = findViewById(R.id.search_filter)
        searchText = findViewById(R.id.search_text)
        // Shows the back icon while the field holds any text and hides it when the field is empty,
        // even while the field still has focus.
        searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    backIcon.visibility = View.VISIBLE
                } else {
                    backIcon.visibility = View.INVISIBLE
                }
            }
        })
        // Forwards every edit, including the setText("") done while clearing. So a listener hears
        // an empty query just before onSearchCleared.
        searchText.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Passes the field's live Editable rather than the s parameter. onTextChanged runs
                // before afterTextChanged, so the listener hears the query before the first
                // watcher updates the back icon.
                searchInterface?.onQueryChanged(searchText.text)
            }

        })


        searchText.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(
                v,
                actionId,
                event
            )
        }
        searchText.setOnFocusChangeListener { v, hasFocus -> onFocusChange(v, hasFocus) }

        // showFilter defaults to true when the attribute is absent, and the hint is set only when
        // one is given. The array is recycled after the last read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchView)
        val showFilter = typedArray.getBoolean(R.styleable.SearchView_showFilter, true)
        typedArray.getString(R.styleable.SearchView_search_hint)?.let { setHint(it) }
        setFilterVisibility(if (showFilter) View.VISIBLE else View.GONE)

        typedArray.recycle()
    }


    /**
     * Returning false leaves the action unconsumed, so TextView's own handling still runs after
     * submitSearch.
     */
    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> submitSearch()
            else -> {
            }
        }
        return false
    }

    /**
     * Activation mirrors focus, and setActivated keeps the back icon in step with it.
     */
    private fun onFocusChange(v: View?, hasFocus: Boolean) {
        isActivated = hasFocus
    }

    /**
     * While active, this clears the field and deactivates it. Otherwise it runs clearSearch, which
     * does the same without setting isActivated. Either path reports onSearchCleared once.
     */
    private fun onBackClick() {
        if (isActivated) {
            hideKeyboard(searchText)
            searchText.clearFocus()
            searchText.setText("")
            isActivated = false
            searchInterface?.onSearchCleared()
            backIcon.visibility = View.INVISIBLE
        } else {
            clearSearch()
        }
    }

    private fun onFilterClick(view: View) {
        hideKeyboard(filterIcon)
        searchInterface?.onFilterClicked(view)
    }

    /**
     * The first tap only activates and focuses the field. A tap while active submits.
     */
    private fun onIconClick() {
        if (isActivated) {
            submitSearch()
        } else {
            isActivated = true
            searchText.requestFocus()
        }
    }

    /**
     * This does nothing unless the view is active. An empty field reports onSearchCleared instead
     * of a submit, so onSearchSubmitted always gets non-empty text.
     */
    private fun submitSearch() {
        if (isActivated) {
            hideKeyboard(searchText)
            val searchTerm = searchText.text.toString()
            if (searchTerm.isNotEmpty()) {
                searchInterface?.onSearchSubmitted(searchTerm)
            } else {
                searchInterface?.onSearchCleared()
            }
        }
    }

    /**
     * Every change of activation, including one that comes from focus, sets the back icon: VISIBLE
     * when active, INVISIBLE otherwise.
     */
    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        backIcon.visibility = if (activated) View.VISIBLE else View.INVISIBLE
    }

    fun setHint(@StringRes resId: Int) {
        searchText.setHint(resId)
    }

    fun setHint(hintTextResId: String) {
        searchText.hint = hintTextResId
    }

    fun setFilterVisibility(visibility: Int) {
        filterIcon.visibility = visibility
    }

    /**
     * Callable from outside. It leaves isActivated as it is, except for what the focus change from
     * clearFocus sets.
     */
    fun clearSearch() {
        hideKeyboard(searchText)
        searchText.clearFocus()
        searchText.setText("")
        searchInterface?.onSearchCleared()
        backIcon.visibility = View.INVISIBLE
    }

    val searchQuery: String
        get() = searchText.text.toString()

    /**
     * Asks the input method service to hide the keyboard for the window the given view is attached
     * to.
     */
    private fun hideKeyboard(view: View?) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * onFilterClicked has an empty default body, so a listener may implement only the three search
     * callbacks.
     */
    interface SearchListener {
        fun onQueryChanged(query: CharSequence?)

        fun onSearchSubmitted(query: String?)

        fun onSearchCleared()

        fun onFilterClicked(anchor: View) {}
    }

    /** The cartable screens' listener: each edit, a submitted (non-empty) query, and closing. */
    interface SearchInterface {
        fun onSearchTextChanged(msg: CharSequence?)

        fun onSearchSubmit(query: String)

        fun onSearchClosed()

        fun onFilterClick(anchor: View) {}
    }
}
