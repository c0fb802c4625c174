package com.sdk.unity.bridge;

import android.content.DialogInterface;

/**
 * Cancel button of the English exit dialog: only closes the dialog and leaves the app running.
 */
class ExitCancelListenerEn implements DialogInterface.OnClickListener {

  final ExitDialogRunner owner;

  ExitCancelListenerEn(ExitDialogRunner paramExitDialogRunner) {
    this.owner = paramExitDialogRunner;
  }

  public void onClick(DialogInterface paramDialogInterface, int paramInt) {
    paramDialogInterface.dismiss();
  }
}
