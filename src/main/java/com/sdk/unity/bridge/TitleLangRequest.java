package com.sdk.unity.bridge;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.u.HttpHelper;

/**
 * The tagless variant of the "title" request, sending only the language.
 */
class TitleLangRequest implements IMyCloud.OnDataLoadedListener {

  final Facade facade;
  final IMyCloud.OnDataLoadedListener listener;
  final String lang;

  TitleLangRequest(Facade paramFacade, IMyCloud.OnDataLoadedListener paramOnDataLoadedListener,
                   String paramString) {
    this.facade = paramFacade;
    this.listener = paramOnDataLoadedListener;
    this.lang = paramString;
  }

  /**
   * Every prerequisite failure is reported to the caller as "10004".
   */
  public void onFailure(String paramString) {
    if (this.listener != null) {
      this.listener.onFailure("10004");
    }
  }

  public void onSuccess(String paramString) {
    HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, new HttpReceiveHandler(this.listener),
            "v", "1", "a", "title", "appid", PluginConfig.CONF_APPID + "", "uid", this.facade.userId, "lang",
            this.lang);
  }
}
