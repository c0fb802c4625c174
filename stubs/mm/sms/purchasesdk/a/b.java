package mm.sms.purchasesdk.a;

import android.os.Message;

import mm.sms.purchasesdk.PurchaseCode;

/**
 * Stand-in for the MM billing SDK's order step (billing service, not rebuilt here): an authorised
 * order succeeds, any other fails as unpaid; the reply then goes out.
 */
public class b {

    public static void a(a auth, Message reply) {
        PurchaseCode.setStatusCode(auth != null && auth.authorised ? PurchaseCode.ORDER_OK
                : PurchaseCode.AUTH_NOT_PAID);
        reply.arg1 = PurchaseCode.getStatusCode();
        reply.sendToTarget();
    }
}
