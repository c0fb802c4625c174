package com.sdk.unity.bridge;

import com.h.a.z.u.u.UnityMassager;

final class VerifyMailUnityBridge implements IMyCloud.OnVerifiedListener {
    VerifyMailUnityBridge() {
    }

    @Override
    public void onVerified(boolean success) {
        UnityMassager.Send("OnHLCVerifyMail", success ? "1" : "0");
    }
}
