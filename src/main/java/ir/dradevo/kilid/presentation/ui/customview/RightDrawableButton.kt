/*
 * Draws a bitmap icon to the right of the button's centered label, on top of the normal button
 * drawing. The attribute-reading constructors load the icon, its size, its padding and its tint
 * from XML into fields once. onDraw reuses those fields on every frame to place and paint the
 * icon. setTintColor swaps the tint filter and requests a redraw. When the button is built with
 * only a Context, no attributes are read, so icon stays null and nothing extra is drawn.
 */
package ir.dradevo.kilid.presentation.ui.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import ir.dradevo.kilid.R

class RightDrawableButton : AppCompatButton {

    /**
     * Edge length in pixels of the square the icon is scaled into; at the default 0 the target
     * rectangle is empty and the icon does not show.
     */
    private var iconSize = 0
    private var iconPadding = 0
    private var icon: Bitmap? = null
    private var tintColor = 0
    private val tintPaint = Paint()
    private val iconRect: Rect = Rect()
    /**
     * Source rectangle covering the whole bitmap, so the full icon is scaled into iconRect; it is
     * set only when an icon was loaded.
     */
    private var iconBounds: Rect? = null

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context?) : super(context!!)

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RightDrawableButton)
        for (i in 0 until typedArray.indexCount) {
            @SuppressLint("ResourceType") val attr = typedArray.getIndex(i)
            if (attr == R.styleable.RightDrawableButton_iconSrc) {
                val drawable = typedArray.getDrawable(attr)
                icon = drawableToBitmap(drawable)
            } else if (attr == R.styleable.RightDrawableButton_iconPadding) {
                iconPadding = typedArray.getDimensionPixelSize(attr, 0)
            } else if (attr == R.styleable.RightDrawableButton_iconSize) {
                iconSize = typedArray.getDimensionPixelSize(attr, 0)
            } else if (attr == R.styleable.RightDrawableButton_iconTint) {
                tintColor = typedArray.getColor(attr, 0)
                // SRC_IN keeps the icon's alpha but replaces its colors with the tint; without
                // this attribute the paint has no filter and the icon keeps its own colors.
                tintPaint.colorFilter = PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
            }
        }
        typedArray.recycle()
        icon?.let {
            val intrinsicWidth = it.width
            val intrinsicHeight = it.height
            iconBounds = Rect(0, 0, intrinsicWidth, intrinsicHeight)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        icon?.let { bitmap ->
            val width = paint.measureText(text.toString())

            // The label is centered, so its right edge sits at half the view width plus half the
            // text width; a 300px view with 100px of text gives 150 + 50 = 200, plus iconPadding.
            val left = (width / 2 + this.width / 2f).toInt() + iconPadding

            val top = height / 2 - iconSize / 2
            iconRect.set(left, top, left + iconSize, top + iconSize)

            canvas.drawBitmap(bitmap, iconBounds, iconRect, tintPaint)
        }
    }

    fun setTintColor(color: Int) {
        tintColor = color
        tintPaint.colorFilter = PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
        invalidate()

    }

    companion object {
        fun drawableToBitmap(drawable: Drawable?): Bitmap {
            if (drawable is BitmapDrawable) {
                return drawable.bitmap
            }
            // Other drawable types are rasterized at their intrinsic size, so the drawable must be
            // non-null here.
            val bitmap = Bitmap.createBitmap(drawable!!.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }
    }
}
