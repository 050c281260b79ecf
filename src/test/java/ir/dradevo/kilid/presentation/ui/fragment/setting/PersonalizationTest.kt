/*
 * Types into an account's alias field on the personalization screen, leaves with back and accepts
 * the save prompt. It then checks the deposit's name at the bank and that the settings screen is
 * back.
 */
package ir.dradevo.kilid.presentation.ui.fragment.setting

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.host.Driver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** An account's alias, changed in the settings, is saved at the bank when leaving asks to save it. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PersonalizationTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    @Test
    fun leavingWithANewAliasAsksToSaveAndSavesItAtTheBank() {
        app.start().enter()
        listOf("tap Services", "tap menu").forEach(app::run)
        app.run("tap Settings")
        app.run("tap personalization")
        assertTrue(app.screen is PersonalizationFragment)
        app.run("type account_name 2")
        app.run("back")
        // Back with an unsaved alias asks to save instead of leaving; all texts on screen are
        // printed if the prompt is missing.
        assertTrue(app.texts().toString(), "Save changes" in app.texts())
        app.run("tap Save")
        app.run("wait 2000")
        // Read under the bank's lock, as the save reaches the server on another thread.
        assertEquals("2جاری شخصی", synchronized(app.server!!.bank) { app.server!!.bank.deposits.first { it.number == "0201234567001" }.name })
        assertTrue(app.screen is SettingFragment)
    }
}
