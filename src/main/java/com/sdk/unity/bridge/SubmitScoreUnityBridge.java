package com.sdk.unity.bridge;

import com.h.a.z.u.u.UnityMassager;

final class SubmitScoreUnityBridge implements IMyCloud.OnSubmitListener {
    SubmitScoreUnityBridge() {
    }

    @Override
    public void onResult(IMyCloud.SUBMIT_RESULT result) {
        if (result == IMyCloud.SUBMIT_RESULT.SUCCESS) {
            UnityMassager.Send("OnHLCSubmitScoreSuccess", result.getType() + "");
        } else {
            UnityMassager.Send("OnHLCSubmitScoreFailure", result.getType() + "");
        }
    }
}
