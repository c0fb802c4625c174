package com.sdk.unity.bridge;

import com.h.a.z.u.u.UnityMassager;

final class SignInUnityBridge implements IMyCloud.OnDataLoadedListener {
    SignInUnityBridge() {
    }

    @Override
    public void onSuccess(String txt) {
        UnityMassager.Send("OnHLCSignInSuccess", txt);
    }

    @Override
    public void onFailure(String errorMsg) {
        UnityMassager.Send("OnHLCSignInFailure", errorMsg);
    }
}
