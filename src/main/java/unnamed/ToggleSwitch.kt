/*
 * Builds two equal-width label views in code inside a horizontal layout and keeps exactly one of
 * them selected. Taps and outside calls both go through setChecked, which updates isChecked, the
 * selected flags and both backgrounds together; only a tap then calls the listener.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A two-part switch (the toggleButton of fragment_chequesheet_list): a left and a right label, one
 * of them selected. `setChecked(true)` selects the right part. A tap on a part selects it and
 * reports the left part's state to the listener (true when the left part was tapped); setChecked
 * itself reports nothing.
 */
class ToggleSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val leftToggle = TextView(context)
    private val rightToggle = TextView(context)
    private var listener: ((Boolean) -> Unit)? = null

    var isChecked: Boolean = false
        private set

    init {
        orientation = HORIZONTAL
        for (part in listOf(leftToggle, rightToggle)) {
            part.gravity = Gravity.CENTER
            // These values are pixels, as setPadding takes pixels.
            part.setPadding(24, 24, 24, 24)
            // Width 0 with weight 1 splits the row equally between the parts, whatever their text.
            addView(part, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        leftToggle.setOnClickListener {
            setChecked(false)
            // The state is set before the listener runs, so isChecked already reads false inside
            // it.
            listener?.invoke(true)
        }
        rightToggle.setOnClickListener {
            setChecked(true)
            listener?.invoke(false)
        }
        // The switch starts with the left part selected.
        setChecked(false)
    }

    fun setChecked(checked: Boolean) {
        isChecked = checked
        leftToggle.isSelected = !checked
        rightToggle.isSelected = checked
        // Background 0 clears the unselected part's fill.
        leftToggle.setBackgroundColor(if (checked) 0 else 0x330D47A1)
        rightToggle.setBackgroundColor(if (checked) 0x330D47A1 else 0)
    }

    fun setLeftToggleText(text: CharSequence) {
        leftToggle.text = text
    }

    fun setRightToggleText(text: CharSequence) {
        rightToggle.text = text
    }

    fun setOnToggleSwitchChangeListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }
}
