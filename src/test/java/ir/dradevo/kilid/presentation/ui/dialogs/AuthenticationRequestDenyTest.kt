/*
 * Enters with notifications allowed, opens a pushed sign-in request through the shared steps and
 * taps reject. It then checks both the bank's stored status and the latest toast. The one-second
 * wait lets the rejection reach the server before its status is read.
 */
package ir.dradevo.kilid.presentation.ui.dialogs

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.host.Driver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/** A sign-in request pushed to the phone, denied there. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AuthenticationRequestDenyTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    @Test
    fun denyingRejectsTheRequestAtTheBank() {
        app.enterWithNotifications()
        val uuid = app.openPushedRequest()
        app.run("tap reject")
        app.run("wait 1000")
        assertEquals("rejected", app.authRequestStatus(uuid))
        assertEquals("Request denied", ShadowToast.getTextOfLatestToast())
    }
}
