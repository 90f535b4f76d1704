// Stand-in for the billing library's ProductDetails.OneTimePurchaseOfferDetails (R8 name D1.h_2): a formatted price, b offer token.
package D1;

public class h_2 {
    public final String a;
    public final String b;

    public h_2(String formattedPrice, String offerToken) {
        this.a = formattedPrice;
        this.b = offerToken;
    }
}
