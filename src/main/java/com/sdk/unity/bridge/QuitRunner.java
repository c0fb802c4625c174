package com.sdk.unity.bridge;

/**
 * Lets a registered handler take over quitting; without one, the built-in dialog is shown.
 */
class QuitRunner implements Runnable {

  final Facade facade;

  QuitRunner(Facade paramFacade) {
    this.facade = paramFacade;
  }

  public void run() {
    if (this.facade.handler != null) {
      this.facade.handler.onQuit();
    } else {
      Facade.showQuitDlg(Facade.context, null);
    }
  }
}
