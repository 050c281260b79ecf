/*
 * Checks that, with the splash turned off, entering the app leaves exactly one job scheduled under
 * the badge tag, and that running the due jobs broadcasts a launcher badge count equal to the
 * server's pending requests summed over the user's deposits. The broadcast count is read before
 * the jobs run, so only broadcasts the job sends are searched. tearDown puts isSplashEnabled back
 * because AppConfig's settings outlive a single test.
 */
package unnamed

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evernote.android.job.JobManager
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.host.Driver
import ir.dradevo.kilid.host.server.pendingCount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The periodic badge job the app schedules (the !isSplashEnabled stack) puts the waiting requests on the launcher icon. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BadgeUpdateTest {
    private val app = Driver()

    @After fun tearDown() { app.stop(); AppConfig.isSplashEnabled = true }

    @Test
    fun theScheduledBadgeJobShowsTheWaitingRequestCountOnTheLauncherIcon() {
        AppConfig.isSplashEnabled = false
        app.start().enter()
        // single() fails on none and on more than one, so a job scheduled twice under the tag
        // fails here too.
        JobManager.instance().getAllJobRequestsForTag(AppJobCreator.BADGE_UPDATE_TAG).single() // the app scheduled it
        val sent = shadowOf(app.app).broadcastIntents.size
        app.run("jobs") // the platform runs the due job
        val bank = app.server!!.bank
        // The bank is locked while it is read because the server answers on its own threads; with
        // deposits holding 2, 0 and 1 waiting requests the badge must read 3.
        val waiting = synchronized(bank) { bank.myDeposits().sumOf { bank.pendingCount(it) } }
        // The newest badge broadcast counts, and the -1 default makes a missing extra fail the
        // comparison instead of passing as zero.
        val badge = shadowOf(app.app).broadcastIntents.drop(sent).last { it.action == "android.intent.action.BADGE_COUNT_UPDATE" }
        assertEquals(waiting, badge.getIntExtra("badge_count", -1))
    }
}
