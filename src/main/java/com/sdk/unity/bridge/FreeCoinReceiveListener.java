package com.sdk.unity.bridge;

import com.h.a.z.u.free.IFreeResultListener;
import com.h.a.z.u.u.CommonUtil;
import com.h.a.z.u.u.HttpHelper;
import com.h.a.z.u.u.PluginUtils;

/**
 * Reads the own-ad server's count of free coins; only a positive count is handed on.
 */
class FreeCoinReceiveListener implements HttpHelper.IReceiveListener {

  final IFreeResultListener listener;

  FreeCoinReceiveListener(IFreeResultListener listener) {
    this.listener = listener;
  }

  public void onFailure(String errorMsg) {
    // Failures reach only the log.
    PluginUtils.println("free coin check failed: " + errorMsg);
  }

  public void onSuccess(byte[] data) throws Exception {
    // A reply that str2Int can't read, or a count of 0 or less, is dropped silently.
    Integer coins = CommonUtil.str2Int(new String(data).trim());
    if (coins != null && coins > 0) {
      this.listener.onResult(coins);
    }
  }
}
