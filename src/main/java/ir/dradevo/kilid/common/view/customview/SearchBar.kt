/*
 * Wraps an AppCompat SearchView in a FrameLayout and forwards its events to the single Listener
 * set through setSearchInterface. With iconifiedByDefault off, the field is expanded from the
 * start. While the listener is null the callbacks do nothing beyond the view's own handling.
 */
package ir.dradevo.kilid.common.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.SearchView

/**
 * A toolbar search field (the AppCompat SearchView, so its text field has the id
 * `search_src_text`) that reports typing, submits and closing to a [Listener].
 */
class SearchBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val searchView = SearchView(context)

    private var listener: Listener? = null

    init {
        searchView.setIconifiedByDefault(false)
        addView(searchView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                listener?.onQuerySubmit(query)
                searchView.clearFocus()
                // Returning true marks the submit as handled, so SearchView does not run its own
                // submit action; clearing focus takes the cursor out of the field.
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // an emptied field filters by "" too: the list shows every row again
                listener?.onSearchTextChanged(newText.orEmpty())
                return true
            }
        })
        searchView.setOnCloseListener {
            listener?.onSearchCancel()
            // Returning false leaves the close to SearchView's own handling after the listener is
            // told.
            false
        }
    }

    fun setSearchInterface(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Never null: a missing query reads as an empty string.
     */
    val query: String
        get() = searchView.query?.toString().orEmpty()

    interface Listener {
        fun onSearchCancel()

        fun onSearchTextChanged(query: String)

        fun onQuerySubmit(query: String?)
    }
}
