package com.sdk.unity.bridge;

import com.h.a.z.u.u.HttpHelper;

/**
 * Reports true only when the trimmed response body is exactly "1".
 */
class VerifiedReceiveListenerAlt implements HttpHelper.IReceiveListener {

  final Facade facade;
  final IMyCloud.OnVerifiedListener verifiedListener;

  VerifiedReceiveListenerAlt(Facade paramFacade, IMyCloud.OnVerifiedListener paramOnVerifiedListener) {
    this.facade = paramFacade;
    this.verifiedListener = paramOnVerifiedListener;
  }

  public void onFailure(String paramString) {
    if (this.verifiedListener != null) {
      this.verifiedListener.onVerified(false);
    }
  }

  /**
   * A null or empty body gives "", which counts as false.
   */
  public void onSuccess(byte[] paramArrayOfByte) throws Exception {
    String str = "";
    if ((paramArrayOfByte != null) && (paramArrayOfByte.length > 0)) {
      str = new String(paramArrayOfByte).trim();
    }
    if (this.verifiedListener != null) {
      this.verifiedListener.onVerified(str.equals("1"));
    }
  }
}
