/*
 * Posts a score (action "submit") after a preceding load step succeeds, sending the tag, the score
 * and the text that step produced as "info". The server reply goes to the caller-supplied receive
 * listener, while a failure of the earlier step goes to the submit listener as FAILURE.
 */
package com.sdk.unity.bridge;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.u.HttpHelper;

class ScoreSubmitRequest implements IMyCloud.OnDataLoadedListener {

  final Facade facade;
  final HttpHelper.IReceiveListener receiveListener;
  final String tag;
  final long score;
  final IMyCloud.OnSubmitListener submitListener;

  ScoreSubmitRequest(Facade facade, HttpHelper.IReceiveListener receiveListener, String tag,
                     long score, IMyCloud.OnSubmitListener submitListener) {
    this.facade = facade;
    this.receiveListener = receiveListener;
    this.tag = tag;
    this.score = score;
    this.submitListener = submitListener;
  }

  public void onFailure(String errorMsg) {
    if (this.submitListener != null) {
      this.submitListener.onResult(IMyCloud.SUBMIT_RESULT.FAILURE);
    }
  }

  public void onSuccess(String txt) {
    // The txt from the earlier step is passed through as "info". The score is sent as a decimal
    // string; for example, 1500 becomes "1500".
    HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, this.receiveListener, "v", "1", "a",
            "submit", "appid", PluginConfig.CONF_APPID + "", "uid", this.facade.userId, "tag", this.tag,
            "score", this.score + "", "info", txt);
  }
}
