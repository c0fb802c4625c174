package mm.sms.purchasesdk;

/**
 * Stand-in for the MM billing SDK's request (billing service, not rebuilt here): who is told the
 * result, and the fee code ordered (null for init).
 */
class b_2 {

    final OnSMSPurchaseListener listener;
    final String payCode;

    b_2(OnSMSPurchaseListener listener, String payCode) {
        this.listener = listener;
        this.payCode = payCode;
    }
}
