package com.h.a.z.u.f;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;

/**
 * 支付接口：每种支付方式通过 AbsPaymentAdaptor 实现它。
 */
public interface IPaymentAdaptor {

	IPaymentResult getCallback();

	void setCallback(IPaymentResult callback);

	void doBilling(int idx, int amount, String notifyUrl);

	void doBilling(int idx, Activity ctxt);

	void doBilling(int idx);

	boolean moreGame();

	boolean isBillingSupported();

	boolean onActivityResult(int requestCode, int resultCode, Intent data);

	/**
	 * paymentInfo may be null: Facade passes optJSONObject("paymentinfo"), which is null when the
	 * key is absent.
	 */
	boolean onCreate(Activity context, JSONObject paymentInfo);

	boolean isMusicOn();

	void onResume();

	void onPause();

	void onStart();

	void onStop();

	void onDestroy();

	boolean onQuit();

	boolean isBillingPurchased(int idx);

	JSONObject getPaymentInfo();

	int getType();
}
