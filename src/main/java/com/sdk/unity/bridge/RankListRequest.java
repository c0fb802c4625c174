/*
 * Loads a leaderboard slice for one tag (action "rank") after a preceding load step succeeds. It
 * sends the tag, start and end with the app id and user id, and the reply is handled by an
 * HttpReceiveHandler wrapping the caller's listener.
 */
package com.sdk.unity.bridge;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.u.HttpHelper;

class RankListRequest implements IMyCloud.OnDataLoadedListener {

  final Facade facade;
  final IMyCloud.OnDataLoadedListener listener;
  final String tag;
  final int start;
  final int end;

  RankListRequest(Facade facade, IMyCloud.OnDataLoadedListener listener,
                  String tag, int start, int end) {
    this.facade = facade;
    this.listener = listener;
    this.tag = tag;
    this.start = start;
    this.end = end;
  }

  /**
   * A failure of the earlier step reaches the caller as "10004".
   */
  public void onFailure(String errorMsg) {
    if (this.listener != null) {
      this.listener.onFailure("10004");
    }
  }

  public void onSuccess(String txt) {
    // This request differs from the range-only rank request only by the extra "tag" parameter.
    HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, new HttpReceiveHandler(this.listener),
            "v", "1", "a", "rank", "appid", PluginConfig.CONF_APPID + "", "uid", this.facade.userId, "tag",
            this.tag, "start", this.start + "", "end", this.end + "");
  }
}
