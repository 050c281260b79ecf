/*
 * Starts from the registered seed and opens the passcode change from the drawer's settings. It
 * submits the current passcode, then a new one and its repeat, all on the same lock screen. The
 * change is checked twice: by the return to the root screen, and by PasscodeValidator, which must
 * now accept the new passcode and refuse the old one.
 */
package ir.dradevo.kilid.lock

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.host.Driver
import ir.dradevo.kilid.host.Phone
import ir.dradevo.kilid.presentation.ui.activity.RootActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.PasscodeValidator

/** Changing the local passcode from the settings: the current one, then a strong new one twice. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PasscodeChangeTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    @Test
    fun changingThePasscodeAsksForTheCurrentOneThenStoresTheConfirmedNewOne() {
        app.start().enter() // the registered seed's passcode, as activation left it
        listOf("tap Services", "tap menu").forEach(app::run)
        app.run("tap Settings")
        app.run("tap change_passcode")
        assertTrue(app.top is StrongAppLockActivity)
        // The three entries are the three steps of one screen: the current passcode, the new one,
        // then its confirmation.
        listOf(Phone.PASSCODE, "246813", "246813").forEach { app.run("type passcode_et $it"); app.run("tap btn_confirm_pass") }
        assertTrue(app.top is RootActivity)
        assertTrue(PasscodeValidator().matches("246813"))
        assertFalse(PasscodeValidator().matches(Phone.PASSCODE))
    }
}
