/*
 * Turns the score-submit HTTP reply into a SUBMIT_RESULT. A transport failure gives FAILURE; a
 * successful reply is trimmed and parsed with SUBMIT_RESULT.parseString before it reaches the
 * submit listener.
 */
package com.sdk.unity.bridge;

import com.h.a.z.u.u.HttpHelper;

class ScoreSubmitReceiveListener implements HttpHelper.IReceiveListener {

  final Facade facade;
  final IMyCloud.OnSubmitListener listener;

  ScoreSubmitReceiveListener(Facade facade, IMyCloud.OnSubmitListener listener) {
    this.facade = facade;
    this.listener = listener;
  }

  public void onFailure(String errorMsg) {
    if (this.listener != null) {
      this.listener.onResult(IMyCloud.SUBMIT_RESULT.FAILURE);
    }
  }

  public void onSuccess(byte[] data) throws Exception {
    String str = "";
    // A null or empty body becomes "", which is then handed to parseString.
    if ((data != null) && (data.length > 0)) {
      // new String(data) uses the platform default charset, and trim removes surrounding
      // whitespace and newlines.
      str = new String(data).trim();
    }
    if (this.listener != null) {
      this.listener.onResult(IMyCloud.SUBMIT_RESULT.parseString(str));
    }
  }
}
