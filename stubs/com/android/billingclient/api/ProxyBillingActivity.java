// Stand-in for the billing library's com.android.billingclient.api.ProxyBillingActivity: there is no store to buy from, so it closes at once.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishes at once without starting a purchase flow, unlike the billing library's
        // activity, which launches the flow and passes its result back.
        finish();
    }
}
