/*
 * Registers by national code, then leaves the SMS code screen while the bank's check is still
 * running, and registers again. The main looper is idled once, so the verify tap's work starts but
 * its answer has not yet arrived. The test checks that this late answer does not move the user. It
 * also checks that the second attempt stores the tracking code and an inactive device key at the
 * bank.
 */
package ir.dradevo.kilid.presentation.ui.fragment.authenticate

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.host.Driver
import ir.dradevo.kilid.presentation.ui.fragment.GenerateSignatureKeysFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** Registering by national code with the bank's SMS code. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NationalCodeRegistrationTest {
    private val app = Driver()
    private val customer get() = app.server!!.bank.customer

    @After fun tearDown() = app.stop()

    @Test
    fun registeringByNationalCodeChecksTheSmsCodeAndRegistersTheDeviceKeyAlsoAfterLeavingAFirstCheck() {
        app.submitNationalCode()
        listOf("biometric ok", "otp").forEach(app::run)
        // Tapped without a wait step, so the bank's answer is still pending when back is pressed.
        app.tap("verifyButton")
        shadowOf(Looper.getMainLooper()).idle() // the code is saved; the device key and the bank's check are under way
        // back meanwhile: the bank's answer is not given to the code screen that is gone
        listOf("back", "wait 3000").forEach(app::run)
        assertTrue(app.screen is RegisterNationalCodeFragment)
        // The second attempt runs the full path, with its wait, to the key screen.
        listOf("tap nextButton", "biometric ok", "otp", "tap verifyButton", "wait 3000").forEach(app::run)
        assertTrue(app.screen is GenerateSignatureKeysFragment)
        // The stored tracking code and the one shown on screen must both match the bank's.
        assertEquals(customer.trackingCode, UserInfo.getTrackingCode())
        assertTrue(app.texts().contains(customer.trackingCode))
        assertNotNull(customer.publicKey)
        assertFalse(customer.active)
    }
}
