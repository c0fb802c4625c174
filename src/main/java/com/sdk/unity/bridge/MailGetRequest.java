/*
 * Fetches one mail by its id (action "mail_get") once a preceding load step succeeds. It sends the
 * app id, the user id and mid as a decimal string, and the raw reply goes to the caller-supplied
 * receive listener.
 */
package com.sdk.unity.bridge;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.u.HttpHelper;

class MailGetRequest implements IMyCloud.OnDataLoadedListener {

  final Facade facade;
  final HttpHelper.IReceiveListener receiveListener;
  final int mid;
  final IMyCloud.OnVerifiedListener verifiedListener;

  MailGetRequest(Facade facade, HttpHelper.IReceiveListener receiveListener, int mid,
                 IMyCloud.OnVerifiedListener verifiedListener) {
    this.facade = facade;
    this.receiveListener = receiveListener;
    this.mid = mid;
    this.verifiedListener = verifiedListener;
  }

  /**
   * If the earlier step fails, the verified listener gets false and no request is sent; the
   * receive listener is not called.
   */
  public void onFailure(String errorMsg) {
    if (this.verifiedListener != null) {
      this.verifiedListener.onVerified(false);
    }
  }

  public void onSuccess(String txt) {
    HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, this.receiveListener, "v", "1", "a",
            "mail_get", "appid", PluginConfig.CONF_APPID + "", "uid", this.facade.userId, "mid", this.mid + "");
  }
}
