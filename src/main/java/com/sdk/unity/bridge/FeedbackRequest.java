package com.sdk.unity.bridge;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.u.HttpHelper;

/**
 * Runs after the prerequisite load succeeds; sends feedback text together with contact details.
 */
class FeedbackRequest implements IMyCloud.OnDataLoadedListener {

  final Facade facade;
  final IMyCloud.OnDataLoadedListener listener;
  final IMyCloud.CONTACT_TYPE type;
  final String contact;
  final String data;

  FeedbackRequest(Facade paramFacade, IMyCloud.OnDataLoadedListener paramOnDataLoadedListener,
                  IMyCloud.CONTACT_TYPE paramCONTACT_TYPE, String paramString1,
                  String paramString2) {
    this.facade = paramFacade;
    this.listener = paramOnDataLoadedListener;
    this.type = paramCONTACT_TYPE;
    this.contact = paramString1;
    this.data = paramString2;
  }

  public void onFailure(String paramString) {
    if (this.listener != null) {
      this.listener.onFailure("10004");
    }
  }

  public void onSuccess(String paramString) {
    // type.toString() is sent as the contact type, so a null type throws here instead of sending a
    // request.
    HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, new HttpReceiveHandler(this.listener),
            "v", "1", "a", "feedback", "appid", PluginConfig.CONF_APPID + "", "uid", this.facade.userId,
            "type", this.type.toString(), "contact", this.contact, "data", this.data);
  }
}
