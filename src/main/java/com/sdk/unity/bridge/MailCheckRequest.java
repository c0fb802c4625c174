/*
 * After a preceding load step succeeds, asks the cloud API whether there is mail to sync (action
 * "mail_check_sync"). It sends the app id, the user id and the facade's version, and the reply
 * goes to the receive listener supplied by the caller.
 */
package com.sdk.unity.bridge;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.u.HttpHelper;

class MailCheckRequest implements IMyCloud.OnDataLoadedListener {

  final Facade facade;
  final HttpHelper.IReceiveListener receiveListener;
  final IMyCloud.OnVerifiedListener verifiedListener;

  MailCheckRequest(Facade facade, HttpHelper.IReceiveListener receiveListener,
                   IMyCloud.OnVerifiedListener verifiedListener) {
    this.facade = facade;
    this.receiveListener = receiveListener;
    this.verifiedListener = verifiedListener;
  }

  /**
   * If the earlier step fails, the verified listener gets false and no request is made; the
   * receive listener is not called.
   */
  public void onFailure(String errorMsg) {
    if (this.verifiedListener != null) {
      this.verifiedListener.onVerified(false);
    }
  }

  public void onSuccess(String txt) {
    HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, this.receiveListener, "v", "1", "a",
            "mail_check_sync", "appid", PluginConfig.CONF_APPID + "", "uid", this.facade.userId, "version",
            this.facade.getVersion() + "");
  }
}
