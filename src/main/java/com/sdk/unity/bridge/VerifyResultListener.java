package com.sdk.unity.bridge;

import com.h.a.z.u.u.HttpHelper;

class VerifyResultListener implements HttpHelper.IReceiveListener {
    final Facade facade;
    final IMyCloud.OnVerifiedListener listener;

    VerifyResultListener(Facade facade, IMyCloud.OnVerifiedListener listener) {
        this.facade = facade;
        this.listener = listener;
    }

    @Override
    public void onSuccess(byte[] data) throws Exception {
        String result = "";
        if (data != null && data.length > 0) {
            result = new String(data).trim();
        }
        if (listener != null) {
            listener.onVerified(result.equals("1"));
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        if (listener != null) {
            listener.onVerified(false);
        }
    }
}
