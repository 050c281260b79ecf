/*
 * Logs in from the registered start, opens the drawer's Lock entry and confirms it, then checks
 * the strong lock screen. Two wrong passcodes only show the wrong-passcode message. The seed's
 * passcode then returns the app to the root screen's main fragment. Each test builds its own
 * Driver, and tearDown stops it after every test.
 */
package ir.dradevo.kilid.lock

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.R
import ir.dradevo.kilid.host.Driver
import ir.dradevo.kilid.host.Phone
import ir.dradevo.kilid.presentation.ui.activity.RootActivity
import ir.dradevo.kilid.presentation.ui.fragment.MainFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** Locking the app from the drawer; the lock screen opens with the passcode. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppLockTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    /**
     * True only when some text on screen equals the whole resource string. A message with a
     * filled-in value would not match.
     */
    private fun shows(id: Int) = app.texts().contains(app.app.getString(id))

    private fun submit(passcode: String) {
        app.run("type passcode_et $passcode")
        app.run("tap btn_confirm_pass")
    }

    @Test
    fun theLockFromTheDrawerOpensWithThePasscodeAfterTwoWrongTries() {
        app.start().enter() // the registered seed's passcode, as activation left it
        listOf("tap Services", "tap menu").forEach(app::run)
        app.run("tap Lock")
        app.run("tap yes")
        assertTrue(app.top is StrongAppLockActivity)
        assertFalse(app.texts().toString(), "Fingerprint" in app.texts()) // the splash login takes the fingerprint, not this screen
        // Two misses stay below the third, where AppLockoutTest sees the lockout, so the right
        // passcode is still accepted at once.
        repeat(2) { submit("111111") }
        assertTrue(shows(R.string.passcode_wrong))
        assertFalse(shows(R.string.too_much_wrong_pass_app_locked))
        submit(Phone.PASSCODE)
        assertTrue(app.top is RootActivity)
        assertTrue(app.screen is MainFragment)
    }
}
