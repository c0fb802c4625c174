package com.sdk.unity.bridge;

import com.h.a.z.u.u.UnityMassager;

class ActivityCallbackListener implements Facade.ICallbackListener {
    final InitRunnable owner;

    ActivityCallbackListener(InitRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void callback(String param) {
        UnityMassager.Send("ActivityCallback", param);
    }
}
