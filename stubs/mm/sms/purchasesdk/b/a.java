package mm.sms.purchasesdk.b;

import mm.sms.purchasesdk.PurchaseCode;
import mm.sms.purchasesdk.SMSPurchase;

/**
 * Stand-in for the MM billing SDK's authorisation check (billing service, not rebuilt here): it
 * passes only when a test has said the user paid.
 */
public class a {

    public static boolean a(mm.sms.purchasesdk.a.a auth) {
        auth.authorised = SMSPurchase.isPaid();
        if (!auth.authorised) {
            PurchaseCode.setStatusCode(PurchaseCode.AUTH_NOT_PAID);
        }
        return auth.authorised;
    }
}
