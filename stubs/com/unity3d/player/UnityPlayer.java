package com.unity3d.player;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Unity's player (the engine host, not rebuilt here): it keeps the current activity
 * and records, in order, every message sent to the game's scripts as "method param".
 */
public class UnityPlayer {

    public static Activity currentActivity;

    public static final List<String> messages = new CopyOnWriteArrayList<String>();

    public static void UnitySendMessage(String gameObject, String method, String param) {
        // The gameObject argument is ignored here, whereas Unity calls method only on the
        // GameObject of that name.
        messages.add(method + " " + param);
    }
}
