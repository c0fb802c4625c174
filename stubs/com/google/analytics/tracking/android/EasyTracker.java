package com.google.analytics.tracking.android;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Google Analytics v2's EasyTracker (an analytics service, not rebuilt here): it
 * sends nothing and records each call in calls.
 */
public class EasyTracker {

    public static final List<String> calls = new CopyOnWriteArrayList<String>();

    private static final EasyTracker instance = new EasyTracker();
    private static final Tracker tracker = new Tracker();

    public static EasyTracker getInstance() {
        return instance;
    }

    public static Tracker getTracker() {
        return tracker;
    }

    public void activityStart(Activity activity) {
        calls.add("activityStart " + name(activity));
    }

    public void activityStop(Activity activity) {
        calls.add("activityStop " + name(activity));
    }

    static String name(Object o) {
        return o == null ? "null" : o.getClass().getSimpleName();
    }
}
