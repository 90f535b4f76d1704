// Stand-in for the billing library's QueryProductDetailsParams.Product (R8 name D1.p): a product id, b product type.
package D1;

public class p {
    public final String a;
    public final String b;

    public p(o_2 builder) {
        this.a = builder.w;
        this.b = builder.x;
    }
}
