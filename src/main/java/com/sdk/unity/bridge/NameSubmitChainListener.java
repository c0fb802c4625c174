package com.sdk.unity.bridge;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.u.HttpHelper;

class NameSubmitChainListener implements IMyCloud.OnDataLoadedListener {
    final Facade facade;
    final HttpHelper.IReceiveListener listener;
    final String name;
    final IMyCloud.OnSubmitListener submitListener;

    NameSubmitChainListener(Facade facade,
                            HttpHelper.IReceiveListener listener, String name,
                            IMyCloud.OnSubmitListener submitListener) {
        this.facade = facade;
        this.listener = listener;
        this.name = name;
        this.submitListener = submitListener;
    }

    @Override
    public void onSuccess(String txt) {
        HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, listener,
                "v", "1",
                "a", "name",
                "appid", PluginConfig.CONF_APPID + "",
                "uid", facade.userId,
                "name", name);
    }

    @Override
    public void onFailure(String errorMsg) {
        if (submitListener != null) {
            submitListener.onResult(IMyCloud.SUBMIT_RESULT.FAILURE);
        }
    }
}
