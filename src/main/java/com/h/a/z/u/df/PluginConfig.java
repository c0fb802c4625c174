/*
 * Holds process-wide settings as mutable static fields with built-in defaults, which load()
 * replaces with values from the encoded asset "raw/cf" after decrypt(InputStream) decodes it into
 * JSON text. A key that is absent keeps the field's current value, except the timeout and the io
 * string, which fall back to fixed values. CONF_SETTING is a row of digits in which each
 * SETTING_IDX position holds an INTERSTITIAL_MODE number, read by getSetting and written by
 * setSetting. InitializeComplete passes the completion signal to the facade at most once per
 * process.
 */
package com.h.a.z.u.df;

import android.content.Context;

import com.sdk.unity.bridge.Facade;
import com.sdk.unity.bridge.SOMaster;
import com.h.a.z.u.u.PluginUtils;

import java.io.DataInputStream;
import java.io.InputStream;

import org.json.JSONObject;

/**
 * 
 * 存储new 与 读取的cf配置信息
 * 此信息是新new带有的相关comman参数，
 * 一般采用数组或者字符串，方便维护
 * 
 */
public final class PluginConfig {
	public static int CONF_APPID = 0;
	public static String CONF_PLATFORM = "android";
	/**
	 * Each character is one decimal digit at the position given by a SETTING_IDX; the ten enum
	 * entries use positions 0 to 9 of these eleven characters.
	 */
	public static String CONF_SETTING = "20111111110";
	public static String CONF_PUSH_URL = "http://plugin-service.example/mobile/push.php";
	public static String CONF_MORE_URL = "http://plugin-service.example/mobile/more";

	public static String CLOUD_API_URL = "";

	public static String RANK_URL = "http://plugin-service.example/mobile/rank.php";
	public static String HLAD_URL = "http://plugin-service.example/mobile/hlad.php";

	public static String GOOGLE_MARKET = "market://";
	public static String GOOGLE_MARKET_HTTPS = "https://play.google.com/store/apps/";
	public static final String GOOGLE_SCHEME = "market://details?id=";
	public static final String GOOGLE_URL = "https://play.google.com/store/apps/details?id=";
	public static String GOOGLE_PLAY_STORE_PACKAGE = "com.android.vending";
 
	public static final String AMAZON_SCHEME = "amzn://aps/android?p=";
	public static final String AMAZON_URL = "http://www.amazon.com/gp/mas/dl/android?s=";
	public static final String AMAZON_PACKAGE_NAME = "com.amazon.venezia";
	public static final String GOOGLE_PLAY_PACKAGE_NAME = "com.android.vending";

	/**
	 * load() replaces this with 60000 when the config has no "timeout" key, not with this 30000
	 * default.
	 */
	public static int LOAD_TIME_OUT = 30000;

	public static boolean SHOW_MORE_IN_VEBVIEW = true;
	public static boolean HAS_CHK = false;
	/**
	 * Passed with the context to SOMaster's "aa" call in load() when HAS_CHK is set.
	 */
	public static String IO = "";
	public static boolean HAS_RANK = false;

	public static boolean HAS_GOOGLE_SERVICE = false; 
	public static boolean HAS_PAYMENT = false; 

	/**
	 * 拉取推送的等待时间默认24小时
	 */
	public static int PUSH_SLEEP_TIME = 24 * 60 * 60;

	/**
	 * 如果没有连接成功，重新尝试拉取的时间默认10天
	 */
	public static int REASK_PUSH_TIME = 240 * 60 * 60;

	/**
	 * Stays null until the decoded config parses as JSON, so hasInit() and the guard in load()
	 * both rest on it.
	 */
	private static JSONObject confObject = null;
	private static String confData = null;

	/**
	 * 广告的类型如banner、开始 全屏等广告类型，每一位对应CONF_SETTING中的一个字符
	 */
	public enum SETTING_IDX {
		/**
		 * 自有广告推送
		 */
		PUSH(0),
		/**
		 * 自有广告的banner类型，0表示默认不显示广告
		 */
		BANNER(1),
		/**
		 * 自有广告的开始全屏广告类型，0表示默认不显示广告
		 */
		START_AD(2),
		/**
		 * 自有广告的暂停全屏广告类型，0表示默认不显示广告
		 */
		PAUSE_AD(3),
		/**
		 * 自有广告的通过关卡全屏广告类型，0表示默认不显示广告
		 */
		PASSLEVEL_AD(4),
		/**
		 * 自定义弹出类型的广告
		 */
		CUSTOM_AD(5),

		/**
		 * 自有广告的免费金币全屏广告类型，0表示默认不显示广告
		 */
		FREECOIN(6),
		/**
		 * 广告点击报告事件
		 */
		AD_CLICK_EVENT(7),

		/**
		 * 推送广告点击事件
		 */
		PUSH_CLICK_EVENT(8),

		/**
		 * 退出广告，是否显示
		 */
		EXIT_AD(9),

		;

		private int idx;

		private SETTING_IDX(int idx) {
			this.idx = idx;
		}

		public int getIdx() {
			return this.idx;
		}
	}

	public enum INTERSTITIAL_MODE {
		DISABLE(0)
		, RANDOM(1)
		, MY(2)
		, ADMOB(3)
		, CHARTBOOST(4)
		, WEBVIEW(5)
		, MYAD_FULL(6)
		, MESSAGEBOX(7)
		, HL_FRONT(8)
		;

		private int type = 0;

		private INTERSTITIAL_MODE(int type) {
			this.type = type;
		}

		public int getMode() {
			return this.type;
		}

		/**
		 * Overloads the generated valueOf(String) with a lookup by number; 1 and any unlisted
		 * number fall to RANDOM, for example valueOf(9) and valueOf(-1) both give RANDOM.
		 */
		public static INTERSTITIAL_MODE valueOf(int type) {
			INTERSTITIAL_MODE mode = RANDOM;
			switch (type) {
			case 0:
				mode = DISABLE;
				break;
			case 2:
				mode = MY;
				break;
			case 3:
				mode = ADMOB;
				break;
			case 4:
				mode = CHARTBOOST;
				break;
			case 5:
				mode = WEBVIEW;
				break;
			case 6:
				mode = MYAD_FULL;
				break;
			case 7:
				mode = MESSAGEBOX;
				break;
			case 8:
				mode = HL_FRONT;
				break;
			}
			return mode;
		}

		@Override
		public String toString() {
			// Gives the same text as the constant's name; type 1 uses the "RANDOM" default.
			String sType = "RANDOM";
			switch (type) {
			case 0:
				sType="DISABLE";
				break;
			case 2:
				sType="MY";
				break;
			case 3:
				sType="ADMOB";
				break;
			case 4:
				sType="CHARTBOOST";
				break;
			case 5:
				sType="WEBVIEW";
				break;
			case 6:
				sType="MYAD_FULL";
				break;
			case 7:
				sType="MESSAGEBOX";
				break;
			case 8:
				sType="HL_FRONT";
				break;
			}
			return sType; 
		}
	}

	public static boolean hasInit() {
		return confObject != null;
	}

	public static void load(Context context) {
		// If decoding or JSON parsing throws, confObject stays null and a later call tries again;
		// a throw after parsing leaves it set, so the fields not yet read keep their earlier
		// values for good.
		if (confObject == null) {
			try {
				InputStream is = context.getApplicationContext().getAssets()
						.open("raw/cf");

				confData = decrypt(is);
				confObject = new JSONObject(confData);
				GOOGLE_MARKET = confObject.optString("market", GOOGLE_MARKET);
				GOOGLE_MARKET_HTTPS = confObject.optString("mk_http",
						GOOGLE_MARKET_HTTPS);

				GOOGLE_PLAY_STORE_PACKAGE = confObject.optString(
						"ps_pkg_name", GOOGLE_PLAY_STORE_PACKAGE);

				// The fallback here is 60000, so a config without "timeout" changes the 30000
				// field default.
				LOAD_TIME_OUT = confObject.optInt("timeout", 1000 * 60);
				
				HAS_GOOGLE_SERVICE = confObject.optInt("has_gs", 0) == 1;
				 
				CONF_PUSH_URL = confObject.optString("hp_url", CONF_PUSH_URL);
				CONF_PLATFORM = confObject.optString("platform", CONF_PLATFORM);
				CONF_APPID = confObject.optInt("appid", CONF_APPID);
				RANK_URL = confObject.optString("rank_url", RANK_URL);
				HLAD_URL = confObject.optString("hlad_url", HLAD_URL);
				CLOUD_API_URL = confObject.optString("cloud_url", CLOUD_API_URL);
				
				HAS_RANK = CLOUD_API_URL.toLowerCase().startsWith("http");
				
				CONF_MORE_URL = confObject.optString("moreurl", CONF_MORE_URL);
				// Both keys default to 1, so these flags are on unless the config sets another
				// number.
				SHOW_MORE_IN_VEBVIEW = confObject.optInt("more_in", 1) == 1;
				HAS_CHK = confObject.optInt("chk", 1)==1;
				IO = confObject.optString("io", "");
									
				// Runs in the middle of load, so if this call throws, payment, sleep and reask are
				// never read.
				if(HAS_CHK){
					SOMaster.invokeMethod(context, "aa", new Class<?>[] { Context.class, String.class},
							new Object[] { context, IO });
				}
				// 读取cf中是否启用payment

				HAS_PAYMENT = confObject.has("payment")?confObject.getInt("payment")!=0:HAS_PAYMENT;
 
				// Absent keys keep the current values, which by default are 24 and 240 hours
				// expressed in seconds.
				PUSH_SLEEP_TIME =  confObject.optInt("sleep", PUSH_SLEEP_TIME);
				REASK_PUSH_TIME =  confObject.optInt("reask", REASK_PUSH_TIME);
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Writes the mode as an ASCII digit at the entry's position; setSetting(BANNER, ADMOB) turns
	 * "20111111110" into "23111111110". A position past the end of the string is sent to 0,
	 * overwriting PUSH.
	 */
	public static void setSetting(SETTING_IDX idx, INTERSTITIAL_MODE mode) { 
		byte[] buffers = CONF_SETTING.getBytes();
		int index = idx.getIdx();
		index = index >= buffers.length ? 0 : index;
		buffers[index] = (byte) (mode.getMode()+'0');
		CONF_SETTING = new String(buffers).trim();

	}

	/**
	 * Reads one digit back as a number: with "20111111110", START_AD gives '1' - '0' = 1. A
	 * position past the end reads position 0.
	 */
	public static int getSetting(SETTING_IDX idx) {
		byte[] buffers = CONF_SETTING.getBytes();
		int index = idx.getIdx();
		index = index >= buffers.length ? 0 : index;
		return buffers[index] - '0';
	}

	public static void InitializeComplete(Context context) {
		PluginUtils.println("call method InitializeComplete()");
		// A null context does nothing and leaves the flag unset, so a later call with a context
		// can still fire; once fired, later calls only print.
		if (context != null && !initComplete) {
			initComplete = true;
			Facade.Instance().onInitializeComplete();

			 // The UI-thread task is posted only when the facade holds an activity.
			 if (Facade.context() != null) {
			 Facade.context().runOnUiThread(new InitCompleteTask());
			 }
		}
	}

	private static boolean initComplete = false;

	public static JSONObject getConfObject() {
		return confObject;
	}
	public static String getConfData() {
		return confData;
	}
	/**
	 * An empty source makes buffers[0] throw and one shorter than five bytes makes the array size
	 * negative; both end in the catch and return null.
	 */
	public static String decrypt(String source) {
		String sRet = null;
		try {
			byte[] buffers = source.getBytes();
			int first = buffers[0];
			byte[] encstr = new byte[buffers.length - 5];
			int i, len = encstr.length;
			for (i = 5; i < len; ++i) {
				int algo = encstr[i];
				if (algo + first <= 255 || algo < 128) {
					algo -= first;
				}
				encstr[i] = (byte) algo;
			}

			sRet = new String(encstr).trim();
		} catch (Exception e) {
			e.printStackTrace();
			sRet = null;
		}
		return sRet;

	}

	@SuppressWarnings("resource")
	public static String decrypt(InputStream is) {
		String sRet = null;
		try {
			DataInputStream dis = new DataInputStream(is);
			int first = dis.read();

			int len = dis.readInt();

			byte[] encstr = new byte[len];

			dis.read(encstr);

			for (int i = 0; i < encstr.length; ++i) {
				int algo = encstr[i];
				// A Java byte is at most 127, so this test always holds and every byte is lowered
				// by first, then cut back to a byte: with first 3, a stored 0x44 becomes 0x41.
				if (algo + first <= 255 || algo < 128) {
					algo -= first;
				}
				encstr[i] = (byte) algo;
			}
			// Closing the DataInputStream closes the asset stream under it as well.
			dis.close();
			// trim() strips leading and trailing characters at or below a space, such as padding
			// around the JSON text.
			sRet = new String(encstr).trim();
		} catch (Exception e) {
			e.printStackTrace();
			sRet = null;
		}
		return sRet;

	}
}
