package mm.sms.purchasesdk.f;

import android.util.Log;

/**
 * Stand-in for the MM billing SDK's logger (billing service, not rebuilt here).
 */
public class d {

    public static void c(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.e(tag, msg);
    }
}
