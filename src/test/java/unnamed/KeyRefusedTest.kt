/*
 * Starts the app with the bank's customer already inactive, passes the fingerprint and waits for
 * the bank's refusal, then expects the exit dialog's message on screen. Tapping its exit action
 * and entering again must leave the user unregistered and on the onboarding screen.
 */
package unnamed

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.R
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.host.Driver
import ir.dradevo.kilid.presentation.ui.fragment.intro.OnBoardingFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** A 403 the bank marks as its own (the device key is no longer active) ends in the exit dialog, which clears the app. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class KeyRefusedTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    @Test
    fun aKeyTheBankRefusesLeadsToTheExitDialogAndAFreshStart() {
        // The lambda runs after the app's process starts and before its launcher activity, so the
        // splash's first calls already meet the inactive customer.
        app.start { app.server!!.bank.customer.active = false }
        listOf("biometric ok", "wait 3000").forEach(app::run)
        // The screen's texts are the failure message, so a failing run shows what was on screen
        // instead.
        assertTrue(app.texts().toString(), app.app.getString(R.string.exit_dialog_message) in app.texts())
        app.run("tap ${app.app.getString(R.string.exit_app_action)}")
        app.enter()
        assertFalse(UserInfo.isRegistered())
        assertTrue(app.screen is OnBoardingFragment)
    }
}
