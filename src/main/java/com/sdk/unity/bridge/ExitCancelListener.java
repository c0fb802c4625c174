package com.sdk.unity.bridge;

import android.content.DialogInterface;

/**
 * Cancel button of the Chinese exit dialog: only closes the dialog and leaves the app running.
 */
class ExitCancelListener implements DialogInterface.OnClickListener {

  final ExitDialogRunner owner;

  ExitCancelListener(ExitDialogRunner paramExitDialogRunner) {
    this.owner = paramExitDialogRunner;
  }

  public void onClick(DialogInterface paramDialogInterface, int paramInt) {
    paramDialogInterface.dismiss();
  }
}
