/*
 * Opens the settings' update page twice against the bank's version config. With the config as
 * served, the page shows only the history, with no download, store, market or change items. The
 * test then raises maxVersion to 1.9.0 in the server's config. The second visit shows that version
 * with its changes, drops the history title and the latest-installed message, and its download
 * button queues one DownloadManager request for the matching APK on the server.
 */
package ir.dradevo.kilid.presentation.ui.fragment.setting

import android.app.DownloadManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.R
import ir.dradevo.kilid.host.Driver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The settings' update page offers the bank's newer version, and only a newer one, and downloads its APK. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class UpdateTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    @Test
    fun theLatestVersionShowsItsHistoryAndANewerOneShowsItsChangesAndDownloadsItsApk() {
        app.start().enter()
        listOf("tap Services", "tap menu").forEach(app::run)
        app.run("tap Settings")
        app.run("tap update")
        app.run("wait 2000")
        assertTrue(app.texts().toString(), app.texts().any { "چک دیجیتال" in it } && app.texts().none { it in listOf("Download", "Store", "Market", "Version info", "Changes") })
        app.run("back")
        // Changes the config object the server answers with, so the next visit to the update page
        // sees a newer version.
        app.server!!.bank.configs.getAsJsonObject("version").addProperty("maxVersion", "1.9.0")
        app.run("tap update")
        app.run("wait 2000")
        assertTrue(app.screen is UpdateFragment)
        assertTrue(app.texts().toString(), app.texts().any { "1.9.0" in it } && app.texts().any { "بهبود کارایی" in it } && "History title" !in app.texts())
        assertTrue(app.texts().toString(), app.app.getString(R.string.latest_version_installed_message, app.app.getString(R.string.app_name)) !in app.texts())
        app.run("tap downloadButton")
        val downloads = shadowOf(app.app.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        assertEquals("${app.server!!.url}/apk/kilid-1.9.0.apk", shadowOf(downloads.getRequest(0)).uri.toString())
    }
}
