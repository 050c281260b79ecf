/*
 * Saves a known passcode before the app starts, locks the app from the drawer and submits three
 * wrong passcodes to reach the lockout. It then submits the right passcode while the countdown
 * runs and checks that it is refused. Last, it reads the lockout step and its start time back from
 * the tries shared preferences. The start block runs before the app, so PasscodeValidator.save
 * sets the passcode the lock screen checks.
 */
package ir.dradevo.kilid.lock

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.R
import ir.dradevo.kilid.host.Driver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.PasscodeValidator

/** The lock screen's lockout table: the third wrong passcode locks it for 30 s, and even the right one waits. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppLockoutTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    /**
     * Only the text before the resource's first colon is compared, so a shown line that carries a
     * value after the colon still matches. An example is the countdown "Lock time remaining:
     * 00:00:..". A resource with no colon is compared whole.
     */
    private fun shows(id: Int) = app.texts().any { it.startsWith(app.app.getString(id).substringBefore(':')) }

    private fun submit(passcode: String) {
        app.run("type passcode_et $passcode")
        app.run("tap btn_confirm_pass")
    }

    @Test
    fun aThirdWrongPasscodeLocksTheScreenAndEvenTheRightOneWaitsForTheLockToEnd() {
        app.start { PasscodeValidator().save("135792") }.enter()
        listOf("tap Services", "tap menu").forEach(app::run)
        app.run("tap Lock")
        app.run("tap yes")
        repeat(3) { submit("111111") }
        assertTrue(shows(R.string.too_much_wrong_pass_app_locked) && shows(R.string.lock_time_remaining))
        assertTrue(app.texts().any { it.startsWith("Lock time remaining: 00:00:") }) // the countdown shows the time left
        submit("135792")
        assertTrue(app.app.getString(R.string.passcode_wrong_wait_holder) in app.texts() && app.top is StrongAppLockActivity)
        // Mode 0 is Context.MODE_PRIVATE. The test reads the same preferences file whose lockout
        // entries it then asserts.
        val tries = app.app.getSharedPreferences("tries", 0)
        assertEquals(1, tries.getInt("numberOfTimeOuts", 0)) // the 30 s step, kept with its start for a restart
        assertTrue(tries.getLong("time", 0) > 0)
    }
}
