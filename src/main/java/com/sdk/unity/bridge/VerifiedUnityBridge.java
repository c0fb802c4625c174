package com.sdk.unity.bridge;

import com.h.a.z.u.u.UnityMassager;

final class VerifiedUnityBridge implements IMyCloud.OnVerifiedListener {
    VerifiedUnityBridge() {
    }

    @Override
    public void onVerified(boolean verified) {
        UnityMassager.Send("OnHLCVerified", verified ? "1" : "0");
    }
}
