/*
 * Brings a new user registered by phone to the card activation screen, then activates the
 * signature with card details and the card OTP. openCardActivation is shared with the other card
 * test in this package. The test checks that a short card number sends no request and that the
 * bank's customer becomes active. It also checks that the app's UserInfo turns active only once
 * the success message is confirmed.
 */
package ir.dradevo.kilid.presentation.ui.fragment.authenticate

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.host.Driver
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** A new user's way to the card activation screen: registered by phone, then the Kilid page's remote activation. */
internal fun Driver.openCardActivation() {
    start("new")
    // Maintenance is set after the install warning and before the intro is skipped, the same order
    // the phone registration tests use to reach the phone form.
    listOf("tap Confirm", "set isMaintenanceEnabled true", "swipe left", "swipe left", "tap skipText", "type phone_edit_text 09121234567",
        "type nid_edit_text 0060523311", "tap confirmButton", "otp", "wait 2000", "tap Kilid", "tap remoteActivationBtn").forEach(::run)
    // Fails at once if the chain of steps ends anywhere but the card screen.
    assertTrue(screen is KilidActivateByCardFragment)
}

/** Remote activation with a bank card and the card OTP, after registering by phone. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CardActivationTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    @Test
    fun theCardItsCvv2ExpiryAndTheCardOtpActivateTheSignature() {
        app.openCardActivation()
        app.run("type etCardNumber 621986123456789") // 15 digits: refused before any call
        app.run("tap btnRequestOtp")
        // The server log records each request; no card OTP request means the length check stopped
        // it in the app.
        assertTrue(app.server!!.log.none { "card/otp" in it })
        // The added digit makes the card number sixteen digits, the same number the five-digit
        // test types whole.
        listOf("type etCardNumber 0", "type etCVV2 123", "type etMonth 12", "type etYear 05", "tap btnRequestOtp", "wait 1000", "otp", "tap btnActivate", "wait 2000").forEach(app::run)
        assertTrue(app.server!!.bank.customer.active)
        assertTrue(app.texts().toString(), app.texts().contains("Card activate success message"))
        assertFalse(UserInfo.isActive()) // until the success message is confirmed
        // The dialog's button label is whichever of these the screen shows, tried in this order.
        app.run("tap " + listOf("OK", "Confirm", "Ok").first { it in app.texts() })
        app.run("wait 1000")
        assertTrue(UserInfo.isActive())
        // Confirming leaves the card screen.
        assertTrue(app.screen !is KilidActivateByCardFragment)
    }
}
