package com.sdk.unity.bridge;

/**
 * The game engine's billing: it bills through doBilling and gets each result through the native
 * onPaymentResult (0 success, 1 cancel, 2 failure, 3 timeout).
 */
public class JNIApi {

  public static native void onPaymentResult(int result, int payment);

  public static void doBilling(int idx) {
    // Replaces any earlier payment callback, so later billing from Unity also reports here.
    Facade.Instance().setPaymentCallback(new JniPaymentResultBridge());
    Facade.Instance().doBilling(idx);
  }
}
