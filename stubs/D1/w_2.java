// Stand-in for the billing library's table of preset results (R8 name D1.w_2); a(code, message) makes one.
package D1;

public final class w_2 {
    public static final int OK = 0;
    public static final int SERVICE_DISCONNECTED = -1;
    public static final int FEATURE_NOT_SUPPORTED = -2;
    public static final int SERVICE_TIMEOUT = -3;
    public static final int BILLING_UNAVAILABLE = 3;

    public static final BillingResult f = a(FEATURE_NOT_SUPPORTED, "Client does not support extra params.");
    public static final BillingResult j = a(SERVICE_DISCONNECTED, "Service connection is disconnected.");
    public static final BillingResult k = a(SERVICE_TIMEOUT, "Timeout communicating with service.");
    public static final BillingResult l = a(FEATURE_NOT_SUPPORTED, "Client does not support subscriptions.");
    public static final BillingResult m = a(FEATURE_NOT_SUPPORTED, "Client does not support multi-item purchases.");
    public static final BillingResult n = a(FEATURE_NOT_SUPPORTED, "Client does not support offer_id_token.");
    public static final BillingResult o = a(FEATURE_NOT_SUPPORTED, "Client does not support ProductDetails.");
    public static final BillingResult q = a(SERVICE_DISCONNECTED, "Billing service unavailable on device.");

    private w_2() {
    }

    public static BillingResult a(int responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage);
    }
}
