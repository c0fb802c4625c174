package com.sdk.unity.bridge;

import com.h.a.z.u.u.UnityMassager;

final class AllLeaderBoardsUnityBridge implements IMyCloud.OnDataLoadedListener {
    AllLeaderBoardsUnityBridge() {
    }

    @Override
    public void onSuccess(String txt) {
        UnityMassager.Send("OnHLCGetAllLeaderBoardsSuccess", txt);
    }

    @Override
    public void onFailure(String errorMsg) {
        UnityMassager.Send("OnHLCGetAllLeaderBoardsFailure", errorMsg);
    }
}
