/*
 * A MaterialButton that swaps its label for a spinning drawable while work runs. startLoading
 * saves the label, starts the spinner, shows a one-character span whose drawable is the spinner
 * and disables the button; stopLoading stops the spinner, puts the saved label back and re-enables
 * it. The drawable's callback invalidates the button so that each spinner frame is redrawn.
 */
package ir.dradevo.kilid.presentation.ui.customview

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.util.AttributeSet
import androidx.annotation.ColorRes
import com.google.android.material.button.MaterialButton
import unnamed.SpinnerDrawable

class LoadingButton : MaterialButton {

    /**
     * Bounds are a square of side 2 × (radius + strokeWidth), so the span reserves room for the
     * whole circle; for example radius 12 and stroke 0 give 24 by 24 pixels.
     */
    private val spinnerDrawable = SpinnerDrawable(context).apply {
        strokeWidth = 0
        color = Color.WHITE
        (radius + strokeWidth).toInt().also { setBounds(0, 0, 2.times(it), 2.times(it)) }
    }

    private val spinnerSpan = object : DynamicDrawableSpan() {
        override fun getDrawable() = spinnerDrawable
    }

    /**
     * A single space is enough to carry the span that draws the spinner in place of the label.
     */
    private val spinnerText = SpannableString(" ").apply {
        setSpan(spinnerSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Only invalidation is forwarded; redraws of the button drive the animation.
     */
    private val spinnerCallback = object : Drawable.Callback {
        override fun invalidateDrawable(who: Drawable) {
            invalidate()
        }

        override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {}

        override fun unscheduleDrawable(who: Drawable, what: Runnable) {}
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var loading: Boolean = false
    /**
     * Read after the superclass constructor, so it holds the label set from XML.
     */
    private var originalText: String = this.text.toString()

    fun stopLoading() {
        spinnerDrawable.stop()
        text = originalText
        isEnabled = true
        loading = false
    }

    fun isLoading(): Boolean {
        return loading
    }

    fun startLoading(@ColorRes colorId: Int? = null) {
        // Saved so stopLoading can put it back.
        originalText = this.text.toString()
        val spinner: SpinnerDrawable = spinnerDrawable
        // MULTIPLY with the white spinner colour tints it to the given colour.
        if (colorId != null) spinner.setColorFilter(
                context.resources.getColor(colorId),
                PorterDuff.Mode.MULTIPLY
        )
        // The callback is attached once and reused.
        if (spinner.callback == null) spinner.callback = spinnerCallback
        spinner.start()
        setText(spinnerText)
        isEnabled = false
        loading = true
    }
}
