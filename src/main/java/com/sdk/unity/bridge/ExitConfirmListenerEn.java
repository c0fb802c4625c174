/*
 * Positive-button handler for the English exit dialog: it notifies the runner's completion
 * listener if one is set, then finishes the activity and ends the process.
 */
package com.sdk.unity.bridge;

import android.content.DialogInterface;

class ExitConfirmListenerEn implements DialogInterface.OnClickListener {

  final ExitDialogRunner owner;

  ExitConfirmListenerEn(ExitDialogRunner owner) {
    this.owner = owner;
  }

  public void onClick(DialogInterface dialog, int which) {
    if (this.owner.listener != null) {
      this.owner.listener.success();
    }
    // success() has to run first, because nothing after System.exit(0) runs.
    this.owner.activity.finish();
    System.exit(0);
  }
}
