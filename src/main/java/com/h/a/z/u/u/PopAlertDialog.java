package com.h.a.z.u.u;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Shows CommonUtil.ShowAlertDialog's dialog on the UI thread; a button click sends fireEvent to
 * Unity with "1" for the positive button and "0" for the negative one.
 */
class PopAlertDialog implements Runnable, DialogInterface.OnClickListener {

	final Activity activity;
	final String title;
	final String message;
	final boolean touchCancel;
	final String positiveBtn;
	final String negativeBtn;
	final String fireEvent;

	PopAlertDialog(Activity activity, String title, String message, boolean touchCancel,
			String positiveBtn, String negativeBtn, String fireEvent) {
		this.activity = activity;
		this.title = title;
		this.message = message;
		this.touchCancel = touchCancel;
		this.positiveBtn = positiveBtn;
		this.negativeBtn = negativeBtn;
		this.fireEvent = fireEvent;
	}

	@Override
	public void run() {
		AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
				.setPositiveButton(positiveBtn, this).setNegativeButton(negativeBtn, this).create();
		// This covers outside touches only: back still cancels the dialog, and no event is sent
		// then.
		dialog.setCanceledOnTouchOutside(touchCancel);
		dialog.show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Any button but the positive one, a neutral one included, sends "0".
		UnityMassager.Send(fireEvent, which == DialogInterface.BUTTON_POSITIVE ? "1" : "0");
	}
}
