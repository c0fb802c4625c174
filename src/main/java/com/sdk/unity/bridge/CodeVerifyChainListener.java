package com.sdk.unity.bridge;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.u.HttpHelper;

class CodeVerifyChainListener implements IMyCloud.OnDataLoadedListener {
    final Facade facade;
    final HttpHelper.IReceiveListener listener;
    final String code;
    final IMyCloud.OnVerifiedListener verifyListener;

    CodeVerifyChainListener(Facade facade,
                            HttpHelper.IReceiveListener listener, String code,
                            IMyCloud.OnVerifiedListener verifyListener) {
        this.facade = facade;
        this.listener = listener;
        this.code = code;
        this.verifyListener = verifyListener;
    }

    @Override
    public void onSuccess(String txt) {
        HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, listener,
                "v", "1",
                "a", "verify",
                "appid", PluginConfig.CONF_APPID + "",
                "uid", facade.userId,
                "code", code);
    }

    @Override
    public void onFailure(String errorMsg) {
        if (verifyListener != null) {
            verifyListener.onVerified(false);
        }
    }
}
