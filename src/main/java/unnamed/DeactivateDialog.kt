/*
 * Builds its AlertDialog once, in the constructor, so later show and dismiss calls all reuse the
 * same dialog. The positive button closes the dialog before it calls onConfirm; the negative
 * button only closes it.
 */
package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Asks before deactivating the app on this device. Confirming runs [onConfirm], which starts the
 * biometric check for DEACTIVATE; the deactivation itself happens once that check passes.
 */
class DeactivateDialog(
    context: Context,
    private val securityService: SecurityService?,
    private val onConfirm: () -> Unit
) {

    /**
     * The message is chosen here, once. A null service or an active one picks
     * deactivate_description; only an explicit false from isActive picks
     * profile_description_deactivation.
     */
    private val dialog: AlertDialog = AlertDialog.Builder(context)
        .setTitle(R.string.deactivate_signature)
        .setMessage(
            if (securityService?.isActive() != false) R.string.deactivate_description
            else R.string.profile_description_deactivation
        )
        .setPositiveButton(R.string.confirm) { dialog, _ ->
            dialog.dismiss()
            onConfirm()
        }
        .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
        .create()

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()
}
