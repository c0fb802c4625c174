package com.h.a.z.u.u;

import com.unity3d.player.UnityPlayer;

/**
 * Sends a message to the Unity game object that receives the SDK's results.
 */
public final class UnityMassager {

	public static final String RECEIVER = "SdkReceiver";

	public static void Send(String method, String param) {
		PluginUtils.println("UnitySendMessage " + method + "(" + param + ")");
		// Delivered only if the scene has an SdkReceiver object with a method of that name.
		UnityPlayer.UnitySendMessage(RECEIVER, method, param);
	}
}
