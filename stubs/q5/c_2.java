// Stand-in for R8-merged class q5.c_2: the ads SDK's AdRequest.Builder (built with an int, R8's class-merge selector) and the billing library's QueryProductDetailsParams (built from y1.c_2).
package q5;

import com.google.android.gms.ads.AdRequest;

public class c_2 extends AdRequest.Builder {
    public final Object productList;

    public c_2(int kind) {
        this.productList = null;
    }

    public c_2(y1.c_2 builder) {
        this.productList = builder.x;
    }
}
