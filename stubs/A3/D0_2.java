// Stand-in for the billing library's worker Callable (R8 name A3.D0_2; the int is R8's class-merge selector): kind 1 answers a product query with those of the products a test set that it asks for (none otherwise); kind 3 asks for a buy intent and gets "billing unavailable".
package A3;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import D1.b_2;
import D1.w_2;

public final class D0_2 implements Callable {
    public final b_2 client;
    public final Object params;
    public final E3.f_2 listener;
    public final String productId;
    public final String productType;
    public final int kind;

    public D0_2(b_2 client, q5.c_2 params, E3.f_2 listener, int kind, boolean unused) {
        this.client = client;
        this.params = params;
        this.listener = listener;
        this.productId = null;
        this.productType = null;
        this.kind = kind;
    }

    public D0_2(b_2 client, String productId, String productType, int kind, boolean unused) {
        this.client = client;
        this.params = null;
        this.listener = null;
        this.productId = productId;
        this.productType = productType;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // The kind argument is never read: the branch turns only on whether a listener was given,
        // so every object built with the product-id constructor returns the billing-unavailable
        // bundle, whatever its id or type.
        if (listener == null) {
            return b_2.billingUnavailable();
        }
        final ArrayList products = new ArrayList();
        List asked = (List) ((q5.c_2) params).productList;
        for (Object product : b_2.productsSetByTest()) {
            for (Object wanted : asked) {
                if (((D1.p) wanted).a.equals(((D1.ProductDetails) product).c)) {
                    products.add(product);
                }
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(w_2.a(w_2.OK, ""), products);
            }
        });
        return null;
    }
}
