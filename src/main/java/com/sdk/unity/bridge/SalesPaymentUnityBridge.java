package com.sdk.unity.bridge;

import com.h.a.z.u.f.IPaymentResult;
import com.h.a.z.u.u.UnityMassager;

final class SalesPaymentUnityBridge implements IPaymentResult {
    SalesPaymentUnityBridge() {
    }

    @Override
    public void onSuccess(int payment, Object... data) {
        UnityMassager.Send("OnHLCSalesPaymentSuccess", payment + "");
    }

    @Override
    public void onFailure(int payment, Object... data) {
        UnityMassager.Send("OnHLCSalesPaymentFailure", payment + "");
    }

    @Override
    public void onCancel(int payment, Object... data) {
        UnityMassager.Send("OnHLCSalesPaymentCancel", payment + "");
    }

    @Override
    public void onTimesOut(int payment, Object... data) {
        UnityMassager.Send("OnHLCSalesPaymentTimeout", payment + "");
    }
}
