// Stand-in for the billing library's QueryPurchasesParams.Builder (R8 name D1.a_2; the int is R8's class-merge selector): x the product type, a() builds.
package D1;

import com.android.billingclient.api.QueryPurchasesParams;

public class a_2 {
    public String x;

    public a_2(int kind) {
    }

    public QueryPurchasesParams a() {
        if (x == null) {
            throw new IllegalArgumentException("Product type must be set");
        }
        return new QueryPurchasesParams(x);
    }
}
