package com.sdk.unity.bridge;

import com.h.a.z.u.u.HttpHelper;

class SubmitResultAdapter implements HttpHelper.IReceiveListener {
    final Facade facade;
    final IMyCloud.OnSubmitListener listener;

    SubmitResultAdapter(Facade facade, IMyCloud.OnSubmitListener listener) {
        this.facade = facade;
        this.listener = listener;
    }

    @Override
    public void onSuccess(byte[] data) throws Exception {
        String text = "";
        if (data != null && data.length > 0) {
            text = new String(data).trim();
        }
        if (listener != null) {
            listener.onResult(IMyCloud.SUBMIT_RESULT.parseString(text));
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        if (listener != null) {
            listener.onResult(IMyCloud.SUBMIT_RESULT.FAILURE);
        }
    }
}
