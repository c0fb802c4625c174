/*
 * Requests titles for a tag and language (action "title") after a preceding load step succeeds.
 * The reply goes through an HttpReceiveHandler to the caller's listener, and an earlier failure
 * reaches the caller as "10004".
 */
package com.sdk.unity.bridge;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.u.HttpHelper;

class TitleRequest implements IMyCloud.OnDataLoadedListener {

  final Facade facade;
  final IMyCloud.OnDataLoadedListener listener;
  final String tag;
  final String lang;

  TitleRequest(Facade facade, IMyCloud.OnDataLoadedListener listener,
               String tag, String lang) {
    this.facade = facade;
    this.listener = listener;
    this.tag = tag;
    this.lang = lang;
  }

  public void onFailure(String errorMsg) {
    if (this.listener != null) {
      this.listener.onFailure("10004");
    }
  }

  public void onSuccess(String txt) {
    // Both "tag" and "lang" are sent after uid, in that order.
    HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, new HttpReceiveHandler(this.listener),
            "v", "1", "a", "title", "appid", PluginConfig.CONF_APPID + "", "uid", this.facade.userId, "tag",
            this.tag, "lang", this.lang);
  }
}
