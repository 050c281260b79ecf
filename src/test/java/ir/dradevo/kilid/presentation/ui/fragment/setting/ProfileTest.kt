/*
 * Starts with the VTM feature turned off, so the older profile page is the one reached from the
 * signature cartable. It then checks that tapping the CIF view copies the bank's CIF to the
 * clipboard and that the update check opens the version history.
 */
package ir.dradevo.kilid.presentation.ui.fragment.setting

import android.content.ClipboardManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.host.Driver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** The older profile page (no VTM) copies the customer's CIF and opens the items of its grid. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProfileTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    @Test
    fun theProfilePageCopiesTheCifAndOpensTheUpdatePage() {
        // The flag is set in the block given to start, before the app is entered.
        app.start { AppConfig.isVtmEnabled = false }.enter()
        listOf("wait 3000", "tap Services", "tap کارتابل امضا", "wait 2000", "tap profileButton", "wait 2000").forEach(app::run)
        val cif = app.server!!.bank.customer.cif
        app.run("tap cifView")
        // The first item of the primary clip holds the copied text; a missing clip fails with a
        // null error.
        assertEquals(cif, app.app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        app.run("tap Check for update")
        app.run("wait 3000")
        // this version is the latest: the update page lists the history of versions
        assertTrue(app.texts().toString(), app.texts().any { it.startsWith("تغییرات برنامه به تفکیک نسخه") })
    }
}
