package com.sdk.unity.bridge;

import com.h.a.z.u.u.UnityMassager;

final class LeaderBoardsCountUnityBridge implements IMyCloud.OnDataLoadedListener {
    LeaderBoardsCountUnityBridge() {
    }

    @Override
    public void onSuccess(String txt) {
        UnityMassager.Send("OnHLCGetLeaderBoardsCountSuccess", txt);
    }

    @Override
    public void onFailure(String errorMsg) {
        UnityMassager.Send("OnHLCGetLeaderBoardsCountFailure", errorMsg);
    }
}
