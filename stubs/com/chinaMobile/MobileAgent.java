package com.chinaMobile;

import android.content.Context;

/**
 * Stand-in for China Mobile's statistics agent, part of the MM billing SDK (not rebuilt here): it
 * reports nothing.
 */
public class MobileAgent {

    public static void init(Context context, String appId, String channel) {
    }
}
