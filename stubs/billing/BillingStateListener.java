// Stand-in for the billing library's BillingClientStateListener (written billing.BillingStateListener): onBillingResult setup finished, clearBillingFlag disconnected.
package billing;

public interface BillingStateListener {
    void onBillingResult(ResponseData billingResult);

    void clearBillingFlag();
}
