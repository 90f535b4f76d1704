// Stand-in for the billing library's ProductDetails.PricingPhase (R8 name D1.i): a formatted price, b price in micros, c currency code, d billing period.
package D1;

public class i {
    public final String a;
    public final long b;
    public final String c;
    public final String d;

    public i(String formattedPrice, long priceAmountMicros, String priceCurrencyCode, String billingPeriod) {
        this.a = formattedPrice;
        this.b = priceAmountMicros;
        this.c = priceCurrencyCode;
        this.d = billingPeriod;
    }
}
