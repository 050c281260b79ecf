/*
 * Builds and shows an AlertDialog with the activation title, the profile_description_activation
 * message and an OK button that only dismisses it.
 */
package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Explains the activation step of the signature-keys screen: the request is confirmed by push,
 * on the web, or in person with the tracking code shown on the screen.
 */
class InfoDialog(private val context: Context) {

    /**
     * Each call builds a new dialog, and nothing keeps a reference to it.
     */
    fun show() {
        AlertDialog.Builder(context)
            .setTitle(R.string.activation)
            .setMessage(R.string.profile_description_activation)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
