package com.sdk.unity.bridge;

import com.h.a.z.u.u.UnityMassager;

final class SubmitNameUnityBridge implements IMyCloud.OnSubmitListener {
    SubmitNameUnityBridge() {
    }

    @Override
    public void onResult(IMyCloud.SUBMIT_RESULT result) {
        if (result == IMyCloud.SUBMIT_RESULT.SUCCESS) {
            UnityMassager.Send("OnHLCSubmitNameSuccess", result.getType() + "");
        } else {
            UnityMassager.Send("OnHLCSubmitNameFailure", result.getType() + "");
        }
    }
}
