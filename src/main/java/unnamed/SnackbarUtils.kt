/*
 * Builds a Material Snackbar, recolours its background and text, optionally changes its layout
 * parameters, then shows it. It returns the Snackbar so the caller can dismiss it later. Colours
 * are resource ids resolved through the view's context.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

/**
 * Coloured snackbars: text and background colours from resources; [duration] as Snackbar takes it
 * (-1 short, 0 long, -2 until dismissed, or milliseconds). Optionally placed by [gravity] with a
 * top margin, or given a fixed [width] in pixels.
 */
object SnackbarUtils {

    @JvmStatic
    @JvmOverloads
    fun show(
        view: View,
        @ColorRes textColor: Int,
        @ColorRes backgroundColor: Int,
        duration: Int,
        text: String?,
        gravity: Int? = null,
        marginTop: Int = 0,
        width: Int? = null
    ): Snackbar {
        // A null text becomes an empty bar instead of failing.
        val snackbar = Snackbar.make(view, text ?: "", duration)
        val snackView = snackbar.view
        val context = view.context
        snackView.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
        // The text view is looked up by the Material library's id; if it is absent, only the
        // background changes.
        snackView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.apply {
            setTextColor(ContextCompat.getColor(context, textColor))
            // Allows up to five lines, so longer messages are not cut off after fewer lines.
            maxLines = 5
        }
        val params = snackView.layoutParams
        // The branches are tested in order, and both specific types are also MarginLayoutParams,
        // so they must come first. Those two also take gravity; other margin params take only
        // margin and width. Any other params type is left unchanged.
        when (params) {
            is FrameLayout.LayoutParams -> {
                gravity?.let { params.gravity = it }
                // The top margin is applied only together with a gravity. A call such as show(...,
                // marginTop = 40) with no gravity keeps the default position.
                if (gravity != null) params.topMargin = marginTop
                width?.let { params.width = it }
            }
            is CoordinatorLayout.LayoutParams -> {
                gravity?.let { params.gravity = it }
                if (gravity != null) params.topMargin = marginTop
                width?.let { params.width = it }
            }
            is ViewGroup.MarginLayoutParams -> {
                if (gravity != null) params.topMargin = marginTop
                width?.let { params.width = it }
            }
        }
        // The params are assigned back so the view applies the changes before it is shown.
        snackView.layoutParams = params
        snackbar.show()
        return snackbar
    }

    /**
     * The same call under a second name; both produce identical bars.
     */
    @JvmStatic
    @JvmOverloads
    fun showSnackbar(
        view: View,
        @ColorRes textColor: Int,
        @ColorRes backgroundColor: Int,
        duration: Int,
        text: String?,
        gravity: Int? = null,
        marginTop: Int = 0,
        width: Int? = null
    ): Snackbar = show(view, textColor, backgroundColor, duration, text, gravity, marginTop, width)
}
