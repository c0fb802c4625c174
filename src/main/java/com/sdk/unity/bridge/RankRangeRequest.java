/*
 * Loads a leaderboard slice by position (action "rank") after a preceding load step succeeds. It
 * sends start and end with the app id and user id, and the reply goes through an
 * HttpReceiveHandler to the caller's listener; an earlier failure reaches the caller as "10004".
 */
package com.sdk.unity.bridge;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.u.HttpHelper;

class RankRangeRequest implements IMyCloud.OnDataLoadedListener {

  final Facade facade;
  final IMyCloud.OnDataLoadedListener listener;
  final int start;
  final int end;

  RankRangeRequest(Facade facade, IMyCloud.OnDataLoadedListener listener,
                   int start, int end) {
    this.facade = facade;
    this.listener = listener;
    this.start = start;
    this.end = end;
  }

  public void onFailure(String errorMsg) {
    if (this.listener != null) {
      this.listener.onFailure("10004");
    }
  }

  /**
   * This is the same "rank" action as the tagged variant, but the request carries no "tag"
   * parameter.
   */
  public void onSuccess(String txt) {
    HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, new HttpReceiveHandler(this.listener),
            "v", "1", "a", "rank", "appid", PluginConfig.CONF_APPID + "", "uid", this.facade.userId, "start",
            this.start + "", "end", this.end + "");
  }
}
