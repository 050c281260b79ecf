package ir.dradevo.kilid.common.view.customview

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/**
 * The app's text field inside a TextInputLayout. Text is written right to left while its start
 * follows the text, so digits and Latin input keep their natural order.
 */
class KilidEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {

    init {
        textDirection = TEXT_DIRECTION_FIRST_STRONG_RTL
    }
}
