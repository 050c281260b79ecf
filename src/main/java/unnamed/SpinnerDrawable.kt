/*
 * Wraps a CircularProgressDrawable and forwards drawing, bounds, alpha, colour filter and
 * start/stop to it. The wrapper registers itself as the inner drawable's callback, so each redraw
 * or frame the inner animation asks for is relayed through invalidateSelf and scheduleSelf to the
 * view hosting the wrapper. Without that relay the spinner would not move on screen.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

/**
 * The small spinning circle of the loading button: the material circular progress indicator with
 * the button's sizes ([strokeWidth] in pixels, [color]); [radius] is the circle's centre radius.
 */
class SpinnerDrawable(context: Context) : Drawable(), Animatable, Drawable.Callback {

    private val progress = CircularProgressDrawable(context).apply {
        setStyle(CircularProgressDrawable.DEFAULT)
        callback = this@SpinnerDrawable
    }

    /**
     * The starting value is the default style's stroke width, cut to whole pixels.
     */
    var strokeWidth: Int = progress.strokeWidth.toInt()
        set(value) {
            field = value
            progress.strokeWidth = value.toFloat()
        }

    /**
     * The initial 0 never reaches the inner drawable, because only the setter calls
     * setColorSchemeColors; until it runs, the inner drawable keeps its own colours.
     */
    var color: Int = 0
        set(value) {
            field = value
            progress.setColorSchemeColors(value)
        }

    val radius: Float
        get() = progress.centerRadius

    override fun draw(canvas: Canvas) = progress.draw(canvas)

    override fun onBoundsChange(bounds: Rect) {
        // The inner drawable draws in exactly these bounds.
        progress.bounds = bounds
    }

    override fun setAlpha(alpha: Int) {
        progress.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        progress.colorFilter = colorFilter
    }

    /**
     * This always reports translucent, whatever the alpha or colour.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun start() = progress.start()

    override fun stop() = progress.stop()

    override fun isRunning(): Boolean = progress.isRunning

    override fun invalidateDrawable(who: Drawable) = invalidateSelf()

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) = scheduleSelf(what, `when`)

    override fun unscheduleDrawable(who: Drawable, what: Runnable) = unscheduleSelf(what)
}
