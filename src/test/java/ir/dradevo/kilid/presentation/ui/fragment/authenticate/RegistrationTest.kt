/*
 * Registers a new user by phone number and national id, then enters the bank's SMS code. Both
 * sides are checked: the app's stored user with its verified phone and tracking code, and the
 * bank's customer holding a public key that is still inactive.
 */
package ir.dradevo.kilid.presentation.ui.fragment.authenticate

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.host.Driver
import ir.dradevo.kilid.presentation.ui.fragment.MainFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** Registration of a new user by phone number, national id and the SMS code. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RegistrationTest {
    private val app = Driver()

    @After
    fun tearDown() = app.stop()

    /** A new user: the install-source warning, onboarding skipped to the phone form (the maintenance chain), the form filled. */
    private fun submitPhoneAndNid(nid: String) {
        app.start("new")
        app.run("tap Confirm")
        // Set after the install warning and before the intro is skipped, so skipping leads to the
        // phone form.
        app.run("set isMaintenanceEnabled true")
        app.run("swipe left"); app.run("swipe left")
        app.run("tap skipText")
        app.run("type phone_edit_text 09121234567")
        app.run("type nid_edit_text $nid")
        app.run("tap confirmButton")
    }

    @Test
    fun registeringByPhoneVerifiesTheSmsCodeAndLeavesTheDeviceKeyWaitingForActivation() {
        submitPhoneAndNid("0060523311")
        // Confirming sends the form and opens the SMS code screen.
        assertTrue(app.screen is PhoneVerificationFragment)
        app.run("otp")
        // The wait lets verification and key registration finish before the main screen is
        // checked.
        app.run("wait 2000")

        assertTrue(app.screen is MainFragment)
        val customer = app.server!!.bank.customer
        assertEquals("0060523311", UserInfo.getNationalId())
        assertTrue(UserInfo.getPhoneVerified())
        assertEquals(customer.trackingCode, UserInfo.getTrackingCode())
        assertNotNull(customer.publicKey)
        // The key stays inactive at the bank until a separate activation step.
        assertFalse(customer.active)
    }
}
