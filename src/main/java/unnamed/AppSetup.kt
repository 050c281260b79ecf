/*
 * Two independent steps with no shared state: init sets up the default Firebase app, and
 * initDefaults registers the notification channel. Both take the Application, so they can run
 * before any activity exists.
 */
package unnamed

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import com.google.firebase.FirebaseApp
import ir.dradevo.kilid.R

/**
 * Start-up setup BaseApplication runs once Koin is up: Firebase (push messages, the FCM topic and
 * token the splash and root screens use) and the app's default notification channel.
 */
object AppSetup {

    /** Channel id of the app's notifications (KilidMessagingService posts on it too). */
    const val NOTIFICATION_CHANNEL = "KILID"

    /**
     * Initialises the default Firebase app from the app's resources (google_app_id ...) unless
     * one exists already; without those resources Firebase stays uninitialised.
     */
    @JvmStatic
    fun init(app: Application) {
        try {
            // Checking getApps first keeps a repeat call from initialising again. Any exception is
            // logged, and start-up continues without Firebase.
            if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }

    /** Creates the default notification channel (API 26+), named after the app. */
    @JvmStatic
    fun initDefaults(app: Application) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = app.getSystemService(NotificationManager::class.java) ?: return
            // Creating a channel with an existing id updates its name rather than adding a second
            // channel, so calling this on every start leaves one channel.
            manager.createNotificationChannel(
                NotificationChannel(NOTIFICATION_CHANNEL, app.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }
}
