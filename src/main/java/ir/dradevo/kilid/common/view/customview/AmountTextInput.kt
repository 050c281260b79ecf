/*
 * Wraps a Material text field for a money amount typed in rials and shows, under it, the same
 * amount spelled out in tomans. Each constructor inflates the same layout and attaches two text
 * watchers in the same order: first the one that clears any error and updates the spelled-out
 * line, then AmountFormatter. The amount property reads the typed text with commas removed.
 * setEnabled and setError drive the TextInputLayout. Child view state is bundled into this view's
 * own saved state rather than into the shared container.
 */
package ir.dradevo.kilid.common.view.customview

import android.content.Context
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import ir.dradevo.kilid.R
import unnamed.AmountFormatter
import unnamed.PersianNumbers
import unnamed.hide
import unnamed.clearError
import unnamed.show

class AmountTextInput : LinearLayout {

    /**
     * Looked up lazily because the children exist only after inflate runs in the constructor, so
     * these must not be read before that call.
     */
    private val etAmountNumber: TextInputEditText by lazy { findViewById(R.id.etAmountNumber) }
    private val layoutAmount: TextInputLayout by lazy { findViewById(R.id.layoutAmount) }
    private val tvAmountText: TextView by lazy { findViewById(R.id.tvAmountText) }

    constructor(context: Context) : super(context) {
        this.orientation = VERTICAL
        inflate(
            this.context,
            R.layout.layout_amount_text_input,
            this
        )
        // Registered before AmountFormatter, so on each edit this watcher's afterTextChanged runs
        // first, because TextView calls its watchers in the order they were added.
        etAmountNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Any error set through setError disappears on the next edit, before the text is
                // examined.
                layoutAmount.clearError()
                val amount = editable?.toString() ?: return
                // Fewer than two characters hides the line. With "150,000" the commas are
                // stripped, 150000 / 10 = 15000 is spelled out and put where %s sits in the
                // placeholder string. Integer division drops the last digit, so "15" gives 1.
                if (amount.length >= 2) {
                    // the amount is typed in rials and spelled out in tomans
                    tvAmountText.text = this@AmountTextInput.context.getString(R.string.toman_placeholder).replace(
                        "%s",
                        PersianNumbers.toPersianWords((amount.replace(",", "").toLong() / 10).toString())
                    )
                    tvAmountText.show()
                } else {
                    tvAmountText.hide()
                }
            }
        })
        etAmountNumber.addTextChangedListener(AmountFormatter(etAmountNumber))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.orientation = VERTICAL
        inflate(
            this.context,
            R.layout.layout_amount_text_input,
            this
        )
        // Same body as the first constructor, so a change to the watcher logic has to be made in
        // all three constructors.
        etAmountNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                layoutAmount.clearError()
                val amount = editable?.toString() ?: return
                if (amount.length >= 2) {
                    // the amount is typed in rials and spelled out in tomans
                    tvAmountText.text = this@AmountTextInput.context.getString(R.string.toman_placeholder).replace(
                        "%s",
                        PersianNumbers.toPersianWords((amount.replace(",", "").toLong() / 10).toString())
                    )
                    tvAmountText.show()
                } else {
                    tvAmountText.hide()
                }
            }
        })
        etAmountNumber.addTextChangedListener(AmountFormatter(etAmountNumber))
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.orientation = VERTICAL
        inflate(
            this.context,
            R.layout.layout_amount_text_input,
            this
        )
        etAmountNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                layoutAmount.clearError()
                val amount = editable?.toString() ?: return
                if (amount.length >= 2) {
                    // the amount is typed in rials and spelled out in tomans
                    tvAmountText.text = this@AmountTextInput.context.getString(R.string.toman_placeholder).replace(
                        "%s",
                        PersianNumbers.toPersianWords((amount.replace(",", "").toLong() / 10).toString())
                    )
                    tvAmountText.show()
                } else {
                    tvAmountText.hide()
                }
            }
        })
        etAmountNumber.addTextChangedListener(AmountFormatter(etAmountNumber))
    }

    /**
     * Only repaints the box grey. The field itself is disabled by setEnabled, which calls this.
     */
    fun setDisabledBoxBackground() {
        layoutAmount.setBoxBackgroundColor(
            resources.getColor(R.color.grey_disable_item)
        )
    }

    fun setEnabledBoxBackground() {
        layoutAmount.setBoxBackgroundColor(
            resources.getColor(R.color.white)
        )
    }

    // children states are kept in onSaveInstanceState instead
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable?>) {
        // Only this view's own state goes into the shared container. As a result, two instances on
        // one screen, whose children have the same ids, don't overwrite each other's entries.
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    /**
     * Reads the text without grouping commas, so "1,250,000" gives "1250000", and an empty field
     * gives "". Setting null leaves the text unchanged. A non-null value passes through the
     * watchers like typed input.
     */
    var amount: String?
        get() = etAmountNumber.text.toString().replace(",", "")
        set(string) {
            string?.let { etAmountNumber.setText(it) }
        }
    val amountTextInputEditText: TextInputEditText
        get() = etAmountNumber

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Expects the CustomSaveInstanceState built by onSaveInstanceState. The superclass part is
        // restored first, and then each child picks its own entries, by id, from the one saved
        // SparseArray.
        val customSaveState = state as CustomSaveInstanceState
        super.onRestoreInstanceState(customSaveState.superState)
        for (i in 0 until childCount) {
            getChildAt(i).restoreHierarchyState(customSaveState.hierarchyState as SparseArray<Parcelable>)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        // Each child writes its state, keyed by its id, into one private SparseArray held in the
        // returned object.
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
        // Forwards the flag to the TextInputLayout as well and repaints the box white or grey to
        // match.
        layoutAmount.isEnabled = enabled
        if (enabled) setEnabledBoxBackground() else setDisabledBoxBackground()
    }

    fun setError(errorMsg: String) {
        layoutAmount.error = errorMsg
        // Moves focus to the field so the error is seen; the text watcher clears the error on the
        // next edit.
        layoutAmount.requestFocus()
    }

    fun setHint(hint: String) {
        layoutAmount.hint = hint
    }
}
