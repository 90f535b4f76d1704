// Stand-in for the billing library's com.android.billingclient.api.PurchasesUpdatedListener.
package com.android.billingclient.api;

import java.util.List;

import D1.g_2;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(g_2 billingResult, List purchases);
}
