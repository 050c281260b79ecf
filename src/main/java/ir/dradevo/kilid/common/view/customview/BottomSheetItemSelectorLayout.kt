/*
 * A read-only field that lets the user pick one item of type T from a bottom-sheet list. Tapping
 * the overlay view opens ItemSelectorBottomSheetDialog with the current items, keyed by this
 * view's id as a string. The pick comes back as a fragment result on the activity's fragment
 * manager, registered in init under the same key, and goes through selectItem, which fills the
 * field, clears any error and calls the listener set by attachToFragment or one of its aliases. A
 * null or empty list resets and disables the field, and a non-empty list enables it. Child state
 * is saved inside this view's own saved state.
 */
package ir.dradevo.kilid.common.view.customview

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import ir.dradevo.kilid.R
import unnamed.clearError
import unnamed.setErrorFromResource

class BottomSheetItemSelectorLayout<T : Parcelable> @JvmOverloads constructor(
    mContext: Context,
    mAttributes: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(mContext, mAttributes, defStyle) {
    /*=================VIEWS=====================*/
    private val itemEditText: TextInputEditText by lazy { findViewById(R.id.input_et) }
    private val inputLayout: TextInputLayout by lazy { findViewById(R.id.input_layout) }
    private val clickView: View by lazy { findViewById(R.id.click_view) }

    private var fragmentManager: FragmentManager? = null
    /**
     * Called with each picked item. It is read when a result arrives, so a listener attached after
     * init still receives picks.
     */
    private var selectionListener: ((T) -> Unit)? = null
    /**
     * Runs instead of opening the sheet when the field is tapped while there are no items.
     */
    private var emptyClickCallback: (() -> Unit)? = null
    private var openListener: (() -> Unit)? = null
    /** The picked item; setting one also shows its text in the field. */
    @get:JvmName("readSelectedItem")
    @set:JvmName("writeSelectedItem")
    var selectedItem: T? = null
        set(value) {
            field = value
            // Setting null keeps the old text, so reset and clearSelection clear the text
            // themselves.
            value?.let { itemEditText.setText(it.toString()) }
        }
    /**
     * Kept separately so it can be handed to the sheet each time it opens.
     */
    private var hintText: String? = null
    /*=================LISTS OF DATA=====================*/
    @set:JvmName("writeItems")
    var items: List<T>? = mutableListOf()
        set(value) {
            field = value
            // Null and empty are treated alike: the field is reset and disabled. A non-empty list
            // only enables the field and keeps the current selection, even if that item is not in
            // the new list.
            if (value == null || value.isEmpty()) {
                reset()
            } else {
                enableInput()
            }
        }
    /*=================INITIALIZATION=====================*/

    init {
        inflate(mContext, R.layout.layout_item_selector_text_input, this)

        // Reads the hint from XML attributes; the array is recycled once it has been read.
        val typedArray = mContext.obtainStyledAttributes(
            mAttributes,
            R.styleable.BottomSheetItemSelectorLayout,
            defStyle,
            0
        )
        if (typedArray.hasValue(R.styleable.BottomSheetItemSelectorLayout_hint)) {
            this.setHint(typedArray.getString(R.styleable.BottomSheetItemSelectorLayout_hint), true)
        }
        typedArray.recycle()

        // Starts disabled. items begins as an empty list without passing through its setter, so
        // the field stays disabled until a non-empty list is set.
        disableInput()


        // Results are listened for only when the context is a FragmentActivity; under any other
        // context, picks made in the sheet are not delivered here.
        if (mContext is FragmentActivity) {
            (mContext as FragmentActivity).supportFragmentManager.setFragmentResultListener(
                this@BottomSheetItemSelectorLayout.id.toString(), mContext
            ) { _, bundle ->
                selectItem(
                    ItemSelectorBottomSheetDialog.fromBundle(bundle),
                    selectionListener
                )
            }
        }


        clickView.setOnClickListener {
            if (items.isNullOrEmpty()) {
                emptyClickCallback?.invoke()
            } else {
                openListener?.invoke()
                items?.let {
                    // The search flag and hint are read on each tap, so changes to them apply from
                    // the next opening.
                    val dialog =
                        ItemSelectorBottomSheetDialog.newInstance(
                            it,
                            this@BottomSheetItemSelectorLayout.id.toString(),
                            enableSearch,
                            hintText
                        )
                    if (mContext is FragmentActivity) {
                        // The sheet is shown on the activity's manager, the same one the result
                        // listener was registered on in init. This replaces any manager stored by
                        // attachToFragment.
                        fragmentManager = (mContext as FragmentActivity).supportFragmentManager
                        fragmentManager?.let {
                            dialog.show(it, "BottomSheetItemSelectorLayout")
                        }
                    }
                }
            }
        }
    }

    // children states are kept in onSaveInstanceState instead
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable?>) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    @set:JvmName("writeEnableSearch")
    var enableSearch: Boolean = true

    fun setEmptyClickCallback(callBack: () -> Unit) {
        emptyClickCallback = callBack
    }

    /** Runs when the user taps the field, just before the item sheet opens. */
    fun setOnOpenListener(listener: () -> Unit) {
        openListener = listener
    }

    fun reset() {
        disableInput()
        selectedItem = null
        itemEditText.setText("")
        // Only a non-empty list is replaced. The setter then calls reset again, which now sees an
        // empty list and stops, so the recursion is one level deep.
        items?.let {
            if (it.isNotEmpty()) {
                items = mutableListOf()
            }
        }
    }

    fun clearSelection() {
        selectedItem = null
        itemEditText.setText("")
    }

    fun getBottomSheetInputLayout(): TextInputLayout {
        return inputLayout
    }

    fun hasSelection(): Boolean {
        return selectedItem != null
    }

    fun attachToFragment(mFragment: Fragment, listener: ((T) -> Unit)? = null) {
        this.selectionListener = listener
        // Every alias below lands here, and only the last listener set is kept.
        fragmentManager = mFragment.childFragmentManager
    }

    /**
     * Sets the text, then the item (whose setter writes the same text), clears the error, and
     * finally notifies the listener if one is given.
     */
    fun selectItem(item: T, listener: ((T) -> Unit)?) {
        itemEditText.setText(item.toString())
        selectedItem = item
        inputLayout.clearError()
        listener?.invoke(item)
    }

    fun disableInput() {
        // Disabling only the tap overlay is what stops the sheet from opening; the box turns grey.
        clickView.isEnabled = false
        inputLayout.setBoxBackgroundColor(resources.getColor(R.color.grey_disable_item))
    }

    fun enableInput() {
        clickView.isEnabled = true
        inputLayout.setBoxBackgroundColor(resources.getColor(R.color.white))
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        val customSaveState = state as CustomSaveInstanceState
        super.onRestoreInstanceState(customSaveState.superState)
        for (i in 0 until childCount) {
            getChildAt(i).restoreHierarchyState(customSaveState.hierarchyState as SparseArray<Parcelable>)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val parcelable = super.onSaveInstanceState()
        val customSaveInstanceState = CustomSaveInstanceState(parcelable)
        customSaveInstanceState.hierarchyState = SparseArray()
        for (i in 0 until this.childCount) {
            getChildAt(i).saveHierarchyState(
                customSaveInstanceState.hierarchyState as SparseArray<Parcelable>
            )
        }
        return customSaveInstanceState
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The overlay and box colour follow the flag. A later null or empty list still disables
        // the field, whatever was set here.
        if (enabled) enableInput()
        else disableInput()
    }

    fun setError(errMsg: String) {
        inputLayout.error = errMsg
    }

    /** The field's error text (null hides it). */
    var error: CharSequence?
        get() = inputLayout.error
        set(value) {
            inputLayout.error = value
        }

    // The same setters as functions, under the names the screens call.

    fun setItems(list: List<T>?) {
        items = list
    }

    fun clearItems() {
        items = null
    }

    fun setEnableSearch(enable: Boolean) {
        enableSearch = enable
    }

    fun setOnItemSelected(fragment: Fragment, listener: (T) -> Unit) = attachToFragment(fragment, listener)

    fun setup(fragment: Fragment, listener: ((T) -> Unit)? = null) = attachToFragment(fragment, listener)

    fun setOnItemSelectedListener(fragment: Fragment, listener: (T) -> Unit) = attachToFragment(fragment, listener)

    fun onItemSelected(fragment: Fragment, listener: (T) -> Unit) = attachToFragment(fragment, listener)

    fun observeSelection(fragment: Fragment, listener: (T) -> Unit) = attachToFragment(fragment, listener)

    fun hasSelectedItem(): Boolean = hasSelection()

    /** The field's TextInputLayout (enabled state, error). */
    @get:JvmName("readBottomSheetInputLayout")
    val bottomSheetInputLayout: TextInputLayout
        get() = inputLayout

    fun setError(@StringRes errMsg: Int) {
        inputLayout.setErrorFromResource(errMsg)
    }

    fun setHint(@StringRes hintResId: Int, inLayout: Boolean = true) {
        // The resolved string is kept so the sheet can show it.
        hintText = context.getString(hintResId)
        if (inLayout) {
            inputLayout.setHint(hintResId)
        } else {
            itemEditText.setHint(hintResId)
        }
    }

    fun setHint(hint: String?, inLayout: Boolean = true) {
        hintText = hint
        if (inLayout) {
            inputLayout.hint = hint
        } else {
            itemEditText.hint = hint
        }
    }

    fun getHint(): String? {
        return hintText
    }

    fun getSelectedItem(): T? {
        return selectedItem
    }

    fun setSelectedItem(item: T?) {
        items?.let {
            // Matched with equals. When the item is absent or items is null, nothing changes.
            // Otherwise the list's own element is selected and the selection listener fires.
            if (it.indexOf(item) >= 0) {
                selectItem(it[it.indexOf(item)], selectionListener)
            }
        }
    }

    fun setSelectedItemIndex(index: Int) {
        items?.let {
            // A null list does nothing; an index outside the list throws.
            selectItem(it[index], selectionListener)
        }
    }

    fun getSelectedItemIndex(): Int {
        // Returns -1 when items is null or the selection is not in the list, for example after
        // clearSelection.
        return items?.indexOf(selectedItem) ?: -1
    }
}
