// Stand-in for the billing library's BillingFlowParams: a account id, b profile id, c has a package name, d personalised offer, e update params, f product params, g legacy sku details.
package D1;

public class BillingFlowParams {
    public String a;
    public String b;
    public boolean c;
    public boolean d;
    public Object e;
    public Object f;
    public Object g;
}
