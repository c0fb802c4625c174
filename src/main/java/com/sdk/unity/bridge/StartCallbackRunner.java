package com.sdk.unity.bridge;

import com.google.analytics.tracking.android.EasyTracker;

class StartCallbackRunner implements Runnable {
    final Facade facade;

    StartCallbackRunner(Facade facade) {
        this.facade = facade;
    }

    @Override
    public void run() {
        if (facade.plugin != null) {
            facade.plugin.onStart();
        }
        EasyTracker.getInstance().activityStart(Facade.activity);
    }
}
