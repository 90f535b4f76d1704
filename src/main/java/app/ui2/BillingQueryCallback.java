/*
 * Adapts billing callbacks to one u6.l_2 callback that receives a result list. a filters on the
 * result code, while q forwards whatever it gets unchanged; every kind, including the default,
 * takes the same path in q.
 */
package app.ui2;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.InAppBillingActivity1;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MainActivity;

import java.util.ArrayList;

public final class BillingQueryCallback implements E3.f_2 {
    public final int kind;

    public final u6.l_2 callback;

    public BillingQueryCallback(int kind, u6.l_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * When b is 0, the purchases pass through k6.j_2.A before reaching the callback. Any other
     * code yields an empty list, which BillingPurchaseResultHandler treats the same as owning
     * nothing.
     */
    public void a(D1.g_2 billingResult, ArrayList purchases) {
        int state = InAppBillingActivity1.STATE_IDLE;
        u6.l_2 callback = this.callback;
        // An empty list is delivered when the query failed.
        callback.h(billingResult.b == 0 ? k6.j_2.A(purchases) : kotlin.collections.CollectionsKt.emptyList());
    }

    @Override
    public void q(Object result) {
        u6.l_2 callback = this.callback;
        switch (this.kind) {
            case 1: {
                int state = MainActivity.zeroValue;
                callback.h(result);
                return;
            }
            case 2: {
                int state = MainActivity.zeroValue;
                callback.h(result);
                return;
            }
            default: {
                callback.h(result);
                return;
            }
        }
    }
}
