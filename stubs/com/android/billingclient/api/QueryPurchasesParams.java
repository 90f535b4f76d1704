// Stand-in for the billing library's com.android.billingclient.api.QueryPurchasesParams: the product type asked for.
package com.android.billingclient.api;

public final class QueryPurchasesParams {
    public final String productType;

    public QueryPurchasesParams(String productType) {
        this.productType = productType;
    }
}
