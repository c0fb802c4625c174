package com.h.a.z.u.umeng;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;

/**
 * UMeng 统计：页面的恢复与暂停。
 */
public final class UMengHelper {

	/**
	 * Pair each onResume with onPause for the same activity.
	 */
	public static void onResume(Activity activity) {
		MobclickAgent.onResume(activity);
	}

	public static void onPause(Activity activity) {
		MobclickAgent.onPause(activity);
	}
}
