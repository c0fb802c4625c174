package mm.sms.purchasesdk;

/**
 * Stand-in for the MM billing SDK's status codes (billing service, not rebuilt here): the code of
 * the request being answered.
 */
public final class PurchaseCode {

    public static final int INIT_OK = 1000;
    public static final int ORDER_OK = 1001;
    public static final int AUTH_OK = 1202;
    public static final int AUTH_NOT_PAID = 1203;

    private static int statusCode;

    public static int getStatusCode() {
        return statusCode;
    }

    public static void setStatusCode(int code) {
        statusCode = code;
    }
}
