/*
 * Handles the user-data HTTP reply. The trimmed body goes through facade.parseData and the result
 * is passed to the caller; a transport failure is reported as "10002".
 */
package com.sdk.unity.bridge;

import com.h.a.z.u.u.HttpHelper;

class UserDataReceiveListener implements HttpHelper.IReceiveListener {

  final Facade facade;
  final IMyCloud.OnDataLoadedListener listener;

  UserDataReceiveListener(Facade facade, IMyCloud.OnDataLoadedListener listener) {
    this.facade = facade;
    this.listener = listener;
  }

  public void onFailure(String errorMsg) {
    if (this.listener != null) {
      this.listener.onFailure("10002");
    }
  }

  public void onSuccess(byte[] data) throws Exception {
    // A null or empty body is parsed as an empty string rather than skipped.
    String str = "";
    if ((data != null) && (data.length > 0)) {
      str = new String(data).trim();
    }
    if (this.listener != null) {
      this.listener.onSuccess(this.facade.parseData(str));
    }
  }
}
