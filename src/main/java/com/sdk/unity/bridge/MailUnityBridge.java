package com.sdk.unity.bridge;

import com.h.a.z.u.u.UnityMassager;

final class MailUnityBridge implements IMyCloud.OnDataLoadedListener {
    MailUnityBridge() {
    }

    @Override
    public void onSuccess(String txt) {
        UnityMassager.Send("OnHLCGetMailSuccess", txt);
    }

    @Override
    public void onFailure(String errorMsg) {
        UnityMassager.Send("OnHLCGetMailFailure", errorMsg);
    }
}
