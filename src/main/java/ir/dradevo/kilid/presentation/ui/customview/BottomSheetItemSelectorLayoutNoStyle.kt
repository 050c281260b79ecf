/*
 * A text-input-styled view that lets the user pick one item from a list through a bottom sheet
 * dialog. Tapping the click view opens ItemSelectorBottomSheetDialog with the items, the view's id
 * as a string key, the search flag and the hint. bindFragment registers a fragment result listener
 * under that same key and routes the picked item into selectItem, which shows it, stores it and
 * notifies the listener. Assigning a non-empty list enables the click view with a white box, while
 * null or empty disables it, greys it and clears the selection. bindFragment must run before the
 * first tap, because the dialog is shown through the fragment manager it stores.
 */
package ir.dradevo.kilid.presentation.ui.customview

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import ir.dradevo.kilid.common.view.customview.CustomSaveInstanceState
import ir.dradevo.kilid.common.view.customview.ItemSelectorBottomSheetDialog
import ir.dradevo.kilid.R

class BottomSheetItemSelectorLayoutNoStyle<T : Parcelable> @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Kept for setSelectedItem; fragment results reach selectItem through the listener captured in
     * bindFragment instead.
     */
    private var selectionListener: ((Parcelable) -> Unit)? = null
    /**
     * Set only in selectItem and reset to null by clearItems and clearSelection.
     */
    var selectedItem: T? = null
        private set

    private val itemEditText by lazy { findViewById<TextInputEditText>(R.id.input_et) }
    private val inputLayout by lazy { findViewById<TextInputLayout>(R.id.input_layout) }
    private val clickView by lazy { findViewById<View>(R.id.click_view) }
    /**
     * Kept separately from the widgets so it can be handed to the dialog whichever widget shows
     * it.
     */
    var hint: String? = null
        private set


    /**
     * The initializer does not run this setter, so the enabled look is first set by the init block
     * below.
     */
    var items: List<T>? = mutableListOf()
        set(value) {
            field = value
            if (value == null || value.isEmpty())
                // No recursion: clearItems reassigns items only when the list is non-empty, and
                // here it is null or empty.
                clearItems()
            else {
                clickView.isEnabled = true
                inputLayout.setBoxBackgroundColor(resources.getColor(R.color.white))
            }
        }

    /**
     * Assigned only in bindFragment; a tap before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragmentManager: FragmentManager


    init {
        // Must come before any lazy lookup, since those search this view's children.
        inflate(context, R.layout.layout_item_selector_text_input_no_style, this)
        val attrsArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.BottomSheetItemSelectorLayout,
                defStyleAttr,
                0
        )
        if (attrsArray.hasValue(R.styleable.BottomSheetItemSelectorLayout_hint))
            setHint(attrsArray.getString(R.styleable.BottomSheetItemSelectorLayout_hint), true)
        attrsArray.recycle()

        // The view starts disabled and grey until a non-empty list is assigned to items.
        clickView.isEnabled = false
        inputLayout.setBoxBackgroundColor(resources.getColor(R.color.grey_disable_item))
        this.clickView.setOnClickListener {
            fun showFragment() {
                // The request key is this view's id, which must match the key in bindFragment, so
                // each selector on a screen needs its own id.
                val bottomSheet = ItemSelectorBottomSheetDialog.newInstance(items!!, this.id.toString(), enableSearch, hint)
                bottomSheet.show(fragmentManager, null)
            }
            items?.let { showFragment() }
        }
    }

    var enableSearch: Boolean = true

    /**
     * Children are left out of the shared container; onSaveInstanceState stores their state in its
     * own array, so two selectors with the same child ids do not overwrite each other.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    fun clearItems() {
        clickView.isEnabled = false
        inputLayout.setBoxBackgroundColor(resources.getColor(R.color.grey_disable_item))
        selectedItem = null
        itemEditText.setText("")
        // The emptiness check stops the items setter, which calls back here, from looping.
        if (items?.isNotEmpty() == true) items = mutableListOf()
    }

    /**
     * Unlike clearItems, this keeps the list and the enabled look.
     */
    fun clearSelection() {
        selectedItem = null
        itemEditText.setText("")
    }

    fun bindFragment(mainFragment: Fragment, selectionListener: ((Parcelable) -> Unit)?) {
        this.selectionListener = selectionListener
        this.fragmentManager = mainFragment.childFragmentManager
        // The listener is tied to mainFragment's lifecycle and receives the same id key the dialog
        // was opened with.
        mainFragment.childFragmentManager.setFragmentResultListener(this.id.toString(), mainFragment) { _, bundle ->
            selectItem(ItemSelectorBottomSheetDialog.getResultItem<T>(bundle),selectionListener )
        }
    }


    fun selectItem(item: Parcelable, selectionListener: ((Parcelable) -> Unit)?) {
        // The item's toString is the text that is shown.
        itemEditText.setText(item.toString())
        selectedItem = item as T
        selectionListener?.invoke(item)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Expects the CustomSaveInstanceState built by onSaveInstanceState; each child restores
        // its own entries from the shared array by view id.
        val customState = state as CustomSaveInstanceState
        super.onRestoreInstanceState(customState.superState)

        for (i in 0 until childCount) {
            val childView: View = getChildAt(i)
            childView.restoreHierarchyState(customState.hierarchyState as SparseArray<Parcelable>)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val savedState = CustomSaveInstanceState(super.onSaveInstanceState())
        savedState.hierarchyState = SparseArray()

        for (i in 0 until childCount) {
            val childView: View = getChildAt(i)
            childView.saveHierarchyState(savedState.hierarchyState as SparseArray<Parcelable>)
        }

        return savedState
    }



    /**
     * When isDefaultTextInput is true the hint goes to the TextInputLayout, otherwise to the edit
     * text; either way it is stored for the dialog.
     */
    fun setHint(hint: String?, isDefaultTextInput: Boolean = true) {
        this.hint = hint
        if (isDefaultTextInput)
            inputLayout.hint = hint
        else
            itemEditText.hint = hint
    }

    fun setHint(res: Int, isDefaultTextInput: Boolean = true) {
        this.hint = context.getString(res)
        if (isDefaultTextInput) inputLayout.setHint(res)
        else itemEditText.setHint(res)
    }

    /**
     * Changes only the shown text; selectedItem stays as it was.
     */
    fun setItem(item: String) {
        itemEditText.setText(item)
    }

    /**
     * The index must lie within items; the listener stored by bindFragment is notified.
     */
    fun setSelectedItem(index: Int) {
        items?.let { selectItem(it[index], selectionListener) }
    }

}
