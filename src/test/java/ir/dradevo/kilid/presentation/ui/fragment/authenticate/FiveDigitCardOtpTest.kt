/*
 * Checks that card activation accepts a card OTP of five digits when the bank is set to produce
 * one.
 */
package ir.dradevo.kilid.presentation.ui.fragment.authenticate

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.host.Driver
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** Remote activation with a bank card whose one-time password has five digits (the app takes four or more). */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FiveDigitCardOtpTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    @Test
    fun aFiveDigitCardOtpActivatesTheSignature() {
        app.openCardActivation()
        // Set under the bank's lock after the card screen opens and before the OTP is requested,
        // so the code requested below has five digits.
        synchronized(app.server!!.bank) { app.server!!.bank.settings.otpLength = 5 } // the card's one-time password
        listOf("type etCardNumber 6219861234567890", "type etCVV2 123", "type etMonth 12", "type etYear 05", "tap btnRequestOtp", "wait 1000",
            "otp", "tap btnActivate", "wait 2000").forEach(app::run)
        // Only the bank's side is checked: a five-digit code was accepted.
        assertTrue(app.server!!.bank.customer.active)
    }
}
