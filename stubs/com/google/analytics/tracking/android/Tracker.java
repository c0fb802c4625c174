package com.google.analytics.tracking.android;

/**
 * Stand-in for Google Analytics v2's Tracker (an analytics service, not rebuilt here): each event
 * is recorded in EasyTracker.calls.
 */
public class Tracker {

    public void sendEvent(String category, String action, String label, Long value) {
        EasyTracker.calls.add("sendEvent " + category + " " + action + " " + label + " " + value);
    }
}
