/*
 * Drives the app through the settings' deactivate action with a fingerprint confirmation, then
 * checks both sides: the bank's customer record is inactive with no public key, the top activity
 * is the splash screen, and the local user info is no longer active.
 */
package ir.dradevo.kilid.presentation.ui.fragment.setting

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.host.Driver
import ir.dradevo.kilid.presentation.ui.activity.SplashActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** Deactivating the signature from the settings: the device's key is dropped at the bank and the app starts over. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DeactivationTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    @Test
    fun deactivatingWithTheFingerprintDropsTheKeyAtTheBankAndClearsTheDevice() {
        app.start().enter()
        listOf("tap Services", "tap menu").forEach(app::run)
        app.run("tap Settings")
        app.run("tap deactivate")
        app.run("tap Confirm")
        // Answers the fingerprint prompt with success so the deactivation request goes on to the
        // bank.
        app.run("biometric ok")
        // Gives the request time to reach the bank and the app time to start over before the
        // checks.
        app.run("wait 3000")
        val customer = app.server!!.bank.customer
        assertFalse(customer.active)
        assertNull(customer.publicKey)
        assertTrue(app.top is SplashActivity)
        assertFalse(UserInfo.isActive())
    }
}
