package com.sdk.unity.bridge;

import com.google.analytics.tracking.android.EasyTracker;

class StopCallbackRunner implements Runnable {
    final Facade facade;

    StopCallbackRunner(Facade facade) {
        this.facade = facade;
    }

    @Override
    public void run() {
        if (facade.plugin != null) {
            facade.plugin.onStop();
        }
        EasyTracker.getInstance().activityStop(Facade.activity);
    }
}
