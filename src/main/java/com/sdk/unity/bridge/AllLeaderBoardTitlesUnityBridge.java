package com.sdk.unity.bridge;

import com.h.a.z.u.u.UnityMassager;

final class AllLeaderBoardTitlesUnityBridge implements IMyCloud.OnDataLoadedListener {
    AllLeaderBoardTitlesUnityBridge() {
    }

    @Override
    public void onSuccess(String txt) {
        UnityMassager.Send("OnHLCGetAllLeaderBoardsTitlesSuccess", txt);
    }

    @Override
    public void onFailure(String errorMsg) {
        UnityMassager.Send("OnHLCGetAllLeaderBoardsTitlesFailure", errorMsg);
    }
}
