package ir.dradevo.kilid.presentation.ui.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

/**
 * TextView that shrinks its font so a single line of text fits the width, never growing it past
 * the size set at construction.
 */
@SuppressLint("AppCompatCustomView")
class FontFitTextView : TextView {

    private lateinit var testPaint: Paint
    private var originalTextSize: Float = 0.0f

    constructor(context: Context) : super(context) {
        initTestPaint()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initTestPaint()
    }

    private fun initTestPaint() {
        testPaint = Paint()
        // Copies the view's paint so measuring at trial sizes does not change the drawn text.
        testPaint.set(this.paint)
        originalTextSize = textSize
    }

    /**
     * Re size the font so the specified text fits in the text box
     * assuming the text box is the specified width.
     */
    private fun fitTextToWidth(text: String, availableWidth: Int) {
        if (availableWidth <= 0 || text.isEmpty()) return
        val targetWidth = availableWidth - paddingLeft - paddingRight
        if (targetWidth <= 2) return

        // Restore the original size if the text fits
        testPaint.set(this.paint)
        testPaint.textSize = originalTextSize
        val widthTextOriginal = testPaint.measureText(text)
        if (widthTextOriginal <= targetWidth) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize)
            return
        }

        // Use binary search to effectively iterate the best font size
        var hi = originalTextSize
        // Bisects between 2px and the original size until the gap is at most 0.5px, so an original
        // of 40px needs about 7 passes.
        var lo = 2.0F
        var th = targetWidth.toFloat()
        while (hi - lo > 0.5F) {
            val size = (hi + lo) / 2
            testPaint.textSize = size
            if (testPaint.measureText(text) >= th) hi = size else lo = size
        }

        // Use lo so the text is not too big
        setTextSize(TypedValue.COMPLEX_UNIT_PX, lo)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        val height = measuredHeight
        fitTextToWidth(this.text.toString(), parentWidth)
        // Takes the width from the spec directly, so the view fills what the parent offers rather
        // than wrapping its text.
        setMeasuredDimension(parentWidth, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (w != oldw || h != oldh) fitTextToWidth(this.text.toString(), w)
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, after: Int) {
        fitTextToWidth(text.toString(), width)
    }
}
