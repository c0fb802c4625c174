package com.sdk.unity.bridge;

import com.h.a.z.u.u.HttpHelper;

/**
 * Handles the user-id response and reports the resulting userId.
 */
class LoadUserListener implements HttpHelper.IReceiveListener {

  final Facade facade;
  final IMyCloud.OnDataLoadedListener listener;

  LoadUserListener(Facade paramFacade, IMyCloud.OnDataLoadedListener paramOnDataLoadedListener) {
    this.facade = paramFacade;
    this.listener = paramOnDataLoadedListener;
  }

  public void onFailure(String paramString) {
    if (this.listener != null) {
      // Every HTTP failure is reported as code "10002".
      this.listener.onFailure("10002");
    }
  }

  public void onSuccess(byte[] paramArrayOfByte) throws Exception {
    this.facade.pendingListener = null;
    if ((paramArrayOfByte != null) && (paramArrayOfByte.length > 0)) {
      // An empty or null body leaves the previous userId unchanged, so the listener may still get
      // a stale or null id.
      this.facade.userId = new String(paramArrayOfByte).trim();
    }
    if (this.listener != null) {
      this.listener.onSuccess(this.facade.userId);
    }
  }
}
