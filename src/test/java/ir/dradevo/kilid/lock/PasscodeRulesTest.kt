/*
 * Walks a passcode change through each refusal in turn on one lock screen, with 135792 saved as
 * the passcode before the app runs. After each refusal the flow falls back to a known step, which
 * the test confirms by the prompt shown beside the error. At the end the stored passcode must
 * still be the seeded one.
 */
package ir.dradevo.kilid.lock

import android.widget.Button
import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.R
import ir.dradevo.kilid.host.Driver
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.PasscodeValidator

/** The lock screen's checks on a passcode change: current passcode, strength, not the old one, same twice. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PasscodeRulesTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    private fun submit(passcode: String) {
        // Clearing first makes each submission exactly the given passcode, whatever the field held
        // before. An example is the 123456 typed but never submitted in the button check.
        app.top.findViewById<EditText>(R.id.passcode_et).text.clear()
        app.run("type passcode_et $passcode")
        app.run("tap btn_confirm_pass")
    }

    private fun shows(id: Int) = app.texts().contains(app.app.getString(id))

    @Test
    fun aWrongCurrentPasscodeAWeakOrUnchangedNewOneAndAMismatchedRepeatAreRefused() {
        app.start { PasscodeValidator().save("135792") }.enter()
        listOf("tap Services", "tap menu").forEach(app::run)
        app.run("tap Settings")
        app.run("tap change_passcode")
        submit("111111")
        assertTrue(shows(R.string.passcode_wrong) && shows(R.string.enter_your_current_passcode))
        submit("135792")
        app.run("type passcode_et 123456") // consecutive digits: the confirm button stays off
        assertFalse(app.top.findViewById<Button>(R.id.btn_confirm_pass).isEnabled)
        submit("135792")
        assertTrue(shows(R.string.same_password_error) && shows(R.string.enter_new_passcode))
        submit("246813")
        assertTrue(shows(R.string.reenter_new_passcode))
        // 246810 differs from the 246813 entered one step before, so the repeat fails and the flow
        // goes back to asking for a new passcode.
        submit("246810")
        assertTrue(shows(R.string.passcode_not_same) && shows(R.string.enter_new_passcode))
        assertTrue(PasscodeValidator().matches("135792"))
    }
}
