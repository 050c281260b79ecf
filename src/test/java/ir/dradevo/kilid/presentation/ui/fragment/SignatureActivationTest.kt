/*
 * Follows a user registered by national code through signature key activation. The first continue
 * is refused while the key is inactive. The web button hands a view intent to another app, and the
 * request button makes the bank's customer active, so the next continue reaches the rules screen.
 * Assertions check both the bank's customer record and the app's stored UserInfo.
 */
package ir.dradevo.kilid.presentation.ui.fragment

import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.host.Driver
import ir.dradevo.kilid.presentation.ui.fragment.authenticate.registerByNationalCode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** Activating the signature keys registered by national code: web activation, push activation, then continue. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SignatureActivationTest {
    private val app = Driver()
    /**
     * A getter, so each read reaches the current server's bank rather than one captured at
     * construction.
     */
    private val customer get() = app.server!!.bank.customer

    @After fun tearDown() = app.stop()

    @Test
    fun webActivationOpensTheBanksPageAndActivationAtTheBankLetsContinueShowTheRules() {
        app.registerByNationalCode()
        app.run("tap continueButton")
        app.run("wait 1000")
        assertTrue(app.screen is GenerateSignatureKeysFragment) // the bank refuses a key not yet active
        assertTrue(app.texts().contains("کلید امضای شما فعال نشده است"))
        app.run("tap webActivationButton") // the browser: another app's screen
        // pickerIntent is the intent the app sent out; the bank's page must open as an https view
        // with a nonempty host.
        val page = app.pickerIntent!!
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https", page.data?.scheme)
        assertTrue(page.dataString, page.data?.host.orEmpty().isNotEmpty())
        app.run("tap requestActivationButton")
        app.run("wait 1000")
        assertTrue(app.texts().contains("Activation request sent"))
        // The request alone marks the customer active at the bank, before the app is told.
        assertTrue(customer.active)
        app.run("tap continueButton")
        app.run("wait 1000")
        assertTrue(app.screen is RulesAndConditionsFragment)
        // The app's stored user turns active and takes the bank's cif only after this continue.
        assertTrue(UserInfo.isActive())
        assertEquals(customer.cif, UserInfo.getCif())
    }
}
