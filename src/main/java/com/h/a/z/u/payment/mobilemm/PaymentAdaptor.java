/*
 * Connects the SMSPurchase SDK as a payment channel. onCreate sets up the SDK with APPID, APPKEY
 * and SKIN from the payment JSON and builds a map from each item's feecode to its JSON key; the
 * SDK then reports init to PaymentPurchaseListener, which sets hasInit. doBilling refuses to run
 * before that, finds the item JSON by index, stores its feecode in the static feeCode and starts
 * an SMS order whose result also comes back through the listener. purchase, feeCode and hasInit
 * are static, so every instance shares them.
 */
package com.h.a.z.u.payment.mobilemm;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.sdk.unity.bridge.Facade;
import com.h.a.z.u.f.AbsPaymentAdaptor;
import com.h.a.z.u.u.CommonUtil;
import com.h.a.z.u.u.PluginUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Iterator;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class PaymentAdaptor extends AbsPaymentAdaptor { 
	public static SMSPurchase purchase;
	/**
	 * Holds the feecode of the latest order; the listener falls back to it when the SDK result
	 * carries no pay code.
	 */
	public static String feeCode;
	private OnSMSPurchaseListener listener = new PaymentPurchaseListener(this);
	private static final String TAG = "MM Payment Adaptor";

	private static final String CHANNEL_FILE = "mmiap.xml";

	/**
	 * Set by the listener's onInitFinish, whatever status code the SDK reports.
	 */
	static boolean hasInit = false;
	/**
	 * Maps a feecode to the payment JSON key that holds it, which is the item index as text; when
	 * two items share a feecode, the key iterated last wins.
	 */
	Hashtable<String, String> feecode_to_idx = new Hashtable<String, String>();

	/**
	 * Loads a classpath resource through the context class's loader and joins its lines with no
	 * separators; returns null when the resource is missing or a read fails.
	 */
	private static String getResFileContent(Context context, String filename) {
		String content = null;
		InputStream in = context.getClass().getClassLoader()
				.getResourceAsStream(filename);

		if (in != null) {
			StringBuilder sb = new StringBuilder();
			BufferedReader r = new BufferedReader(new InputStreamReader(in));
			try {
				while (r.ready()) {
					sb.append(r.readLine());
				}
				r.close();
			} catch (IOException e) {
				return content;
			}
			content = sb.toString();
		}

		return content;
	}

	/**
	 * Returns the text of the last channel element, or null if there is none; any exception,
	 * including a null XML string failing at getBytes(), gives "0000000000".
	 */
	private static String LoadChannelID(Context context) {
		String channelID = null;

		String xmlString = getResFileContent(context, CHANNEL_FILE);

		try {
			XmlPullParserFactory pullFactory = XmlPullParserFactory
					.newInstance();
			XmlPullParser xmlPullParser = pullFactory.newPullParser();

			byte[] bytes = xmlString.getBytes();
			ByteArrayInputStream bais = new ByteArrayInputStream(bytes);

			xmlPullParser.setInput(bais, "utf-8");
			int event = xmlPullParser.getEventType();

			while (event != XmlPullParser.END_DOCUMENT) {
				switch (event) {
				case XmlPullParser.START_TAG:

					String tagName = xmlPullParser.getName(); // 节点名称
					if ("channel".equals(tagName)) {

						channelID = xmlPullParser.nextText();

					}
					break;
				case XmlPullParser.END_TAG:
					break;
				default:
					;
				}
				event = xmlPullParser.next();
			}
		} catch (Exception e) {
			channelID = "0000000000";
		}

		return channelID;
	}

	@Override
	public void doBilling(int idx, int amount, String orderId) {
		// Before init completes this only shows a toast and returns, so the callback hears
		// nothing.
		if (hasInit == false) {
			CommonUtil.Toast("计费初始化中...");
			return;
		}
		JSONObject jsonObj = null;
		try {
			// Items are keyed by the decimal index, so idx 3 looks up key "3".
			String keyidx = String.valueOf(idx);
			if (paymentInfo.has(keyidx)) {
				jsonObj = paymentInfo.getJSONObject(keyidx);
			} else {
				Log.w(TAG, "The payment id = " + keyidx + " was not exist.");
			}
		} catch (JSONException e1) {

			e1.printStackTrace();
		}
		// An unknown index is reported as a cancel, tracked as MM_CANCEL.
		if (jsonObj == null) {
			Facade.Instance().trackEvent("IAP", "MM_CANCEL",
					0L);
			if (callback != null) {
				callback.onCancel(idx);
			}

			return;
		}

		try {

			PluginUtils.println("Payment Object : " + jsonObj.toString());
			feeCode = jsonObj.getString("feecode");
			String feename = jsonObj.getString("feename");
			PluginUtils.println(feeCode + " : " + feename);
			// Starts the order; its outcome arrives later in
			// PaymentPurchaseListener.onBillingFinish.
			purchase.smsOrder(context, feeCode, listener);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public boolean onCreate(Activity context, JSONObject paymentInfo) {
		super.onCreate(context, paymentInfo);
		// Marks this adaptor as type 4 for getType().
		this._type = 4; // MM 支付类型
		purchase = SMSPurchase.getInstance();
		try {

			String appID = paymentInfo.getString("APPID");
			String appkey = paymentInfo.getString("APPKEY");
			// SKIN defaults to 1 when absent.
			purchase.setAppInfo(appID, appkey, paymentInfo.optInt("SKIN", 1)); // 设定应用编号
			purchase.smsInit(context, listener);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// In its own try block, so the feecode map is built even if SDK setup threw.
		try {
			Iterator<String> all = paymentInfo.keys();
			while (all.hasNext()) {
				String key = all.next();
				JSONObject jobject = paymentInfo.optJSONObject(key);

				// Plain values such as the APPID string are skipped, because optJSONObject returns
				// null for them.
				if (jobject != null && jobject.has("feecode")) {
					String fc = jobject.getString("feecode");
					
					feecode_to_idx.put(fc, key);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Returns false, unlike the base onCreate, which returns true.
		return false;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {

	}

}
