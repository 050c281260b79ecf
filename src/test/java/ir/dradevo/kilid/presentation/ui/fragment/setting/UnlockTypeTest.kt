/*
 * Picks the option to unlock both ways in the settings' unlock-type chooser and confirms. It
 * checks that the settings screen shows the choice and that the stored user info holds BOTH.
 */
package ir.dradevo.kilid.presentation.ui.fragment.setting

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.host.Driver
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** The unlock method chosen in the settings is kept and shown. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class UnlockTypeTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    @Test
    fun theChosenUnlockMethodIsKeptAndShown() {
        app.start().enter()
        listOf("tap Services", "tap menu").forEach(app::run)
        app.run("tap Settings")
        assertTrue(app.screen is SettingFragment)
        app.run("tap unlockType")
        app.run("tap Unlock both")
        app.run("tap Confirm")
        // The label shown after confirming is the chosen option's; all texts on screen are printed
        // if it is missing.
        assertTrue(app.texts().toString(), "Unlock both" in app.texts())
        assertEquals("BOTH", UserInfo.fingerprintLockType)
    }
}
