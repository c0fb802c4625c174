/*
 * Starts the service registered for the action com.appabc.japan.service, limited to this app's own
 * package, whenever a broadcast arrives.
 */
package com.zalrovex.zombie;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetWorkChangeBroadcastReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		context.startService(new Intent("com.appabc.japan.service").setPackage(context.getPackageName()));
	}
}
