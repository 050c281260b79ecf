/*
 * Runs the registered seed through the fingerprint at the splash to the main screen. It checks
 * that the main fragment's view pager holds two pages and that the bank server's request log
 * records a successful login POST.
 */
package ir.dradevo.kilid.presentation

import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager.widget.ViewPager
import ir.dradevo.kilid.R
import ir.dradevo.kilid.host.Driver
import ir.dradevo.kilid.presentation.ui.fragment.MainFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** The start of a registered, active user: the fingerprint at the splash, then the main screen. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RegisteredStartTest {
    private val app = Driver()

    @After
    fun tearDown() = app.stop()

    @Test
    fun aRegisteredUserEntersWithTheFingerprintAndReachesTheMainScreenWithItsPages() {
        app.start("registered").enter()
        val main = app.screen as MainFragment
        assertEquals(2, main.requireView().findViewById<ViewPager>(R.id.view_pager).adapter!!.count)
        // Log lines read as method, path, arrow and status, so this prefix ties the login to a 200
        // answer.
        assertTrue(app.server!!.log.any { it.startsWith("POST /api/0060523311/auth/login -> 200") })
    }
}
