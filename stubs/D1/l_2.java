// Stand-in for the billing library's ProductDetails (R8 name D1.l_2; InAppBillingActivity1 calls it D1.ProductDetails).
package D1;

public class l_2 extends ProductDetails {
    public l_2(String productId, String productType) {
        super(productId, productType);
    }
}
