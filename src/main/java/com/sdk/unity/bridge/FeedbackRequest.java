/*
 * Sends user feedback after a preceding load step succeeds. onSuccess posts action "feedback" with
 * the app id, the current user id, the contact type, the contact string and the message body, and
 * hands the reply to an HttpReceiveHandler wrapping the caller's listener.
 */
package com.sdk.unity.bridge;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.u.HttpHelper;

class FeedbackRequest implements IMyCloud.OnDataLoadedListener {

  final Facade facade;
  final IMyCloud.OnDataLoadedListener listener;
  final IMyCloud.CONTACT_TYPE type;
  final String contact;
  final String data;

  FeedbackRequest(Facade facade, IMyCloud.OnDataLoadedListener listener,
                  IMyCloud.CONTACT_TYPE type, String contact,
                  String data) {
    this.facade = facade;
    this.listener = listener;
    this.type = type;
    this.contact = contact;
    this.data = data;
  }

  public void onFailure(String errorMsg) {
    if (this.listener != null) {
      // A failure of the earlier step reaches the caller as "10004", and its original message is
      // discarded.
      this.listener.onFailure("10004");
    }
  }

  public void onSuccess(String txt) {
    // The contact type is sent in its toString() form, which is the text the server receives.
    HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, new HttpReceiveHandler(this.listener),
            "v", "1", "a", "feedback", "appid", PluginConfig.CONF_APPID + "", "uid", this.facade.userId,
            "type", this.type.toString(), "contact", this.contact, "data", this.data);
  }
}
