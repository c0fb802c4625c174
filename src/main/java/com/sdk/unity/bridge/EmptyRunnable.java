/*
 * A Runnable whose run does nothing; it holds the facade but never reads it.
 */
package com.sdk.unity.bridge;

class EmptyRunnable implements Runnable {

  final Facade facade;

  EmptyRunnable(Facade facade) {
    this.facade = facade;
  }

  public void run() {
  }
}
