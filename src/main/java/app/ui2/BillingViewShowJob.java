/*
 * When run, calls InAppBillingActivity1.updateViewVisibility and then shows its content layout. g
 * builds a copy bound to the same activity through l and runs n right away.
 */
package app.ui2;

import F6.v_2;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.InAppBillingActivity1;
import j6.j_2;
import m6.d_2;
import o6.h_2;
import u6.p;
import w3.e_2;

public final class BillingViewShowJob extends h_2 implements p {
    public final InAppBillingActivity1 activity;

    public BillingViewShowJob(InAppBillingActivity1 inAppBillingActivity1, d_2 continuation) {
        super(2, continuation);
        activity = inAppBillingActivity1;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((BillingViewShowJob) l((v_2) scope, (d_2) completion)).n(j_2.a);
    }

    @Override
    public final d_2 l(Object value, d_2 continuation) {
        return new BillingViewShowJob(activity, continuation);
    }

    @Override
    public final Object n(Object result) {
        e_2.H(result);
        int state = InAppBillingActivity1.STATE_IDLE;
        activity.updateViewVisibility();
        // 0 is View.VISIBLE, set after updateViewVisibility, so this setting wins if that call
        // also changed contentLayout.
        activity.getBinding().contentLayout.setVisibility(0);
        return j_2.a;
    }
}
