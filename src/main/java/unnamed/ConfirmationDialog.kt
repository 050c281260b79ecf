/*
 * A DialogFragment builds its AlertDialog in onCreateDialog from the constructor values. The
 * listener receives true after the security settings were requested, and false for the other
 * button. showDialog chooses between a normal show and a commit that tolerates state loss, both
 * under one tag.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import ir.dradevo.kilid.R

/**
 * A message with two answers (the splash screen's install-source warning): "settings" opens the
 * device's security settings and answers true, "confirm" answers false. Either answer closes the
 * dialog; [onDialogSubmitListener] gets it.
 */
class ConfirmationDialog(
    private val dialogMessage: String = "",
    private val onDialogSubmitListener: (Boolean) -> Unit = {},
    private val cancelable: Boolean = true
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The flag is set on the fragment, not the builder, so back presses and outside taps obey
        // the cancelable value.
        isCancelable = cancelable
        return AlertDialog.Builder(requireContext())
            .setMessage(dialogMessage)
            .setPositiveButton(R.string.go_to_setting) { _, _ ->
                openSecuritySettings()
                // The listener runs even when starting the settings screen failed, because that
                // failure is only logged.
                onDialogSubmitListener(true)
            }
            .setNegativeButton(R.string.confirm) { _, _ -> onDialogSubmitListener(false) }
            .create()
    }

    private fun openSecuritySettings() {
        try {
            // Starting the activity can throw when no activity handles the action; the exception
            // is caught so the dialog still answers.
            startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }

    /** Shows the dialog; with [allowStateLoss] it is committed even after the state was saved. */
    fun showDialog(fragmentManager: FragmentManager, allowStateLoss: Boolean = false) {
        if (allowStateLoss) {
            // This does what show does, but commitAllowingStateLoss avoids the
            // IllegalStateException that a plain commit throws after onSaveInstanceState.
            fragmentManager.beginTransaction().add(this, TAG).commitAllowingStateLoss()
        } else {
            show(fragmentManager, TAG)
        }
    }

    companion object {
        /**
         * Both paths use this tag, so findFragmentByTag finds the dialog whichever way it was
         * shown.
         */
        const val TAG = "confirmation_dialog"
    }
}
