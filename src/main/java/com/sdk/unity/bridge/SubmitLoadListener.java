/*
 * Sends one load result to two listeners: the caller's listener and the facade's pending listener.
 * Success passes the same text to both and then clears the pending listener. Failure gives the
 * caller "10004" and the pending listener the original message, and leaves the pending listener
 * set.
 */
package com.sdk.unity.bridge;

class SubmitLoadListener implements IMyCloud.OnDataLoadedListener {

  final Facade facade;
  final IMyCloud.OnDataLoadedListener listener;

  SubmitLoadListener(Facade facade, IMyCloud.OnDataLoadedListener listener) {
    this.facade = facade;
    this.listener = listener;
  }

  public void onFailure(String errorMsg) {
    if (this.listener != null) {
      this.listener.onFailure("10004");
    }
    if (this.facade.pendingListener != null) {
      this.facade.pendingListener.onFailure(errorMsg);
    }
  }

  public void onSuccess(String txt) {
    if (this.listener != null) {
      this.listener.onSuccess(txt);
    }
    if (this.facade.pendingListener != null) {
      this.facade.pendingListener.onSuccess(txt);
    }
    // The pending listener is cleared after the call, so it is notified at most once on success.
    this.facade.pendingListener = null;
  }
}
