package com.sdk.unity.bridge;

import com.h.a.z.u.u.UnityMassager;

final class NoticeUnityBridge implements IMyCloud.OnDataLoadedListener {
    NoticeUnityBridge() {
    }

    @Override
    public void onSuccess(String txt) {
        UnityMassager.Send("OnHLCGetNoticeSuccess", txt);
    }

    @Override
    public void onFailure(String errorMsg) {
        UnityMassager.Send("OnHLCGetNoticeFailure", errorMsg);
    }
}
