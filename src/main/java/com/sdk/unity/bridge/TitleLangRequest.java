/*
 * Requests titles (action "title") for one language after a preceding load step succeeds, sending
 * lang with the app id and user id. The reply goes to an HttpReceiveHandler wrapping the caller's
 * listener, and an earlier failure reaches the caller as "10004".
 */
package com.sdk.unity.bridge;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.u.HttpHelper;

class TitleLangRequest implements IMyCloud.OnDataLoadedListener {

  final Facade facade;
  final IMyCloud.OnDataLoadedListener listener;
  final String lang;

  TitleLangRequest(Facade facade, IMyCloud.OnDataLoadedListener listener,
                   String lang) {
    this.facade = facade;
    this.listener = listener;
    this.lang = lang;
  }

  public void onFailure(String errorMsg) {
    if (this.listener != null) {
      this.listener.onFailure("10004");
    }
  }

  public void onSuccess(String txt) {
    // There is no "tag" parameter here, unlike the tagged title request.
    HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, new HttpReceiveHandler(this.listener),
            "v", "1", "a", "title", "appid", PluginConfig.CONF_APPID + "", "uid", this.facade.userId, "lang",
            this.lang);
  }
}
