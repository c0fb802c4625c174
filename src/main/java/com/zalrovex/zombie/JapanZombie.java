package com.zalrovex.zombie;

import android.os.Bundle;

import com.sdk.unity.bridge.Facade;
import com.unity3d.player.UnityPlayerActivity;

/**
 * The game's activity: Unity runs in it, and its lifecycle goes to the SDK's Facade.
 */
public class JapanZombie extends UnityPlayerActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the activity is set here; Facade.onCreate is not called.
		Facade.activity = this;
	}

	@Override
	protected void onStart() {
		super.onStart();
		Facade.Instance().onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Facade.Instance().onResume();
	}

	@Override
	protected void onPause() {
		// Facade runs before super on the way down and after super on the way up.
		Facade.Instance().onPause();
		super.onPause();
	}

	@Override
	protected void onStop() {
		Facade.Instance().onStop();
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		Facade.Instance().onDestroy();
		super.onDestroy();
	}
}
