package mm.sms.purchasesdk.a;

/**
 * Stand-in for the MM billing SDK's authorisation record (billing service, not rebuilt here).
 */
public class a {

    /** Whether the last authorisation passed. */
    public boolean authorised;
}
