// Stand-in for the billing library's BillingHelper (R8 name play_billing.o_2): a() the response code of a result bundle, c() its debug message.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;

public final class o_2 {

    private o_2() {
    }

    public static int a(String tag, Bundle bundle) {
        if (bundle == null) {
            return 6;
        }
        // A non-int RESPONSE_CODE gives 0 here; BillingHelper gives 6.
        return bundle.getInt("RESPONSE_CODE", 0);
    }

    public static String c(String tag, Bundle bundle) {
        if (bundle == null) {
            return "";
        }
        String message = bundle.getString("DEBUG_MESSAGE");
        return message == null ? "" : message;
    }
}
