package com.sdk.unity.bridge;

import com.h.a.z.u.f.IPaymentResult;
import com.h.a.z.u.u.UnityMassager;

class PaymentUnityForwarder implements IPaymentResult {
    final InitRunnable owner;

    PaymentUnityForwarder(InitRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(int payment, Object... data) {
        UnityMassager.Send("PaymentOnSuccess", payment + ":" + Facade4Unity.joinArgs(data));
    }

    @Override
    public void onFailure(int payment, Object... data) {
        UnityMassager.Send("PaymentOnFailure", payment + ":" + Facade4Unity.joinArgs(data));
    }

    @Override
    public void onCancel(int payment, Object... data) {
        UnityMassager.Send("PaymentOnCancel", payment + ":" + Facade4Unity.joinArgs(data));
    }

    @Override
    public void onTimesOut(int payment, Object... data) {
        UnityMassager.Send("PaymentOnTimesOut", payment + ":" + Facade4Unity.joinArgs(data));
    }
}
