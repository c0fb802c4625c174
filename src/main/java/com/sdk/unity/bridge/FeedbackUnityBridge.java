package com.sdk.unity.bridge;

import com.h.a.z.u.u.UnityMassager;

final class FeedbackUnityBridge implements IMyCloud.OnDataLoadedListener {
    FeedbackUnityBridge() {
    }

    @Override
    public void onSuccess(String txt) {
        UnityMassager.Send("OnHLCFeedbackSuccess", txt);
    }

    @Override
    public void onFailure(String errorMsg) {
        UnityMassager.Send("OnHLCFeedbackFailure", errorMsg);
    }
}
