package com.sdk.unity.bridge;

import com.h.a.z.u.free.IFreeResultListener;
import com.h.a.z.u.u.UnityMassager;

final class FreeGoldUnityBridge implements IFreeResultListener {
    FreeGoldUnityBridge() {
    }

    @Override
    public void onResult(int result) {
        UnityMassager.Send("GetFreeGoldSuccess", result + "");
    }
}
