/*
 * Receives the user-lookup HTTP reply. On success it stores the trimmed body as the facade's user
 * id and passes that id to the caller; on failure it reports "10002".
 */
package com.sdk.unity.bridge;

import com.h.a.z.u.u.HttpHelper;

class LoadUserListener implements HttpHelper.IReceiveListener {

  final Facade facade;
  final IMyCloud.OnDataLoadedListener listener;

  LoadUserListener(Facade facade, IMyCloud.OnDataLoadedListener listener) {
    this.facade = facade;
    this.listener = listener;
  }

  public void onFailure(String errorMsg) {
    if (this.listener != null) {
      this.listener.onFailure("10002");
    }
  }

  public void onSuccess(byte[] data) throws Exception {
    // The facade's pending listener is cleared before anything else, and only on success; the
    // failure path leaves it set.
    this.facade.pendingListener = null;
    // A null or empty body keeps the previous userId, and that old value is still passed to the
    // listener.
    if ((data != null) && (data.length > 0)) {
      this.facade.userId = new String(data).trim();
    }
    if (this.listener != null) {
      this.listener.onSuccess(this.facade.userId);
    }
  }
}
