/*
 * Draws a row of lineCount rounded horizontal bars across the view's width at mid-height. The
 * first enableCount bars take colours from a colour array resource, cycling through it, and the
 * rest use disabledColor. Setting enableCount redraws the view, so callers only update that count.
 */
package ir.dradevo.kilid.presentation.ui.customview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import ir.dradevo.kilid.R

class PasscodeStrengthView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {


    // Values above lineCount colour every bar, and 0 or less leaves them all disabled.
    var enableCount: Int = 0
    set(value) {
        field = value
        invalidate()
    }

    private var disabledColor: Int = Color.WHITE
    private var lineColors: IntArray = intArrayOf()
    private var linePaint: Paint
    private var lineCount: Int = 5
    private var lineHeight: Int = 48
    private var lineSpacing: Int = 0
    private var lineInset: Int = 0
    private var segmentWidth: Float = 0f
    private var segmentX: Float = 0f

    companion object {
        const val DEFAULT_SEGMENT_COUNT = 8
    }

    init {
        var a: TypedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.PasscodeStrengthView,
                0, 0
        )

        try {
            lineCount = a.getInteger(R.styleable.PasscodeStrengthView_line_count, 5)
            lineSpacing = a.getDimensionPixelSize(R.styleable.PasscodeStrengthView_line_spacing, 0)
            lineHeight = a.getDimensionPixelSize(R.styleable.PasscodeStrengthView_line_height, 48)
            // Round caps reach half the stroke width past each end point, so insetting both ends
            // by that much keeps every bar inside its segment.
            lineInset = lineHeight / 2
            val lineColorId = a.getResourceId(R.styleable.PasscodeStrengthView_line_color_list, 0)
            lineColors = a.resources.getIntArray(lineColorId)
            // Goes through the setter, so it also requests a redraw.
            enableCount = a.getInteger(R.styleable.PasscodeStrengthView_enable_count, 0)
            disabledColor = a.getColor(R.styleable.PasscodeStrengthView_disable_color, Color.WHITE)
        } finally {
            a.recycle()
        }

        linePaint = Paint().also {
            it.color = Color.RED
            it.strokeWidth = lineHeight.toFloat()
            it.strokeCap = Paint.Cap.ROUND
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The division is on integers before toFloat; width 303, five bars and spacing 10 give
        // (303 - 40) / 5 = 52.
        segmentWidth = ((width - (lineCount - 1) * lineSpacing) / lineCount).toFloat()
        for (i in 0 until lineCount) {

            if (i <= enableCount - 1)
                // rem cycles the colours: with 3 colours and 5 bars, the indices are 0, 1, 2, 0,
                // 1.
                linePaint.color = lineColors[i.rem(lineColors.size)]
            else
                linePaint.color = disabledColor

            // With segment width 52 and spacing 10, bar 2 starts at 2 × 10 + 2 × 52 = 124 and is
            // drawn from 124 + inset to 176 − inset.
            segmentX = (i * lineSpacing) + (i * segmentWidth)
            canvas.drawLine(segmentX + lineInset,
                    canvas.height / 2f,
                    segmentX + segmentWidth - lineInset, canvas.height / 2f,
                    linePaint)
        }
    }

}
