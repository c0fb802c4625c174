package com.sdk.unity.bridge;

import com.h.a.z.u.u.UnityMassager;

final class LeaderBoardsTitlesUnityBridge implements IMyCloud.OnDataLoadedListener {
    LeaderBoardsTitlesUnityBridge() {
    }

    @Override
    public void onSuccess(String txt) {
        UnityMassager.Send("OnHLCGetLeaderBoardsTitlesSuccess", txt);
    }

    @Override
    public void onFailure(String errorMsg) {
        UnityMassager.Send("OnHLCGetLeaderBoardsTitlesFailure", errorMsg);
    }
}
