package com.sdk.unity.bridge;

import com.h.a.z.u.ad.IAdListener;
import com.h.a.z.u.u.UnityMassager;

final class AdUnityBridge implements IAdListener {
    final int adType;
    final int adSlot;

    AdUnityBridge(int adType, int adSlot) {
        this.adType = adType;
        this.adSlot = adSlot;
    }

    @Override
    public void onAdShow(Object... data) {
        UnityMassager.Send("AdOnShow", adType + ":" + adSlot);
    }

    @Override
    public void onAdHide(Object... data) {
        UnityMassager.Send("AdOnHide", adType + ":" + adSlot);
    }

    @Override
    public void onAdFailed(Object... data) {
        UnityMassager.Send("AdOnFailed", adType + ":" + adSlot);
    }

    @Override
    public void onAdClick(Object... data) {
        UnityMassager.Send("AdOnClick", adType + ":" + adSlot);
    }
}
