package com.umeng.analytics;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for UMeng's analytics agent (an analytics service, not rebuilt here): it sends nothing
 * and records each call in calls.
 */
public class MobclickAgent {

    public static final List<String> calls = new CopyOnWriteArrayList<String>();

    public static void onResume(Context context) {
        calls.add("onResume " + (context == null ? "null" : context.getClass().getSimpleName()));
    }

    public static void onPause(Context context) {
        calls.add("onPause " + (context == null ? "null" : context.getClass().getSimpleName()));
    }
}
