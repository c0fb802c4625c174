package com.sdk.unity.bridge;

import com.h.a.z.u.u.UnityMassager;

final class ExtraUnityBridge implements IMyCloud.OnDataLoadedListener {
    ExtraUnityBridge() {
    }

    @Override
    public void onSuccess(String txt) {
        UnityMassager.Send("OnHLCGetExtraSuccess", txt);
    }

    @Override
    public void onFailure(String errorMsg) {
        UnityMassager.Send("OnHLCGetExtraFailure", errorMsg);
    }
}
