// Stand-in for the billing library's BillingClientStateListener (R8 name D1.c_2): i(result) setup finished, u() disconnected.
package D1;

public interface c_2 {
    void i(g_2 billingResult);

    void u();
}
