package com.zalrovex.zombie;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The game's stored values (hearts, play times, sent reminders), in one preferences file.
 */
public class SharedPreferencesUtils {

	private static final String FILE_NAME = "japan_zombie";
	private static SharedPreferences preferences;

	/**
	 * Must run before any get or set, or those throw NullPointerException.
	 */
	public static void init(Context context) {
		preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
	}

	public static int getInt(String key, int defValue) {
		return preferences.getInt(key, defValue);
	}

	public static long getLong(String key, long defValue) {
		return preferences.getLong(key, defValue);
	}

	public static void setValue(String key, int value) {
		// commit writes synchronously and returns whether it worked; that result is ignored.
		preferences.edit().putInt(key, value).commit();
	}

	public static void setValue(String key, long value) {
		preferences.edit().putLong(key, value).commit();
	}
}
