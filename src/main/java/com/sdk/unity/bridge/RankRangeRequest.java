package com.sdk.unity.bridge;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.u.HttpHelper;

/**
 * Like RankListRequest but without a tag, so the "rank" call covers no single tag.
 */
class RankRangeRequest implements IMyCloud.OnDataLoadedListener {

  final Facade facade;
  final IMyCloud.OnDataLoadedListener listener;
  final int start;
  final int end;

  RankRangeRequest(Facade paramFacade, IMyCloud.OnDataLoadedListener paramOnDataLoadedListener,
                   int paramInt1, int paramInt2) {
    this.facade = paramFacade;
    this.listener = paramOnDataLoadedListener;
    this.start = paramInt1;
    this.end = paramInt2;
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
            "v", "1", "a", "rank", "appid", PluginConfig.CONF_APPID + "", "uid", this.facade.userId, "start",
            this.start + "", "end", this.end + "");
  }
}
