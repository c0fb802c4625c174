/*
 * Positive-button handler for the Chinese exit dialog: it notifies the runner's completion
 * listener if one is set, then finishes the activity and ends the process.
 */
package com.sdk.unity.bridge;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {

  final ExitDialogRunner owner;

  ExitConfirmListener(ExitDialogRunner owner) {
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
