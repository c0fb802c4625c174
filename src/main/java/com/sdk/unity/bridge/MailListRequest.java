package com.sdk.unity.bridge;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.u.HttpHelper;

/**
 * Runs after the prerequisite load succeeds; requests mail items from start to end for the current
 * app version.
 */
class MailListRequest implements IMyCloud.OnDataLoadedListener {

  final Facade facade;
  final HttpHelper.IReceiveListener receiveListener;
  final int start;
  final int end;
  final IMyCloud.OnDataLoadedListener listener;

  MailListRequest(Facade paramFacade, HttpHelper.IReceiveListener paramIReceiveListener, int paramInt1,
                  int paramInt2, IMyCloud.OnDataLoadedListener paramOnDataLoadedListener) {
    this.facade = paramFacade;
    this.receiveListener = paramIReceiveListener;
    this.start = paramInt1;
    this.end = paramInt2;
    this.listener = paramOnDataLoadedListener;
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
    // The version is sent so the server can match mail to the client build.
    HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, this.receiveListener, "v", "1", "a",
            "mail_list", "appid", PluginConfig.CONF_APPID + "", "uid", this.facade.userId, "start",
            this.start + "", "end", this.end + "", "version", this.facade.getVersion() + "");
  }
}
