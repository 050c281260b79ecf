package ir.dradevo.kilid.presentation.ui.fragment.authenticate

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
import org.robolectric.annotation.experimental.LazyApplication

/** Registering by national code with the bank's SMS code (job A3). */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NationalCodeRegistrationTest {
    private val app = Driver()
    private val customer get() = app.server!!.bank.customer

    @After fun tearDown() = app.stop()

    /** A new user: the install-source warning, the intro skipped, the national code sent after the fingerprint. */
    private fun submitNationalCode(nid: String = "0060523311") {
        app.start("new")
        listOf("tap Confirm", "swipe left", "swipe left", "wait 1500", "tap skipText", "type nationalCodeInput $nid", "tap nextButton").forEach(app::run)
    }

    private fun registerByNationalCode() {
        submitNationalCode()
        app.run("biometric ok")
        app.run("otp")
        app.run("tap verifyButton")
        app.run("wait 3000")
    }

    @Test
    fun registeringByNationalCodeChecksTheSmsCodeAndRegistersTheDeviceKey() {
        registerByNationalCode()
        assertTrue(app.screen is GenerateSignatureKeysFragment)
        assertEquals(customer.trackingCode, UserInfo.getTrackingCode())
        assertTrue(app.texts().contains(customer.trackingCode))
        assertNotNull(customer.publicKey)
        assertFalse(customer.active)
    }
}
