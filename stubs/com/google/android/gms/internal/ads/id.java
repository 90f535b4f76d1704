// Stand-in for the ads SDK's open-measurement session tracker (R8 name id): z the sessions by id; t(tracker, id) starts one.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public class id {
    public Object z = new HashMap();

    public static void t(id tracker, String sessionId) {
        ((HashMap) tracker.z).put(sessionId, new Eu());
    }
}
