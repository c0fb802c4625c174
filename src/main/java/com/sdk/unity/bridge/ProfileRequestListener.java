package com.sdk.unity.bridge;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.u.HttpHelper;

class ProfileRequestListener implements IMyCloud.OnDataLoadedListener {
    final Facade facade;
    final IMyCloud.OnDataLoadedListener listener;

    ProfileRequestListener(Facade facade, IMyCloud.OnDataLoadedListener listener) {
        this.facade = facade;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String txt) {
        HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, new HttpReceiveHandler(listener),
                "v", "1",
                "a", "name",
                "appid", PluginConfig.CONF_APPID + "",
                "uid", facade.userId);
    }

    @Override
    public void onFailure(String errorMsg) {
        if (listener != null) {
            listener.onFailure("10004");
        }
    }
}
