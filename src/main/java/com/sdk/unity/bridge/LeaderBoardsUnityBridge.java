package com.sdk.unity.bridge;

import com.h.a.z.u.u.UnityMassager;

final class LeaderBoardsUnityBridge implements IMyCloud.OnDataLoadedListener {
    LeaderBoardsUnityBridge() {
    }

    @Override
    public void onSuccess(String txt) {
        UnityMassager.Send("OnHLCGetLeaderBoardsSuccess", txt);
    }

    @Override
    public void onFailure(String errorMsg) {
        UnityMassager.Send("OnHLCGetLeaderBoardsFailure", errorMsg);
    }
}
