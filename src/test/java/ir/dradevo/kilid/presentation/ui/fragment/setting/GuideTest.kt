package ir.dradevo.kilid.presentation.ui.fragment.setting

import android.webkit.WebView
import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.R
import ir.dradevo.kilid.host.Driver
import ir.dradevo.kilid.presentation.ui.dialogs.GuideDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** Q2: a screen's help button opens its guide page from the bank. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GuideTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    @Test
    fun theSettingsHelpButtonOpensTheSettingsGuidePage() {
        app.start().enter()
        listOf("tap Services", "tap menu").forEach(app::run)
        app.run("tap Settings")
        app.run("tap guide")
        val guide = app.screen!!.childFragmentManager.findFragmentByTag("guide") as GuideDialog
        val page = guide.requireView().findViewById<WebView>(R.id.web_view)
        assertEquals("${app.server!!.url}/request/setting.html", shadowOf(page).lastLoadedUrl)
    }
}
