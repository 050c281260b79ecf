/*
 * Checks the two refusals of registering by national code. A code that fails the checksum is
 * stopped in the app, and a wrong SMS code is refused by the bank. After the first refusal, the
 * same form is corrected and sent.
 */
package ir.dradevo.kilid.presentation.ui.fragment.authenticate

import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.R
import ir.dradevo.kilid.host.Driver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** The checks of registering by national code: the checksum on the phone, the SMS code at the bank. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NationalCodeRefusalTest {
    private val app = Driver()
    /**
     * A getter, so each read reaches the current server's bank.
     */
    private val customer get() = app.server!!.bank.customer

    @After fun tearDown() = app.stop()

    @Test
    fun aBadNationalCodeIsRefusedOnThePhoneAndAWrongSmsCodeByTheBank() {
        // Differs from the valid code typed later only in its last digit, so the checksum fails.
        app.submitNationalCode("0060523312")
        assertTrue(app.screen is RegisterNationalCodeFragment)
        assertTrue(app.texts().contains(app.app.getString(R.string.register_national_code_view_invalid_national_code_msg)))
        // No verification request reached the server, so the refusal came from the app alone.
        assertTrue(app.server!!.log.none { "verification" in it })
        // Cleared first so the valid code replaces the refused one rather than joining it.
        app.top.findViewById<EditText>(R.id.nationalCodeInput).text.clear()
        app.run("type nationalCodeInput 0060523311")
        app.run("tap nextButton")
        app.run("biometric ok")
        // A code the bank did not send.
        app.run("type codeInput 000000")
        app.run("tap verifyButton")
        app.run("wait 2000")
        assertTrue(app.screen is VerifyPhoneFragment)
        assertTrue(app.texts().toString(), app.texts().any { "رمز یکبار مصرف اشتباه است" in it })
        // With the code refused, no device key reached the bank.
        assertEquals(null, customer.publicKey)
    }
}
