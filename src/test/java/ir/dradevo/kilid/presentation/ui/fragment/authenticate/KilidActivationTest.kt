/*
 * Registers a new user by phone and then activates the signature from the Kilid page. The first
 * signed login is refused while the bank's key is inactive. Push activation makes the bank's
 * customer active but not the app's UserInfo. Only a second signed login fetches the user, and
 * then the strong app lock asks for a first passcode before the account list appears.
 */
package ir.dradevo.kilid.presentation.ui.fragment.authenticate

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.host.Driver
import ir.dradevo.kilid.lock.StrongAppLockActivity
import ir.dradevo.kilid.presentation.ui.fragment.AccountListFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** Activating the signature on the Kilid page after registering by phone: refused while the key waits, done once the bank activated it. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class KilidActivationTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    @Test
    fun activatingAfterThePushActivationFetchesTheUserAndShowsTheAccounts() {
        app.start("new")
        listOf("tap Confirm", "set isMaintenanceEnabled true", "swipe left", "swipe left", "tap skipText", "type phone_edit_text 09121234567",
            "type nid_edit_text 0060523311", "tap confirmButton", "otp", "wait 2000", "tap Kilid").forEach(app::run)
        // The Kilid page shows the tracking code that registration stored.
        assertTrue(app.texts().contains(UserInfo.getTrackingCode()))
        app.run("tap activateBtn")
        app.run("biometric ok") // the signed login is refused: the key is not active yet
        app.run("wait 1000")
        assertTrue(app.texts().contains("Sign key not activated message"))
        // OK closes the refusal dialog so the push button can be tapped.
        app.run("tap OK")
        app.run("tap pushActivationBtn")
        app.run("wait 1000")
        assertTrue(app.server!!.bank.customer.active)
        // The bank's state alone does not change the app; only the next activation below updates
        // UserInfo.
        assertFalse(UserInfo.isActive())
        app.run("tap activateBtn")
        app.run("biometric ok")
        app.run("wait 2000")
        assertTrue(UserInfo.isActive())
        assertTrue(app.top is StrongAppLockActivity) // the account page asks for the first local passcode
        // The same passcode is entered twice, the second time to confirm it; each entry is typed,
        // then submitted.
        listOf("246813", "246813").forEach { app.run("type passcode_et $it"); app.run("tap btn_confirm_pass") }
        // The account list is a child fragment of the current screen, not the screen itself.
        assertTrue(app.screen!!.childFragmentManager.fragments.any { it is AccountListFragment })
    }
}
