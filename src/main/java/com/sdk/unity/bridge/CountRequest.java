/*
 * Chains a count query onto an earlier load step: once that step succeeds it posts action "count"
 * with the app id and the facade's current user id, and the reply goes to an HttpReceiveHandler
 * wrapping the caller's listener.
 */
package com.sdk.unity.bridge;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.u.HttpHelper;

class CountRequest implements IMyCloud.OnDataLoadedListener {

  final Facade facade;
  final IMyCloud.OnDataLoadedListener listener;

  CountRequest(Facade facade, IMyCloud.OnDataLoadedListener listener) {
    this.facade = facade;
    this.listener = listener;
  }

  public void onFailure(String errorMsg) {
    if (this.listener != null) {
      // The incoming message is dropped; the caller always sees the fixed code "10004".
      this.listener.onFailure("10004");
    }
  }

  public void onSuccess(String txt) {
    HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, new HttpReceiveHandler(this.listener),
            "v", "1", "a", "count", "appid", PluginConfig.CONF_APPID + "", "uid", this.facade.userId);
  }
}
