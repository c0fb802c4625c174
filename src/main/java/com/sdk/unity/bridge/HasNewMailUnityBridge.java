package com.sdk.unity.bridge;

import com.h.a.z.u.u.UnityMassager;

final class HasNewMailUnityBridge implements IMyCloud.OnVerifiedListener {
    HasNewMailUnityBridge() {
    }

    @Override
    public void onVerified(boolean hasNew) {
        UnityMassager.Send("OnHLCHasNewMail", hasNew ? "1" : "0");
    }
}
