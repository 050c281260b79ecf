/*
 * Unlike the real one, the config XML goes unread.
 */
package com.google.android.gms.analytics;

/** Stand-in for the Google Analytics v4 tracker: keeps its settings, sends nothing. */
public class Tracker {
    private final int configResId;
    private boolean advertisingIdCollection;
    private boolean exceptionReporting;

    Tracker(int configResId) {
        this.configResId = configResId;
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        advertisingIdCollection = enabled;
    }

    public void enableExceptionReporting(boolean enabled) {
        exceptionReporting = enabled;
    }
}
