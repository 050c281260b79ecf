/*
 * Sets only the text direction when the view is created; all other behaviour and styling come from
 * AppCompatEditText with the default editTextStyle attribute.
 */
package ir.dradevo.kilid.presentation.ui.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The text field of the payment-destination rows (amount, description, destination deposit,
 * reference code): an AppCompat EditText written right to left whose start follows the text, so
 * numbers and Latin input keep their order.
 */
class MaterialEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        // The direction follows the first strong character. Text with no strong character, such as
        // empty text or digits only, is laid out right to left.
        textDirection = TEXT_DIRECTION_FIRST_STRONG_RTL
    }
}
