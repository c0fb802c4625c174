package com.sdk.unity.bridge;

import com.h.a.z.u.solo.SoloHelper;

class DestroyCallbackRunner implements Runnable {
    final Facade facade;

    DestroyCallbackRunner(Facade facade) {
        this.facade = facade;
    }

    @Override
    public void run() {
        if (facade.plugin != null) {
            facade.plugin.onDestroy();
        }
        SoloHelper.onDestroy();
        Facade.activity = null;
        facade.activityState = null;
    }
}
