/*
 * Starts a user whose national id and phone are stored but whose phone is not verified. It checks
 * that submitting on the Kilid page with a fingerprint registers this device's public key at the
 * bank, still inactive, and stores the bank's tracking code. The next step, confirm-sign, must
 * then be on screen.
 */
package ir.dradevo.kilid.presentation.ui.fragment.authenticate

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.host.Driver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** The Kilid page of a user whose phone is not verified yet: this device's key is registered by national code. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class KilidLoginTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    @Test
    fun theNationalCodeAndTheFingerprintRegisterThisDevicesKeyAndShowItsTrackingCode() {
        // The block presets maintenance and the stored user before the first screen, so no
        // registration form is shown.
        app.start("new") { AppConfig.isMaintenanceEnabled = true; UserInfo.setNationalId("0060523311"); UserInfo.setPhone("09121234567") }
        app.run("tap Confirm")
        app.run("tap Kilid")
        app.run("tap submitButton")
        app.run("biometric ok")
        app.run("wait 2000")
        val customer = app.server!!.bank.customer
        // A public key now exists at the bank but stays inactive.
        assertNotNull(customer.publicKey)
        assertFalse(customer.active)
        assertEquals(customer.trackingCode, UserInfo.getTrackingCode())
        // Collects fragments at every depth, each one followed by its children, since confirm-sign
        // may sit inside nested child managers.
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        assertTrue(all((app.top as androidx.fragment.app.FragmentActivity).supportFragmentManager).any { it is KilidConfirmSignFragment }) // the next step: confirm-sign
    }
}
