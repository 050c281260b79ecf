/*
 * Fills the settings' web password screen three times: a password breaking the rules, then one
 * whose confirmation differs, then a matching one signed with the fingerprint. The bank's stored
 * web password is read before and after, to show that only the last try reaches it.
 */
package ir.dradevo.kilid.presentation.ui.fragment.setting

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.R
import ir.dradevo.kilid.host.Driver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** The web password, checked against its rules and signed with the fingerprint, is set at the bank. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WebPasswordTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    /**
     * Reads the password under the bank's lock, since the server sets it from its own thread.
     */
    private fun webPassword() = synchronized(app.server!!.bank) { app.server!!.bank.customer.webPassword }

    @Test
    fun aPasswordMeetingTheRulesIsSignedAndSetAtTheBankAndAWeakOrUnequalOneIsNot() {
        app.start().enter()
        listOf("tap Services", "tap menu").forEach(app::run)
        app.run("tap Settings")
        app.run("tap web_password")
        assertTrue(app.screen is SetWebPasswordFragment)
        val before = webPassword()
        app.run("type web_password_editor abcdefgh") // no capital, no digit
        app.run("type confirm_web_password_editor abcdefgh")
        // The weak password keeps the screen open, and the check further down shows the bank's
        // password unchanged.
        app.run("tap submitButton")
        assertTrue(app.screen is SetWebPasswordFragment)
        app.run("type web_password_editor A1") // now "abcdefghA1", the confirmation differs
        app.run("tap submitButton")
        assertTrue(app.texts().toString(), app.app.getString(R.string.set_web_password_password_and_confirm_must_be_same) in app.texts())
        assertEquals(before, webPassword())
        // Typing adds to the field, so the confirmation also becomes abcdefghA1 and the two now
        // match.
        app.run("type confirm_web_password_editor A1")
        app.run("tap submitButton")
        app.run("biometric ok")
        app.run("wait 2000")
        assertEquals("abcdefghA1", webPassword())
        assertTrue(app.screen is SettingFragment)
    }
}
