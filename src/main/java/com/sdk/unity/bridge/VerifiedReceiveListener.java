package com.sdk.unity.bridge;

import com.h.a.z.u.u.HttpHelper;

/**
 * Reports true only when the trimmed response body is exactly "1".
 */
class VerifiedReceiveListener implements HttpHelper.IReceiveListener {

  final Facade facade;
  final IMyCloud.OnVerifiedListener verifiedListener;

  VerifiedReceiveListener(Facade paramFacade, IMyCloud.OnVerifiedListener paramOnVerifiedListener) {
    this.facade = paramFacade;
    this.verifiedListener = paramOnVerifiedListener;
  }

  public void onFailure(String paramString) {
    if (this.verifiedListener != null) {
      // A transport failure counts as not verified.
      this.verifiedListener.onVerified(false);
    }
  }

  public void onSuccess(byte[] paramArrayOfByte) throws Exception {
    String str = "";
    if ((paramArrayOfByte != null) && (paramArrayOfByte.length > 0)) {
      // An empty or null body becomes "", which gives false.
      str = new String(paramArrayOfByte).trim();
    }
    if (this.verifiedListener != null) {
      this.verifiedListener.onVerified(str.equals("1"));
    }
  }
}
