package com.h.a.z.u.f;

import com.sdk.unity.bridge.Facade;

/**
 * Run by the quit dialog's confirm button, before the process ends: the adaptor is released.
 */
public class QuitCallback implements Facade.ICompleteListener {

	final AbsPaymentAdaptor adaptor;

	public QuitCallback(AbsPaymentAdaptor adaptor) {
		this.adaptor = adaptor;
	}

	@Override
	public void success() {
		// This runs only on confirm; declining the dialog leaves the adaptor alive.
		adaptor.onDestroy();
	}
}
