/*
 * Negative-button handler for the English exit dialog: it only dismisses the dialog, so the
 * activity keeps running and the completion listener is not called.
 */
package com.sdk.unity.bridge;

import android.content.DialogInterface;

class ExitCancelListenerEn implements DialogInterface.OnClickListener {

  final ExitDialogRunner owner;

  ExitCancelListenerEn(ExitDialogRunner owner) {
    this.owner = owner;
  }

  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
