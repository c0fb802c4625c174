package com.sdk.unity.bridge;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.u.HttpHelper;

/**
 * Runs after the prerequisite load succeeds; requests a title for one tag in one language.
 */
class TitleRequest implements IMyCloud.OnDataLoadedListener {

  final Facade facade;
  final IMyCloud.OnDataLoadedListener listener;
  final String tag;
  final String lang;

  TitleRequest(Facade paramFacade, IMyCloud.OnDataLoadedListener paramOnDataLoadedListener,
               String paramString1, String paramString2) {
    this.facade = paramFacade;
    this.listener = paramOnDataLoadedListener;
    this.tag = paramString1;
    this.lang = paramString2;
  }

  public void onFailure(String paramString) {
    if (this.listener != null) {
      this.listener.onFailure("10004");
    }
  }

  public void onSuccess(String paramString) {
    // Same "title" action as TitleLangRequest, but this one adds the "tag" parameter.
    HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, new HttpReceiveHandler(this.listener),
            "v", "1", "a", "title", "appid", PluginConfig.CONF_APPID + "", "uid", this.facade.userId, "tag",
            this.tag, "lang", this.lang);
  }
}
