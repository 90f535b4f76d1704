// Stand-in for the billing library's ProductDetails: b its JSON, c product id, d product type, f and g tokens, h subscription offers, a() the one-time offer. The store offers none; only a test makes one.
package D1;

import java.util.List;

import org.json.JSONObject;

public class ProductDetails {
    /**
     * Always empty here, while the library's holds the JSON the details came from.
     */
    public final JSONObject b = new JSONObject();
    public final String c;
    public final String d;
    public String f = "";
    public String g = "";
    public List h;
    public h_2 oneTimePurchaseOfferDetails;

    public ProductDetails(String productId, String productType) {
        this.c = productId;
        this.d = productType;
    }

    public h_2 a() {
        return oneTimePurchaseOfferDetails;
    }
}
