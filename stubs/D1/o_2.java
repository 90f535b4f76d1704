// Stand-in for the billing library's QueryProductDetailsParams.Product.Builder (R8 name D1.o_2): w product id, x product type.
package D1;

public class o_2 {
    public String w;
    public String x;
}
