/*
 * Turns an HTTP reply into a yes/no verification in the same way as the other verified listener. A
 * body that trims to exactly "1" gives true; anything else, including an empty body or a failure,
 * gives false.
 */
package com.sdk.unity.bridge;

import com.h.a.z.u.u.HttpHelper;

class VerifiedReceiveListenerAlt implements HttpHelper.IReceiveListener {

  final Facade facade;
  final IMyCloud.OnVerifiedListener verifiedListener;

  VerifiedReceiveListenerAlt(Facade facade, IMyCloud.OnVerifiedListener verifiedListener) {
    this.facade = facade;
    this.verifiedListener = verifiedListener;
  }

  public void onFailure(String errorMsg) {
    if (this.verifiedListener != null) {
      this.verifiedListener.onVerified(false);
    }
  }

  public void onSuccess(byte[] data) throws Exception {
    String str = "";
    if ((data != null) && (data.length > 0)) {
      str = new String(data).trim();
    }
    if (this.verifiedListener != null) {
      // For example, "1\r\n" trims to "1" and gives true, while "0" or " 11" gives false.
      this.verifiedListener.onVerified(str.equals("1"));
    }
  }
}
