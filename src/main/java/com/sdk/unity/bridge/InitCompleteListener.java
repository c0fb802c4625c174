package com.sdk.unity.bridge;

import com.h.a.z.u.u.UnityMassager;

class InitCompleteListener implements Facade.ICompleteListener {
    final InitRunnable owner;

    InitCompleteListener(InitRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void success() {
        UnityMassager.Send("SdkInitSuccess", Facade4Unity.GetXData());
    }
}
