/*
 * Resolves the string resource through the view's context, then chooses by type: any TextView
 * subclass, a Button included, gets setError's icon and popup, while other views get a short
 * toast.
 */
package unnamed

import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes

/** Shows an error on a view: as the field's error when it is a text field, else as a toast. */
object ViewErrors {

    fun showOn(view: View, @StringRes messageId: Int) {
        val message = view.context.getString(messageId)
        if (view is TextView) {
            view.error = message
        } else {
            Toast.makeText(view.context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
