// Stand-in for the billing library's ProductDetails.SubscriptionOfferDetails (R8 name D1.k_2): a offer token, b its pricing phases.
package D1;

import java.util.List;

public class k_2 {
    public final String a;
    public final PricingPhases b;

    public k_2(String offerToken, List pricingPhases) {
        this.a = offerToken;
        this.b = new PricingPhases(pricingPhases);
    }

    /** ProductDetails.PricingPhases: a is the list of D1.i. */
    public static final class PricingPhases {
        public final List a;

        public PricingPhases(List pricingPhaseList) {
            this.a = pricingPhaseList;
        }
    }
}
