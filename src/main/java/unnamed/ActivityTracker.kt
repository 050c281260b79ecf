/*
 * Keeps a count of started activities and a weak reference to the last resumed one, both updated
 * by the platform's lifecycle callbacks on the main thread. The count falling to zero in
 * onActivityStopped means the app has gone to the background, and only then, with tracking on, is
 * SessionState told. The weak reference lets a finished activity be collected, and the reference
 * is cleared on destroy and on reset. The two flags are volatile so that a change made on another
 * thread is seen by the callbacks.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Follows the app's activities (registered by BaseApplication): the activity in front, and
 * whether any is started. With tracking on, the app leaving the foreground (the last started
 * activity stops) is reported to [SessionState], which locks the session if its lock is enabled.
 * With reporting on, each activity that comes to the front is logged.
 */
class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {

    /**
     * Started minus stopped activities. When A opens B, B starts before A stops, so the count goes
     * 1, 2, 1 and never reaches zero during the switch.
     */
    private var startedCount = 0
    private var current: WeakReference<Activity>? = null

    @Volatile
    private var trackingEnabled = false

    @Volatile
    private var reportingEnabled = false

    fun setTrackingEnabled(enabled: Boolean) {
        trackingEnabled = enabled
    }

    fun setReportingEnabled(enabled: Boolean) {
        reportingEnabled = enabled
    }

    /** The activity in front, if any. */
    fun getCurrentActivity(): Activity? = current?.get()

    fun isInForeground(): Boolean = startedCount > 0

    /** Forgets the activity in front (the task is about to be replaced). */
    fun reset() {
        current = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
        if (reportingEnabled) AppLogger.debug(TAG, "resumed ${activity.javaClass.simpleName}")
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        // The guard keeps the count from going negative when a stop arrives with no counted start.
        if (startedCount > 0) startedCount--
        if (startedCount == 0 && trackingEnabled) {
            SessionState.instance.onAppBackground()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Clears only when the destroyed activity is the one in front, so destroying an activity
        // behind it keeps the current reference.
        if (current?.get() === activity) current = null
    }

    companion object {
        private const val TAG = "ActivityTracker"
        private val INSTANCE = ActivityTracker()

        @JvmStatic
        fun getInstance(): ActivityTracker = INSTANCE
    }
}

/** The tracker's reset, as BaseActivity calls it before restarting at the splash screen. */
object ActivityUtils {

    @JvmStatic
    fun reset() = ActivityTracker.getInstance().reset()
}

/** Wraps a context so that its resources use [locale] (BaseActivity's "lang" choice). */
object LocaleWrapper {

    @JvmStatic
    fun wrap(context: android.content.Context, locale: java.util.Locale): android.content.Context {
        // This also changes the process-wide default locale, which affects formatting everywhere
        // and not just in the returned context.
        java.util.Locale.setDefault(locale)
        // Works on a copy, so the original context's configuration stays as it was.
        val configuration = android.content.res.Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        // The layout direction follows the locale, so a right-to-left language mirrors the layout.
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }
}
