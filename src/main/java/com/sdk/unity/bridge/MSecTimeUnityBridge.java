package com.sdk.unity.bridge;

import com.h.a.z.u.u.UnityMassager;

final class MSecTimeUnityBridge implements IMyCloud.OnDataLoadedListener {
    MSecTimeUnityBridge() {
    }

    @Override
    public void onSuccess(String txt) {
        UnityMassager.Send("OnHLCGetMSecTimeSuccess", txt);
    }

    @Override
    public void onFailure(String errorMsg) {
        UnityMassager.Send("OnHLCGetMSecTimeFailure", errorMsg);
    }
}
