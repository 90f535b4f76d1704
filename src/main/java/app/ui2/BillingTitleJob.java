/*
 * When run, writes AdBannerHelper.productId2 into productId2Text in the InAppBillingActivity1
 * binding. g creates a fresh copy through l for the given completion and runs its body n at once.
 */
package app.ui2;

import F6.v_2;
import ads.banner.AdBannerHelper;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.InAppBillingActivity1;
import j6.j_2;
import m6.d_2;
import o6.h_2;
import u6.p;
import w3.e_2;

public final class BillingTitleJob extends h_2 implements p {
    public final InAppBillingActivity1 activity;

    public BillingTitleJob(InAppBillingActivity1 inAppBillingActivity1, d_2 continuation) {
        super(2, continuation);
        activity = inAppBillingActivity1;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((BillingTitleJob) l((v_2) scope, (d_2) completion)).n(j_2.a);
    }

    @Override
    public final d_2 l(Object value, d_2 continuation) {
        // The value argument is ignored; only the activity and the new continuation carry over.
        return new BillingTitleJob(activity, continuation);
    }

    @Override
    public final Object n(Object result) {
        e_2.H(result);
        // The static value is read when n runs, not when the job is built.
        activity.getBinding().productId2Text.setText(AdBannerHelper.productId2);
        return j_2.a;
    }
}
