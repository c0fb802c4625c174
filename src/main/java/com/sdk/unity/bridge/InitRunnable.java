package com.sdk.unity.bridge;

import android.app.Activity;

import com.h.a.z.u.df.PluginConfig;

final class InitRunnable implements Runnable {
    final Activity activity;

    InitRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Facade facade = Facade.Instance();
        facade.onCreate(activity, new ActivityCallbackListener(this), new InitCompleteListener(this), null, true);
        if (PluginConfig.HAS_PAYMENT) {
            facade.setPaymentCallback(new PaymentUnityForwarder(this));
        }
    }
}
