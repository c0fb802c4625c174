package com.sdk.unity.bridge;

/**
 * A Runnable whose run() does nothing.
 */
class EmptyRunnable implements Runnable {

  final Facade facade;

  EmptyRunnable(Facade paramFacade) {
    this.facade = paramFacade;
  }

  public void run() {
  }
}
