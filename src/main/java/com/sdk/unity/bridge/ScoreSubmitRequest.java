package com.sdk.unity.bridge;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.u.HttpHelper;

/**
 * Runs after the prerequisite load succeeds; sends the "submit" request with the score.
 */
class ScoreSubmitRequest implements IMyCloud.OnDataLoadedListener {

  final Facade facade;
  final HttpHelper.IReceiveListener receiveListener;
  final String tag;
  final long score;
  final IMyCloud.OnSubmitListener submitListener;

  ScoreSubmitRequest(Facade paramFacade, HttpHelper.IReceiveListener paramIReceiveListener, String paramString,
                     long paramLong, IMyCloud.OnSubmitListener paramOnSubmitListener) {
    this.facade = paramFacade;
    this.receiveListener = paramIReceiveListener;
    this.tag = paramString;
    this.score = paramLong;
    this.submitListener = paramOnSubmitListener;
  }

  public void onFailure(String paramString) {
    if (this.submitListener != null) {
      this.submitListener.onResult(IMyCloud.SUBMIT_RESULT.FAILURE);
    }
  }

  public void onSuccess(String paramString) {
    // The load result string is sent as "info"; the userId is read at send time, not when this
    // object is built.
    HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, this.receiveListener, "v", "1", "a",
            "submit", "appid", PluginConfig.CONF_APPID + "", "uid", this.facade.userId, "tag", this.tag,
            "score", this.score + "", "info", paramString);
  }
}
