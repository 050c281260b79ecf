/*
 * Chooses Arabic on the settings' language screen and confirms. After the restart it checks that
 * the preference store holds the language code and that the top activity's configuration has
 * Arabic as its first locale.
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
import unnamed.PreferenceStore

/** Arabic chosen in the settings is kept and the app comes back in it. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LanguageTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    @Test
    fun choosingArabicKeepsItAndRestartsTheAppInArabic() {
        app.start().enter()
        listOf("tap Services", "tap menu").forEach(app::run)
        app.run("tap Settings")
        app.run("tap language")
        assertTrue(app.screen is LanguageSelectFragment)
        app.run("tap arabic")
        app.run("tap btnConfirm")
        // Waits for the restart, so the top activity is the new one with the changed
        // configuration.
        app.run("wait 3000")
        assertEquals("ar", PreferenceStore.get<String>("lang", null))
        assertEquals("ar", app.top.resources.configuration.locales[0].language)
    }
}
