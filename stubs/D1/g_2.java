// Stand-in for the billing library's BillingResult (R8 name D1.g_2): b is the response code (0 = OK).
package D1;

public class g_2 {
    public final int b;
    public final String debugMessage;

    public g_2(int responseCode, String debugMessage) {
        this.b = responseCode;
        this.debugMessage = debugMessage;
    }
}
