package ir.dradevo.kilid.presentation.ui.fragment

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.host.Driver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** Activating the signature keys registered by national code: push activation, then continue (job A4). */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SignatureActivationTest {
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
    fun activationAtTheBankLetsContinueFetchTheUserAndShowTheRules() {
        registerByNationalCode()
        app.run("tap continueButton")
        app.run("wait 1000")
        assertTrue(app.screen is GenerateSignatureKeysFragment) // the bank refuses a key not yet active
        assertTrue(app.texts().contains("کلید امضای شما فعال نشده است"))
        app.run("tap requestActivationButton")
        app.run("wait 1000")
        assertTrue(app.texts().contains("Activation request sent"))
        assertTrue(customer.active)
        app.run("tap continueButton")
        app.run("wait 1000")
        assertTrue(app.screen is RulesAndConditionsFragment)
        assertTrue(UserInfo.isActive())
        assertEquals(customer.cif, UserInfo.getCif())
    }
}
