package mm.sms.purchasesdk.c;

import mm.sms.purchasesdk.f.d;

/**
 * Stand-in for the MM billing SDK's stage report (billing service, not rebuilt here): b_4 logs the
 * stage n.
 */
public class a {

    public static int n;

    public static void b_4() {
        d.c("Stage", "stage " + n);
    }
}
