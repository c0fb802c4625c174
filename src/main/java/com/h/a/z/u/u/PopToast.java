package com.h.a.z.u.u;

import android.app.Activity;
import android.widget.Toast;

/**
 * Shows a toast; posted to the UI thread by CommonUtil.Toast.
 */
class PopToast implements Runnable {

	final Activity activity;
	final String msg;
	final boolean longDur;

	PopToast(Activity activity, String msg, boolean longDur) {
		this.activity = activity;
		this.msg = msg;
		this.longDur = longDur;
	}

	@Override
	public void run() {
		// Must run on the UI thread, as Toast needs a Looper.
		Toast.makeText(activity, msg, longDur ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}
}
