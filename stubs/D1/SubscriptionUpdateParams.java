// Stand-in for the billing library's BillingFlowParams.SubscriptionUpdateParams: a replacement mode, b old purchase token, c original external transaction id.
package D1;

public class SubscriptionUpdateParams {
    public int a;
    public Object b;
    public Object c;
}
