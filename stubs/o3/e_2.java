// Stand-in for the billing library's BillingFlowParams.ProductDetailsParams.Builder (R8 name o3.e_2; the int is R8's class-merge selector): x product details, y offer token.
package o3;

public class e_2 {
    public Object x;
    public Object y;

    public e_2(int kind, boolean unused) {
    }
}
