package com.sdk.unity.bridge;

import com.h.a.z.u.u.HttpHelper;

/**
 * Maps the submit response text to a SUBMIT_RESULT.
 */
class ScoreSubmitReceiveListener implements HttpHelper.IReceiveListener {

  final Facade facade;
  final IMyCloud.OnSubmitListener listener;

  ScoreSubmitReceiveListener(Facade paramFacade, IMyCloud.OnSubmitListener paramOnSubmitListener) {
    this.facade = paramFacade;
    this.listener = paramOnSubmitListener;
  }

  public void onFailure(String paramString) {
    if (this.listener != null) {
      this.listener.onResult(IMyCloud.SUBMIT_RESULT.FAILURE);
    }
  }

  public void onSuccess(byte[] paramArrayOfByte) throws Exception {
    String str = "";
    // A null or empty body becomes "", which is then handed to pauseString.
    if ((paramArrayOfByte != null) && (paramArrayOfByte.length > 0)) {
      str = new String(paramArrayOfByte).trim();
    }
    if (this.listener != null) {
      this.listener.onResult(IMyCloud.SUBMIT_RESULT.pauseString(str));
    }
  }
}
