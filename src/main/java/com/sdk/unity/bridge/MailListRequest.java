/*
 * Requests a range of mails (action "mail_list") after a preceding load step succeeds. It sends
 * start, end and the facade's version along with the app id and user id, and the reply goes
 * straight to the caller's receive listener.
 */
package com.sdk.unity.bridge;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.u.HttpHelper;

class MailListRequest implements IMyCloud.OnDataLoadedListener {

  final Facade facade;
  final HttpHelper.IReceiveListener receiveListener;
  final int start;
  final int end;
  final IMyCloud.OnDataLoadedListener listener;

  MailListRequest(Facade facade, HttpHelper.IReceiveListener receiveListener, int start,
                  int end, IMyCloud.OnDataLoadedListener listener) {
    this.facade = facade;
    this.receiveListener = receiveListener;
    this.start = start;
    this.end = end;
    this.listener = listener;
  }

  /**
   * Failure of the earlier step goes to the separate data listener as "10004", while replies go to
   * receiveListener, so the two outcomes reach different objects.
   */
  public void onFailure(String errorMsg) {
    if (this.listener != null) {
      this.listener.onFailure("10004");
    }
  }

  public void onSuccess(String txt) {
    // start and end are sent unchanged as decimal strings; for example, 0 and 19 become "0" and
    // "19".
    HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, this.receiveListener, "v", "1", "a",
            "mail_list", "appid", PluginConfig.CONF_APPID + "", "uid", this.facade.userId, "start",
            this.start + "", "end", this.end + "", "version", this.facade.getVersion() + "");
  }
}
