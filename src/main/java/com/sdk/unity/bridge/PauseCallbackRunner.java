package com.sdk.unity.bridge;

import com.h.a.z.u.umeng.UMengHelper;

class PauseCallbackRunner implements Runnable {
    final Facade facade;

    PauseCallbackRunner(Facade facade) {
        this.facade = facade;
    }

    @Override
    public void run() {
        UMengHelper.onPause(Facade.activity);
        if (facade.plugin != null) {
            facade.plugin.onPause();
        }
    }
}
