package ir.dradevo.kilid.presentation.ui.fragment.drawer

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.host.Driver
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowBiometricPrompt

/** N2: a push from the bank shows a notification on channel KILID; tapping it opens its target. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NotificationsTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    /** The user taps the notification titled [title]. */
    private fun tapNotification(title: String) {
        shadowOf(app.app.getSystemService(NotificationManager::class.java)).allNotifications
            .last { it.extras.getCharSequence(Notification.EXTRA_TITLE) == title }.contentIntent.send()
        app.run("wait 2000")
        if (ShadowBiometricPrompt.getCurrentPrompt() != null) app.run("biometric ok")
        app.run("wait 2000")
    }

    @Test
    fun aMessagePushOpensTheMessagesAndAnInfoPushShowsItsText() {
        app.start { shadowOf(it).grantPermissions(Manifest.permission.POST_NOTIFICATIONS) }.enter()
        app.run("""push {"type":"MESSAGE","title":"پیام تازه","body":"یک پیام از بانک"}""")
        assertTrue(app.app.getSystemService(NotificationManager::class.java).getNotificationChannel("KILID") != null)
        tapNotification("پیام تازه")
        assertTrue(app.screen is MessagesFragment)
        app.run("""push {"type":"INFO","title":"اطلاعیه","body":"سامانه امشب به‌روز می‌شود"}""")
        tapNotification("اطلاعیه")
        assertTrue(app.texts().toString(), "سامانه امشب به‌روز می‌شود" in app.texts())
    }
}
