package ir.dradevo.kilid.presentation.ui.dialogs

import android.Manifest
import android.app.NotificationManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.host.Driver
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/** A sign-in request pushed to the phone, denied there (job A11). */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AuthenticationRequestDenyTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    /** A user who allowed notifications. */
    private fun enter() = app.start { shadowOf(it).grantPermissions(Manifest.permission.POST_NOTIFICATIONS) }.enter()

    /** A web sign-in asks the bank; its push arrives and the user taps the notification; returns the request's id. */
    private fun openPushedRequest(): String {
        val push = app.server!!.authRequest()
        app.run("push $push")
        shadowOf(app.app.getSystemService(NotificationManager::class.java)).allNotifications.last().contentIntent.send()
        app.run("wait 1000")
        val request = JSONObject(push)
        assertTrue(app.texts().containsAll(listOf(request.getString("message"), request.getString("details"), request.getString("acceptTitle"))))
        return request.getString("uuid")
    }

    private fun status(uuid: String) = synchronized(app.server!!.bank) { app.server!!.bank.authRequests[uuid]!!.status }

    @Test
    fun denyingRejectsTheRequestAtTheBank() {
        enter()
        val uuid = openPushedRequest()
        app.run("tap reject")
        app.run("wait 1000")
        assertEquals("rejected", status(uuid))
        assertEquals("Request denied", ShadowToast.getTextOfLatestToast())
    }
}
