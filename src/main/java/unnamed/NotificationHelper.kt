/*
 * Hands push-token syncing to the application object: sync reaches BaseApplication through the
 * application context, so any context works, and it does nothing when the application is of
 * another type.
 */
package unnamed

import android.content.Context
import ir.dradevo.kilid.app.BaseApplication

/**
 * Keeps the server's push registration in step (a Koin single): sync fetches this device's FCM
 * token again and registers it (BaseApplication.refreshFcmToken: stored locally, sent to the
 * server for an active user).
 */
class NotificationHelper(private val context: Context) {

    fun sync() {
        (context.applicationContext as? BaseApplication)?.refreshFcmToken()
    }
}
