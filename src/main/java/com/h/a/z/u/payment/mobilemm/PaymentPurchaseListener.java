/*
 * Receives SMSPurchase SDK callbacks for one PaymentAdaptor. onInitFinish marks the adaptor class
 * ready, and onBillingFinish maps the returned pay code back to an item index through the
 * adaptor's feecode map, then reports success for 1001, cancel for 1201 and failure with the SDK's
 * reason text otherwise, tracking an IAP event each time.
 */
package com.h.a.z.u.payment.mobilemm;

import android.util.Log;

import com.sdk.unity.bridge.Facade;
import com.h.a.z.u.u.PluginUtils;

import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

class PaymentPurchaseListener implements OnSMSPurchaseListener {

	final PaymentAdaptor adaptor;

	PaymentPurchaseListener(PaymentAdaptor adaptor) {
		this.adaptor = adaptor;
	}

	@Override
	public void onBillingFinish(int code, HashMap arg1) {

		Log.d("TAG", "billing finish, status code = " + code);
		// 此次交易的状态码，返回状态码具体见SDK文档

		if (adaptor.callback != null) {
			// Taken from the "Paycode" entry of the result map when present, otherwise from the
			// feecode of the latest order.
			String payCode = null;

			if (arg1 != null) {
				payCode = (String) arg1.get("Paycode");
				String transID = (String) arg1.get("TradeID");
			}
			if(payCode==null) {
				payCode = PaymentAdaptor.feeCode;
			}
			String key = (String) adaptor.feecode_to_idx.get(payCode);
			// The key is a payment JSON key, so it must be numeric; a feecode mapped to "3" gives
			// idx 3.
			int idx = Integer.parseInt(key);
			PluginUtils.println("Payment status : " + code + " , idx = " + idx
					+ ", paycode = " + payCode);
			if (code == 1001) { 
				adaptor.callback.onSuccess(idx);
				Facade.Instance().trackEvent("IAP",
						"MM_SUCCESS", 0L);

			} else if (code ==1201) {
				// 取消订购，请不要发放道具
				Facade.Instance().trackEvent("IAP",
						"MM_CANCEL", 0L);
				adaptor.callback.onCancel(idx);

			} else {

				Facade.Instance().trackEvent("IAP",
						"MM_FAILED", 0L); 
				// 此次交易的描述信息，返回描述信息具体见SDK文档
				String result = SMSPurchase.getReason(code);
				result = result.trim();
				adaptor.callback.onFailure(idx, result);
			}

		}
	}

	@Override
	public void onInitFinish(int code) {

		Log.d("MM Payment Adaptor", "Init finish, status code = "
				+ SMSPurchase.getReason(code));
		// Set even when the status code reports a failed init, which lets doBilling proceed.
		PaymentAdaptor.hasInit = true; 
	}

}
