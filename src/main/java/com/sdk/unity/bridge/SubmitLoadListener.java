package com.sdk.unity.bridge;

/**
 * Forwards a load result to the caller's listener and to the facade's pendingListener.
 */
class SubmitLoadListener implements IMyCloud.OnDataLoadedListener {

  final Facade facade;
  final IMyCloud.OnDataLoadedListener listener;

  SubmitLoadListener(Facade paramFacade, IMyCloud.OnDataLoadedListener paramOnDataLoadedListener) {
    this.facade = paramFacade;
    this.listener = paramOnDataLoadedListener;
  }

  public void onFailure(String paramString) {
    if (this.listener != null) {
      // The caller always receives code "10004", while the pending listener receives the raw
      // failure message.
      this.listener.onFailure("10004");
    }
    if (this.facade.pendingListener != null) {
      this.facade.pendingListener.onFailure(paramString);
    }
  }

  public void onSuccess(String paramString) {
    if (this.listener != null) {
      this.listener.onSuccess(paramString);
    }
    if (this.facade.pendingListener != null) {
      this.facade.pendingListener.onSuccess(paramString);
    }
    // pendingListener is cleared only on success, so after a failure it can be notified again.
    this.facade.pendingListener = null;
  }
}
