package com.sdk.unity.bridge;

import com.h.a.z.u.f.IPaymentResult;

final class JniPaymentResultBridge implements IPaymentResult {
    JniPaymentResultBridge() {
    }

    @Override
    public void onSuccess(int payment, Object... data) {
        JNIApi.onPaymentResult(0, payment);
    }

    @Override
    public void onFailure(int payment, Object... data) {
        JNIApi.onPaymentResult(2, payment);
    }

    @Override
    public void onCancel(int payment, Object... data) {
        JNIApi.onPaymentResult(1, payment);
    }

    @Override
    public void onTimesOut(int payment, Object... data) {
        JNIApi.onPaymentResult(3, payment);
    }
}
