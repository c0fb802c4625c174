/*
 * Builds and shows the exit confirmation dialog on the given activity, with Chinese or English
 * text chosen from the facade's language code. The confirm handlers read this runner's activity
 * and listener, so both are kept as fields, and the cancel handlers only dismiss the dialog.
 */
package com.sdk.unity.bridge;

import android.app.Activity;
import android.app.AlertDialog;

final class ExitDialogRunner implements Runnable {

  final Activity activity;
  final Facade.ICompleteListener listener;

  ExitDialogRunner(Activity activity, Facade.ICompleteListener listener) {
    this.activity = activity;
    this.listener = listener;
  }

  public void run() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
    // The code is lowercased first, so any value beginning with "zh" in any case, such as "ZH-CN",
    // gets the Chinese text; every other code gets English.
    if (Facade.getLangCode().toLowerCase().startsWith("zh")) {
      builder.setTitle("退出").setMessage("您确认退出吗?").setPositiveButton("确定",
              new ExitConfirmListener(this)).setNegativeButton("取消", new ExitCancelListener(this))
              .show();
    } else {
      builder.setTitle("EXIT").setMessage("Are you sure?")
              .setPositiveButton("YES", new ExitConfirmListenerEn(this))
              .setNegativeButton("CANCEL", new ExitCancelListenerEn(this)).show();
    }
  }
}
