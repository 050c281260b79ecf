/*
 * Returns the shared default scheduler, whatever marker is passed in.
 */
package unnamed;

public abstract class SchedulerKt {

    public static final Scheduler defaultScheduler(ExtensionMarker extensionMarker) {
        return Schedulers.DEFAULT;
    }

}
