/*
 * A search input view that inflates its layout, takes an optional hint from the SearchView styled
 * attributes and mirrors the field's focus in the view's activated state. Every edit calls
 * getBranchListener. The keyboard's search action runs submitSearch, which hides the keyboard only
 * while the view is activated and then reads the query text.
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
import android.widget.TextView
import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputEditText
import ir.dradevo.kilid.R

class ChooseBranchSearchBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {


    private val inputEditText: EditText


    init {
        inflate(context, R.layout.layout_choose_branch_search_bar, this)

        // The field is looked up as a TextInputEditText but stored as a plain EditText, so the
        // code below uses only EditText members.
        inputEditText = findViewById<TextInputEditText>(R.id.input_et).apply {

            addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Runs on every character change, including text set from code.
                    getBranchListener()
                }

            })

            // Returning false from onEditorAction leaves the action unconsumed, so the field's
            // default handling still runs after submitSearch.
            setOnEditorActionListener { v, actionId, event -> onEditorAction(v, actionId, event) }
            setOnFocusChangeListener { v, hasFocus -> onFocusChange(v, hasFocus) }
        }

        // Only the hint attribute is read here. A missing hint leaves the layout's own hint in
        // place, and the array is recycled after that single read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchView)
        typedArray.getString(R.styleable.SearchView_search_hint)?.let { setHint(it) }

        typedArray.recycle()
    }


    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> submitSearch()
            else -> {
            }
        }
        return false
    }

    private fun onFocusChange(v: View?, hasFocus: Boolean) {
        isActivated = hasFocus
    }

    /**
     * Activation follows focus, so a search action is ignored while the field is unfocused. An
     * empty field reads as an empty string.
     */
    private fun submitSearch() {
        if (isActivated) {
            hideKeyboard(inputEditText)
            val searchTerm = inputEditText.text.toString()
            if (searchTerm.isNotEmpty()) {
            } else {
            }
        }
    }

    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
    }

    fun setHint(@StringRes resId: Int) {
        inputEditText.setHint(resId)
    }

    fun setHint(hintTextResId: String) {
        inputEditText.hint = hintTextResId
    }

    /**
     * Read fresh from the field on each access, never cached.
     */
    val searchQuery: String
        get() = inputEditText.text.toString()

    /**
     * Asks the input method service to hide the keyboard for the window the given view belongs to.
     */
    private fun hideKeyboard(view: View?) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    private fun getBranchListener(): BranchListener? {
        return null

    }

    interface BranchListener

    fun setSearchInterface(branchListener: BranchListener?) {

    }
}
