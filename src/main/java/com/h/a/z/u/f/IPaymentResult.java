package com.h.a.z.u.f;

/**
 * 支付结果回调，payment 为计费点序号。
 */
public interface IPaymentResult {

	void onSuccess(int payment, Object... data);

	/**
	 * Unity gets this as PaymentOnFailure with "payment:data", e.g. "1:" plus the reason.
	 */
	void onFailure(int payment, Object... data);

	void onCancel(int payment, Object... data);

	void onTimesOut(int payment, Object... data);
}
