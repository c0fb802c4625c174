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

  public void onFailure(String paramString) {
    PluginUtils.println("free coin check failed: " + paramString);
  }

  public void onSuccess(byte[] paramArrayOfByte) throws Exception {
    Integer coins = CommonUtil.str2Int(new String(paramArrayOfByte).trim());
    if (coins != null && coins > 0) {
      this.listener.onResult(coins);
    }
  }
}
