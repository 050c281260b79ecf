/*
 * Enters with notifications allowed, opens a pushed sign-in request and approves it, with the
 * fingerprint answered through the driver's biometric step. The request must then read confirmed
 * at the bank, and the success toast must be the latest one.
 */
package ir.dradevo.kilid.presentation.ui.dialogs

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.host.Driver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/** A sign-in request pushed to the phone, approved or denied there. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AuthenticationRequestTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    @Test
    fun approvingWithTheFingerprintConfirmsTheRequestAtTheBank() {
        app.enterWithNotifications()
        val uuid = app.openPushedRequest()
        // Only the prefix is compared, leaving the rest of that line free.
        assertTrue(app.texts().toString(), app.texts().any { it.startsWith("Authentication remaining time holder") })
        app.run("tap accept")
        app.run("biometric ok")
        app.run("wait 1000")
        assertEquals("confirmed", app.authRequestStatus(uuid))
        assertEquals("Request confirmed successfully", ShadowToast.getTextOfLatestToast())
    }
}
