/*
 * Context goes unused; auto activity reports only set a flag, registering no callbacks.
 */
package com.google.android.gms.analytics;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for Google Analytics v4 (play-services-analytics-impl is not served): the entry point
 * the app uses to make its tracker. Nothing is sent anywhere.
 */
public final class GoogleAnalytics {
    private static GoogleAnalytics instance;
    private boolean dryRun;
    private boolean autoActivityReports;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public void setDryRun(boolean dryRun) {
        this.dryRun = dryRun;
    }

    public void enableAutoActivityReports(Application application) {
        autoActivityReports = true;
    }

    public Tracker newTracker(int configResId) {
        return new Tracker(configResId);
    }
}
