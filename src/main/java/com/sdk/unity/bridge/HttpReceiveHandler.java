package com.sdk.unity.bridge;

import com.h.a.z.u.u.HttpHelper;

/**
 * Hands the trimmed reply text on; every HTTP failure is reported as code "10002".
 */
class HttpReceiveHandler implements HttpHelper.IReceiveListener {

  final IMyCloud.OnDataLoadedListener listener;

  HttpReceiveHandler(IMyCloud.OnDataLoadedListener listener) {
    this.listener = listener;
  }

  public void onFailure(String errorMsg) {
    if (this.listener != null) {
      // The cause is dropped; only the code reaches the listener.
      this.listener.onFailure("10002");
    }
  }

  public void onSuccess(byte[] data) throws Exception {
    String str = "";
    if ((data != null) && (data.length > 0)) {
      // Decoded with the platform's default charset; an empty reply becomes "".
      str = new String(data).trim();
    }
    if (this.listener != null) {
      this.listener.onSuccess(str);
    }
  }
}
