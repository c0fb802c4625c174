package com.chinaMobile;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for China Mobile's statistics agent, part of the MM billing SDK (not rebuilt here): it
 * reports nothing and records each init in calls.
 */
public class MobileAgent {

    public static final List<String> calls = new CopyOnWriteArrayList<String>();

    public static void init(Context context, String appId, String channel) {
        calls.add("init " + appId + " " + channel);
    }
}
