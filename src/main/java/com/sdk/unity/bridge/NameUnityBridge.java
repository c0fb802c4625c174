package com.sdk.unity.bridge;

import com.h.a.z.u.u.UnityMassager;

final class NameUnityBridge implements IMyCloud.OnDataLoadedListener {
    NameUnityBridge() {
    }

    @Override
    public void onSuccess(String txt) {
        UnityMassager.Send("OnHLCGetNameSuccess", txt);
    }

    @Override
    public void onFailure(String errorMsg) {
        UnityMassager.Send("OnHLCGetNameFailure", errorMsg);
    }
}
