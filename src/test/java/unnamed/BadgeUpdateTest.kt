package unnamed

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evernote.android.job.JobManager
import com.evernote.android.job.JobProxy
import com.evernote.android.job.util.JobCat
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.host.Driver
import ir.dradevo.kilid.host.server.pendingCount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import kotlin.concurrent.thread

/** N3: the periodic badge job the app schedules (the !isSplashEnabled stack) puts the waiting requests on the launcher icon. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BadgeUpdateTest {
    private val app = Driver()

    @After fun tearDown() { app.stop(); AppConfig.isSplashEnabled = true }

    @Test
    fun theScheduledBadgeJobShowsTheWaitingRequestCountOnTheLauncherIcon() {
        AppConfig.isSplashEnabled = false
        app.start { a -> // the phone's default launcher, which takes badge broadcasts
            val pm = shadowOf(a.packageManager)
            val home = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.launcher3"; name = "com.android.launcher3.Launcher" } }
            pm.addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), home)
            val receiver = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.launcher3"; name = "com.android.launcher3.BadgeReceiver" } }
            pm.addResolveInfoForIntent(Intent("android.intent.action.BADGE_COUNT_UPDATE"), receiver)
        }.enter()
        val request = JobManager.instance().getAllJobRequestsForTag(AppJobCreator.BADGE_UPDATE_TAG).single()
        // the platform runs the due job on a worker, as android-job's PlatformJobService does
        thread { JobProxy.Common(app.app, JobCat("platform"), request.jobId).executeJobRequest(request, null) }.join()
        app.run("wait 1000")
        val bank = app.server!!.bank
        val waiting = synchronized(bank) { bank.myDeposits().sumOf { bank.pendingCount(it) } }
        val badge = shadowOf(app.app).broadcastIntents.last { it.action == "android.intent.action.BADGE_COUNT_UPDATE" }
        assertEquals(waiting, badge.getIntExtra("badge_count", -1))
    }
}
