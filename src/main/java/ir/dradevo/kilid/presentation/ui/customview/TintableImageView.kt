/*
 * Recolors its image to follow the view's state, for example pressed or selected, using a color
 * state list read from XML. The list is loaded once in the attribute-reading constructors. Each
 * time the drawable state changes, applyTint looks up the color for that state and sets it as the
 * color filter.
 */
package ir.dradevo.kilid.presentation.ui.customview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import ir.dradevo.kilid.R

class TintableImageView : AppCompatImageView {

    private var tintColorStateList: ColorStateList? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context = context, attrs = attrs, defStyle = 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initAttributes(context = context, attrs = attrs, defStyle = defStyle)
    }


    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyle: Int) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TintableImageView, defStyle, 0)
        tintColorStateList = typedArray.getColorStateList(R.styleable.TintableImageView_tintColorStateList)
        typedArray.recycle()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        applyTint()
    }

    /**
     * Chooses the tint color based on the current drawable state and applies it.
     */
    private fun applyTint() {
        // Absent or non-stateful lists are ignored; a state with no matching entry falls back to
        // color 0.
        if (tintColorStateList != null && tintColorStateList!!.isStateful) {
            val color = tintColorStateList!!.getColorForState(drawableState, 0)
            setColorFilter(color)
        }
    }
}
