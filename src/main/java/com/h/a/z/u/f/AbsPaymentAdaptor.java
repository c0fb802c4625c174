/*
 * Gives IPaymentAdaptor a base that a payment channel extends, overriding only what differs.
 * onCreate stores the activity and the payment JSON that subclasses read when billing, and
 * callback is where results are reported. By default billing is supported, every item counts as
 * purchased, lifecycle hooks do nothing, and quitting shows the facade's quit dialog.
 */
package com.h.a.z.u.f;

import android.app.Activity;
import android.content.Intent;

import com.sdk.unity.bridge.Facade;

import org.json.JSONObject;

/**
 * 各支付接口通过实现该抽象类来接入。
 */

public abstract class AbsPaymentAdaptor implements IPaymentAdaptor {

	public IPaymentResult callback;
	protected JSONObject paymentInfo;
	/**
	 * Stays 0 unless a subclass sets it in onCreate; the MM adaptor sets 4.
	 */
	protected int _type = 0;
	protected Activity context;

	@Override
	public IPaymentResult getCallback() {
		return callback;
	}

	@Override
	public void setCallback(IPaymentResult callback) {
		this.callback = callback;
	}

	@Override
	public void doBilling(final int idx, int amount, String notifyUrl) {
	}

	@Override
	public void doBilling(int idx, Activity ctxt){
		context = ctxt;
	}

	@Override
	public boolean moreGame() {
		return false;
	}

	@Override
	public boolean isBillingSupported() {
		return true;
	}

	@Override
	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {

		return false;
	}

	@Override
	public boolean onCreate(Activity context, JSONObject paymentInfo) {
		this.context = context;
		this.paymentInfo = paymentInfo;
		return true;
	}

	@Override
	public boolean isMusicOn() {
		return true;
	}

	@Override
	public void doBilling(int idx) {
		// Uses amount 1 and no notify URL; the three-argument base version is empty, so nothing is
		// billed unless a subclass overrides it.
		doBilling(idx, 1, null);

	}

	@Override
	public void onResume() {
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onStop() {
	}

	@Override
	public void onDestroy() {
	}

	@Override
	public boolean onQuit() {
		// The dialog gets this adaptor through QuitCallback, and false is returned at once without
		// waiting for the user's choice.
		Facade.showQuitDlg(context, new QuitCallback(this));
		return false;
	}

	@Override
	public boolean isBillingPurchased(int idx) {
		return true;// 默认将所有的game都当作已付款用户。
	}

	@Override
	public JSONObject getPaymentInfo() {
		return this.paymentInfo;
	}

	@Override
	public int getType() {
		return this._type;
	}

}
