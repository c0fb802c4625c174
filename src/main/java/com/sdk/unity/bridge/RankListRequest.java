package com.sdk.unity.bridge;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.u.HttpHelper;

/**
 * Runs after the prerequisite load succeeds; requests ranks for one tag within the start to end
 * window.
 */
class RankListRequest implements IMyCloud.OnDataLoadedListener {

  final Facade facade;
  final IMyCloud.OnDataLoadedListener listener;
  final String tag;
  final int start;
  final int end;

  RankListRequest(Facade paramFacade, IMyCloud.OnDataLoadedListener paramOnDataLoadedListener,
                  String paramString, int paramInt1, int paramInt2) {
    this.facade = paramFacade;
    this.listener = paramOnDataLoadedListener;
    this.tag = paramString;
    this.start = paramInt1;
    this.end = paramInt2;
  }

  public void onFailure(String paramString) {
    if (this.listener != null) {
      this.listener.onFailure("10004");
    }
  }

  public void onSuccess(String paramString) {
    // The start and end values are sent as decimal strings; HttpReceiveHandler delivers the reply
    // to the listener.
    HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, new HttpReceiveHandler(this.listener),
            "v", "1", "a", "rank", "appid", PluginConfig.CONF_APPID + "", "uid", this.facade.userId, "tag",
            this.tag, "start", this.start + "", "end", this.end + "");
  }
}
