package com.h.a.z.u.u;

import android.util.Log;

import java.security.MessageDigest;

public final class PluginUtils {

	private static final String TAG = "PluginUtils";

	public static void println(String msg) {
		Log.i(TAG, String.valueOf(msg));
	}

	/**
	 * @return the lower-case hex MD5 of the UTF-8 text
	 */
	public static String md5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// & 0xff stops sign extension and %02x keeps leading zeros, so the result is
				// always 32 chars.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
