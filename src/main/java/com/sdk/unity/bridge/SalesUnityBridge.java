package com.sdk.unity.bridge;

import com.h.a.z.u.u.UnityMassager;

final class SalesUnityBridge implements IMyCloud.OnDataLoadedListener {
    SalesUnityBridge() {
    }

    @Override
    public void onSuccess(String txt) {
        UnityMassager.Send("OnHLCGetSalesSuccess", txt);
    }

    @Override
    public void onFailure(String errorMsg) {
        UnityMassager.Send("OnHLCGetSalesFailure", errorMsg);
    }
}
