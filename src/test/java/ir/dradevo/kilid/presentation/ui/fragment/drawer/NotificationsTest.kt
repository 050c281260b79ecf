/*
 * Sends pushes of each type through the driver's push command, taps the notification that results,
 * and checks which screen or text it leads to. tapNotification waits, answers a biometric prompt
 * only when one is up, and waits again, so it works for targets that need the fingerprint and for
 * those that do not. Each push test first grants the notification permission. The first test
 * instead denies it and expects the rationale once the main screen comes back, then grants it so
 * that POST_NOTIFICATIONS is granted.
 */
package ir.dradevo.kilid.presentation.ui.fragment.drawer

import android.Manifest
import android.app.NotificationManager
import android.content.pm.PackageManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.host.Driver
import ir.dradevo.kilid.presentation.ui.fragment.MainFragment
import ir.dradevo.kilid.presentation.ui.fragment.cheque.ChequeDetailsFragment
import ir.dradevo.kilid.presentation.ui.fragment.dashboard.DashboardDetailsFragment
import ir.dradevo.kilid.presentation.ui.fragment.paymentRequest.HistoryFragment
import ir.dradevo.kilid.presentation.ui.fragment.paymentRequest.PaymentRequestDetailsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowBiometricPrompt

/** A push from the bank shows a notification on channel KILID; tapping it opens its target. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NotificationsTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    /** The user taps the notification titled [title]. */
    private fun tapNotification(title: String) {
        app.run("notification $title")
        app.run("wait 2000")
        // getCurrentPrompt() is null when no prompt is showing. Answering only in that case keeps
        // the command from acting on a prompt that is not there.
        if (ShadowBiometricPrompt.getCurrentPrompt() != null) app.run("biometric ok")
        app.run("wait 2000")
    }

    @Test
    fun aDeniedNotificationPermissionIsAskedAgainWithItsRationaleWhenTheMainScreenComesBack() {
        app.start().enter()
        // The denial comes first, then the app leaves and returns to the main screen through
        // messages and back. The rationale is expected on that return, not right after the denial.
        listOf("permission deny", "tap Services", "tap menu", "tap Messages", "back").forEach(app::run)
        assertTrue(app.texts().toString(), app.texts().any { it.startsWith("Notif permission rationale") })
        listOf("tap OK", "permission allow").forEach(app::run)
        assertEquals(PackageManager.PERMISSION_GRANTED, app.app.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS))
    }

    @Test
    fun aMessagePushOpensTheMessagesAndAnInfoPushShowsItsText() {
        app.start().enter()
        app.run("permission allow")
        app.run("""push {"type":"MESSAGE","title":"پیام تازه","body":"یک پیام از بانک"}""")
        // The channel is looked up by its id KILID and must exist once a push has been shown.
        assertTrue(app.app.getSystemService(NotificationManager::class.java).getNotificationChannel("KILID") != null)
        tapNotification("پیام تازه")
        assertTrue(app.screen is MessagesFragment)
        app.run("""push {"type":"INFO","title":"اطلاعیه","body":"سامانه امشب به‌روز می‌شود"}""")
        tapNotification("اطلاعیه")
        assertTrue(app.texts().toString(), "سامانه امشب به‌روز می‌شود" in app.texts())
    }

    @Test
    fun aRequestPushOpensThePaymentRequestAndAHistoryPushItsHistory() {
        app.start().enter()
        app.run("permission allow")
        app.run("""push {"type":"REQUEST","title":"درخواست","deposit":"0201234567001","request":"1001"}""")
        tapNotification("درخواست")
        assertTrue(app.screen is PaymentRequestDetailsFragment)
        // This is a name the bank holds for request 1001, so it shows the details of that request
        // were loaded.
        assertTrue(app.texts().toString(), "رضا کریمی" in app.texts())
        app.run("""push {"type":"HISTORY","title":"سابقه","deposit":"0201234567001","request":"1002"}""")
        tapNotification("سابقه")
        assertTrue(app.screen is HistoryFragment)
        val history = app.server!!.bank.requests.first { it.id == "1002" }.history
        // Counts exact matches of one actor's name. It must equal the number of history entries of
        // request 1002, so every entry is listed once.
        assertEquals(app.texts().toString(), history.size, app.texts().count { it == "سارا احمدی" })
    }

    @Test
    fun aDocumentPushOpensTheDocumentAChequePushTheChequeNoteAndAWebUrlPushTheLink() {
        app.start().enter()
        app.run("permission allow")
        app.run("""push {"type":"DOCUMENT","title":"سند","document":"3f2a9c1e-0d4b-4c7a-8e21-5b6d7f8a9b01"}""")
        tapNotification("سند")
        assertTrue(app.screen is DashboardDetailsFragment)
        assertTrue(app.texts().toString(), "قرارداد خرید تجهیزات" in app.texts())
        app.run("""push {"type":"CHEQUE","title":"چک","deposit":"0201234567001","cheque":"1000003"}""")
        tapNotification("چک")
        assertTrue(app.screen is ChequeDetailsFragment)
        assertTrue(app.texts().toString(), app.texts().any { "رضا کریمی" in it })
        app.run("""push {"type":"WEB_URL","title":"پیوند","url":"https://bank.example/news"}""")
        tapNotification("پیوند")
        // A WEB_URL push keeps the main screen. The link leaves the app instead, and
        // app.pickerIntent must carry the pushed URL as its data.
        assertTrue(app.screen is MainFragment)
        assertEquals("https://bank.example/news", app.pickerIntent?.dataString)
    }
}
