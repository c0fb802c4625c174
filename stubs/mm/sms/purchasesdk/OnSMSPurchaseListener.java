package mm.sms.purchasesdk;

import java.util.HashMap;

/**
 * Stand-in for the MM billing SDK's listener (billing service, not rebuilt here).
 */
public interface OnSMSPurchaseListener {

    void onBillingFinish(int code, HashMap arg1);

    void onInitFinish(int code);
}
