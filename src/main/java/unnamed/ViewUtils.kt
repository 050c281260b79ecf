/*
 * These helpers take a view that may be null and return at once when it is. One walks a view tree
 * so outside touches hide the keyboard, one shows a snackbar, and one forwards to FormatUtils.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/** View helpers of the form screens. */
object ViewUtils {

    /**
     * Makes a touch anywhere outside the text fields of [view]'s tree hide the soft keyboard.
     */
    @JvmStatic
    @SuppressLint("ClickableViewAccessibility")
    fun setupView(view: View?) {
        view ?: return
        // Every view except an EditText gets a listener that replaces any touch listener it
        // already had; text fields are left alone, so a touch on them does not hide the keyboard.
        if (view !is EditText) {
            view.setOnTouchListener { touched, event ->
                if (event.action == MotionEvent.ACTION_DOWN) FormatUtils.hideKeyboard(touched)
                // Returning false leaves the event unconsumed, so the view's own click and scroll
                // handling still runs.
                false
            }
        }
        if (view is ViewGroup) {
            // Recursion reaches every descendant, and a ViewGroup itself also gets the listener
            // above.
            for (i in 0 until view.childCount) setupView(view.getChildAt(i))
        }
    }

    /** A short snackbar with the text of [messageId] on [view]. */
    @JvmStatic
    fun showMessage(view: View?, @StringRes messageId: Int) {
        view ?: return
        Snackbar.make(view, messageId, Snackbar.LENGTH_LONG).show()
    }

    @JvmStatic
    fun hideKeyboard(view: View?) = FormatUtils.hideKeyboard(view)
}
