/*
 * Keeps one process-wide holder of Google Analytics trackers. initialize must run exactly once,
 * before any getInstance call. After that, getTracker creates a tracker the first time a target is
 * asked for and returns that same cached tracker on later calls. All three methods are
 * synchronized, so a tracker is never built twice for one target.
 */
package com.cylezo.cylezo.utilities;

import android.content.Context;

import androidx.annotation.Keep;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.cylezo.cylezo.R;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsTrackers {
    private final Context appContext;
    private final Map<Target, Tracker> trackers = new HashMap<>();
    private static AnalyticsTrackers instance = null;

    @Keep
    public enum Target {
        APP
    }

    public static synchronized AnalyticsTrackers getInstance() {
        AnalyticsTrackers analyticsTrackers = instance;
        if (analyticsTrackers == null) {
            // Fails loudly rather than returning null when initialize has not run yet.
            throw new IllegalStateException("Call initialize() before getInstance()");
        }
        return analyticsTrackers;
    }

    public static synchronized void initialize(Context context) {
        if (instance != null) {
            // A second initialize throws instead of replacing the instance, so trackers already
            // handed out stay the ones in use.
            throw new IllegalStateException("Extra call to initialize analytics trackers");
        }
        instance = new AnalyticsTrackers(context);
    }

    private AnalyticsTrackers(Context context) {
        // Keeps only the application context, so the singleton does not hold on to whatever
        // context the caller passed in.
        this.appContext = context.getApplicationContext();
    }

    public synchronized Tracker getTracker(Target target) {
        if (!this.trackers.containsKey(target)) {
            switch (target) {
                case APP: {
                    // Built from the R.xml.global_tracker configuration the first time APP is
                    // requested.
                    Tracker m = GoogleAnalytics.getInstance(this.appContext).newTracker(R.xml.global_tracker);
                    this.trackers.put(target, m);
                    break;
                }
                default:
                    // Reached only by an enum constant with no case above.
                    throw new IllegalArgumentException("Unhandled analytics target " + target);
            }
        }
        return this.trackers.get(target);
    }
}
