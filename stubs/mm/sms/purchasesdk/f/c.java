package mm.sms.purchasesdk.f;

import android.content.Context;

/**
 * Stand-in for the MM billing SDK's shared state (billing service, not rebuilt here): the context,
 * the app id and channel; the flags the task thread sets are only logged.
 */
public class c {

    private static Context context;
    private static String appId;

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
        d.c("State", "f " + value);
    }

    public static void d(boolean value) {
        d.c("State", "d " + value);
    }
}
