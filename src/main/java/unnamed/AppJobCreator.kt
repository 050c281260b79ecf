/*
 * The job library calls create with a job's tag to build it. Only the badge tag maps to a job; any
 * other tag returns null, meaning this creator has no job for it.
 */
package unnamed

import com.evernote.android.job.Job
import com.evernote.android.job.JobCreator
import ir.dradevo.kilid.app.BaseApplication

/** Builds the app's scheduled jobs by tag (android-job): the badge update. */
class AppJobCreator(private val application: BaseApplication) : JobCreator {

    override fun create(tag: String): Job? = when (tag) {
        BADGE_UPDATE_TAG -> BadgeUpdateJob(application)
        else -> null
    }

    companion object {
        /** The tag BadgeUpdateJob schedules itself under. */
        const val BADGE_UPDATE_TAG = "BadgeUpdaterJob"
    }
}
