/*
 * Static factory that returns a new TrackerImpl, typed as Tracker2, on each call.
 */
package unnamed;

public abstract class DefaultFactory {
    public static final Tracker2 create() {
        return new TrackerImpl();
    }

}
