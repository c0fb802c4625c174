package mm.sms.purchasesdk.f;

import android.content.Context;

/**
 * Stand-in for the MM billing SDK's shared state (billing service, not rebuilt here): the context,
 * the app id and channel, and the flags the task thread sets.
 */
public class c {

    private static Context context;
    private static String appId;
    private static int timer;
    private static boolean sending;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context ctx) {
        context = ctx;
    }

    public static void setAppId(String id) {
        appId = id;
    }

    public static String o_2() {
        return appId;
    }

    /** The channel; this stand-in has the default one. */
    public static String r() {
        return "0000000000";
    }

    public static void f(int value) {
        timer = value;
    }

    public static void d(boolean value) {
        sending = value;
    }
}
