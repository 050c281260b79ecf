/*
 * Builds and shows an AlertDialog with the help title, the activate_keylead_hint message and an OK
 * button that only dismisses it. Each call to show makes a fresh dialog.
 */
package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog
import ir.dradevo.kilid.R

/**
 * A short help text for a step of the activation; [page] names the step (1: activating the
 * signature key, the only one with its own help).
 */
class HelpDialog(private val context: Context, private val page: Int) {

    fun show() {
        AlertDialog.Builder(context)
            .setTitle(R.string.help)
            .setMessage(R.string.activate_keylead_hint)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
