/*
 * Builds and shows the update alert from a Version and reports the user's choice through
 * UpdateDialogListener. show picks forced or optional mode, composes the text and wires the
 * buttons. The download button goes through openDownloadPage, which hands the address to another
 * app and then calls onClose, or onError if that fails.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import ir.dradevo.kilid.R
import ir.dradevo.kilid.model.Version

/** Answers of [UpdateDialog]. */
interface UpdateDialogListener {

    /** The user goes on with this version (only offered when the update is optional). */
    fun onUpdate()

    /** The user went to download the new version. */
    fun onClose()

    /** The dialog was dismissed without an answer. */
    fun onDismiss()

    /** The download page could not be opened. */
    fun onError(e: Exception?)
}

/**
 * Tells the user about a newer version. When this build is older than the server's minimum (the
 * stable build number), the update is forced: the only answer is to download it. Otherwise the
 * user may also go on with this version. The server's message and change list are shown when
 * present.
 */
class UpdateDialog(
    private val activity: Activity,
    private val listener: UpdateDialogListener,
    private val version: Version
) {

    fun show() {
        // Example: a stableBuildNumber of 300 forces the update; 295 or below leaves it optional,
        // since only a strictly greater number forces it.
        val forced = version.stableBuildNumber > CURRENT_BUILD
        val message = StringBuilder(
            version.message?.takeIf { it.isNotBlank() }
                ?: activity.getString(if (forced) R.string.force_update_message else R.string.optional_update_message)
        )
        // Each change becomes its own bullet line, so a message A with changes x and y reads A, •
        // x, • y on three lines; null changes add nothing.
        version.changes?.forEach { message.append("\n• ").append(it) }

        // An AlertDialog closes itself after a button click, and that also fires the dismiss
        // listener; the flag limits onDismiss to dismissals without a button, such as back or an
        // outside touch in optional mode.
        var answered = false
        val builder = AlertDialog.Builder(activity)
            .setTitle(R.string.update)
            .setMessage(message)
            .setCancelable(!forced)
            .setPositiveButton(activity.getString(R.string.download_latest_version, activity.getString(R.string.app_name))) { _, _ ->
                answered = true
                openDownloadPage()
            }
            .setOnDismissListener { if (!answered) listener.onDismiss() }
        // In forced mode there is no second button and the dialog cannot be cancelled, so the
        // download button is the only way out.
        if (!forced) {
            builder.setNegativeButton(R.string.next) { _, _ ->
                answered = true
                listener.onUpdate()
            }
        }
        builder.show()
    }

    private fun openDownloadPage() {
        // The explicit url wins; playstore is used only when url is null.
        val url = version.url ?: version.playstore
        // Any exception while starting the viewer, such as ActivityNotFoundException when no app
        // takes the address, ends in onError and skips onClose.
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            listener.onClose()
        } catch (e: Exception) {
            listener.onError(e)
        }
    }

    companion object {
        /** This build's number, the one the splash screen compares with. */
        const val CURRENT_BUILD = 295
    }
}
