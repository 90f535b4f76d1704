/*
 * Bridges one billing query's answer to a Kotlin callback.
 */
package H4;

import java.util.List;

import D1.g_2;
import D1.m_2;
import kotlin.jvm.functions.Function1;

/**
 * Hands the purchases the billing client finds for one product type (kind 2) to the callback given
 * to InAppBillingActivity1.queryProducts.
 */
public final class QueryListener implements m_2 {
    public final Function1 callback;
    public final int kind;
    public final String productType;

    public QueryListener(Function1 callback, int kind, String productType) {
        this.callback = callback;
        this.kind = kind;
        this.productType = productType;
    }

    @Override
    public void a(g_2 billingResult, List purchases) {
        // billingResult is not consulted; the list goes to the callback as received, so the
        // callback must handle an empty or failed query's list too.
        callback.invoke(purchases);
    }
}
