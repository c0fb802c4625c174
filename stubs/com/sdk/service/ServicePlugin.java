package com.sdk.service;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the SDK's service plugin that SOMaster calls by name (outside code, not rebuilt
 * here): it starts no service and records each call in calls.
 */
public class ServicePlugin {

    public static final List<String> calls = new CopyOnWriteArrayList<String>();

    public static void aa(Context context, String io) {
        calls.add("aa " + io);
    }

    public static void checkAndStartService(Context context, Class<?> config, String packageName) {
        calls.add("checkAndStartService " + config.getSimpleName() + " " + packageName);
    }
}
