// Stand-in for the billing library's BillingResult (the name D1.BillingResult that some files give D1.g_2).
package D1;

public class BillingResult extends g_2 {
    public BillingResult(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
