// Stand-in for the billing library's Callable that asks for a buy intent (R8 name D1.r_2): with no store it answers "billing unavailable".
package D1;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class r_2 implements Callable {
    public final b_2 client;
    public final int requestVersion;
    public final String productId;
    public final String productType;
    public final BillingFlowParams params;
    public final Bundle extras;

    public r_2(b_2 client, int requestVersion, String productId, String productType, BillingFlowParams params, Bundle extras) {
        this.client = client;
        this.requestVersion = requestVersion;
        this.productId = productId;
        this.productType = productType;
        this.params = params;
        this.extras = extras;
    }

    @Override
    public Object call() {
        return b_2.billingUnavailable();
    }
}
