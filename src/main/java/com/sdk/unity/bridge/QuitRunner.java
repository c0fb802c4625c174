/*
 * On quit, uses the plugin's own onQuit when a plugin is set; otherwise it shows the built-in exit
 * dialog with no completion listener.
 */
package com.sdk.unity.bridge;

class QuitRunner implements Runnable {

  final Facade facade;

  QuitRunner(Facade facade) {
    this.facade = facade;
  }

  public void run() {
    if (this.facade.plugin != null) {
      this.facade.plugin.onQuit();
    } else {
      Facade.showQuitDlg(Facade.activity, null);
    }
  }
}
