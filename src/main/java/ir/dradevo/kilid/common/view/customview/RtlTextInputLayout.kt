/*
 * Forces right-to-left layout and text direction in its init block. That block runs after the
 * superclass has read the XML attributes, so a layoutDirection or textDirection set in XML is
 * overridden.
 */
package ir.dradevo.kilid.common.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.textfield.TextInputLayout

/**
 * A TextInputLayout laid out right to left whatever the locale, so the hint, the error and the
 * start/end icons sit on the Persian side.
 */
open class RtlTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyleAttr) {

    init {
        layoutDirection = View.LAYOUT_DIRECTION_RTL
        textDirection = View.TEXT_DIRECTION_RTL
    }
}
