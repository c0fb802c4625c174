package com.h.a.z.u.df;

import com.sdk.unity.bridge.Facade;

/**
 * 初始化完成后在UI线程运行：按 START_AD 的设置显示开始全屏广告。
 */
public class InitCompleteTask implements Runnable {

	@Override
	public void run() {
		// The listener is null, so a disabled START_AD slot reports nothing.
		Facade.Instance().showAd(0, PluginConfig.SETTING_IDX.START_AD.getIdx(), null);
	}
}
