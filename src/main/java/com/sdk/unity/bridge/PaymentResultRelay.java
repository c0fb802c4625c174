package com.sdk.unity.bridge;

import com.h.a.z.u.f.IPaymentResult;

class PaymentResultRelay implements IPaymentResult {
    final SalesBuyClickListener owner;
    final IPaymentResult callback;

    PaymentResultRelay(SalesBuyClickListener owner, IPaymentResult callback) {
        this.owner = owner;
        this.callback = callback;
    }

    // Each result is forwarded, then the previously active payment callback is restored.
    @Override
    public void onSuccess(int payment, Object... data) {
        if (owner.outer.paymentListener != null) {
            owner.outer.paymentListener.onSuccess(payment, data);
        }
        owner.outer.facade.setPaymentCallback(callback);
    }

    @Override
    public void onFailure(int payment, Object... data) {
        if (owner.outer.paymentListener != null) {
            owner.outer.paymentListener.onFailure(payment, data);
        }
        owner.outer.facade.setPaymentCallback(callback);
    }

    @Override
    public void onCancel(int payment, Object... data) {
        if (owner.outer.paymentListener != null) {
            owner.outer.paymentListener.onCancel(payment, data);
        }
        owner.outer.facade.setPaymentCallback(callback);
    }

    @Override
    public void onTimesOut(int payment, Object... data) {
        if (owner.outer.paymentListener != null) {
            owner.outer.paymentListener.onTimesOut(payment, data);
        }
        owner.outer.facade.setPaymentCallback(callback);
    }
}
