/*
 * Periodic background job that keeps the app badge in step with an unread count.
 * scheduleBadgeUpdate registers the job once, and each run calls updateBadge. For a logged-out
 * user updateBadge clears the badge. Otherwise it asks the injected BadgeService for the count and
 * shows or clears the badge from the callback.
 */
package unnamed;

import ir.dradevo.kilid.app.BaseApplication;
import ir.dradevo.kilid.common.data.userinfo.UserInfo;
import ir.dradevo.kilid.common.domain.model.ResponseError;

import java.util.concurrent.TimeUnit;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import kotlin.Lazy;
import org.koin.java.KoinJavaComponent;

public class BadgeUpdateJob extends Job {

    /**
     * Resolved through Koin on the first getValue call; every later call returns that same
     * BadgeService.
     */
    public final Lazy updaterLazy;

    public BaseApplication application;


    public BadgeUpdateJob(BaseApplication application) {
        this.updaterLazy = KoinJavaComponent.inject(BadgeService.class);
        this.application = application;
    }


    @Override
    public Job.Result onRunJob(Job.Params params) {
        // The returned result never depends on the count or error the callback receives.
        updateBadge();
        return Job.Result.SUCCESS;
    }

    public void scheduleBadgeUpdate() {
        String tag = "BadgeUpdaterJob";
        // This tag must match the builder's tag below, or the check no longer stops a duplicate
        // request from being scheduled.
        if (!JobManager.instance().getAllJobRequestsForTag(tag).isEmpty()) {
            return;
        }
        // Runs every 15 hours with a 7-minute flex window, and only while a network connection is
        // available.
        new JobRequest.Builder("BadgeUpdaterJob")
                .setPeriodic(TimeUnit.HOURS.toMillis(15), TimeUnit.MINUTES.toMillis(7)).setUpdateCurrent(true)
                .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED).setRequirementsEnforced(true)
                .build().schedule();
    }

    /** RootActivity's name for scheduling the periodic update. */
    public void schedule() {
        scheduleBadgeUpdate();
    }

    public final void updateBadge() {
        if (!UserInfo.isLoggedIn()) {
            ((BadgeService) updaterLazy.getValue()).clearBadge(application);
            return;
        }
        ((BadgeService) updaterLazy.getValue()).fetchUnreadCount(new IntegerCallback() {
            public void onCount(Integer s) {
                // A count of zero or less clears the badge instead of showing it.
                if (s.intValue() > 0) {
                    ((BadgeService) updaterLazy.getValue()).showBadge(application, s);
                } else {
                    ((BadgeService) updaterLazy.getValue()).clearBadge(application);
                }
            }

            @Override
            public void onError(ResponseError error) {
                // Only logs, so the badge keeps whatever state it had before this run.
                AppLogger.d("BadgeUpdaterJob", "get deposits error : " + error.getMessage());
            }

            @Override
            public void onSuccess(Object result) {
                onCount((Integer) result);
            }
        });
    }
}
