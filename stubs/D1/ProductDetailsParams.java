// Stand-in for the billing library's BillingFlowParams.ProductDetailsParams: a product details, b offer token.
package D1;

public class ProductDetailsParams {
    public final ProductDetails a;
    public final String b;

    public ProductDetailsParams(o3.e_2 builder) {
        this.a = (ProductDetails) builder.x;
        this.b = (String) builder.y;
    }
}
