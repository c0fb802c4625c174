/*
 * Static entry points for channel initialization, store navigation and teardown; all three bodies
 * are empty.
 */
package com.h.a.z.u.solo;

import android.content.Context;

/**
 * 处理SOLO相关渠道。提供初始化、以及活动回收等相关方法。
 */
public final class SoloHelper {

	public static void init(Context context, int channelId, int testOrReal) {

	}
	
	public static void gotoGooglePlay(){
		
	}
	
	public static void onDestroy(){
		
	}
}
