/*
 * When run, hands MediaShowActivity's own mediaList back to setMediaList, so that setter's work is
 * done again with the current list. g builds a copy for the same activity through l and runs n
 * immediately.
 */
package app.ui2;

import F6.v_2;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;
import m6.d_2;
import o6.h_2;
import u6.p;
import w3.e_2;
import kotlin.Unit;

public final class MediaListRefreshJob extends h_2 implements p {
    public final MediaShowActivity activity;

    public MediaListRefreshJob(MediaShowActivity mediaShowActivity, d_2 continuation) {
        super(2, continuation);
        this.activity = mediaShowActivity;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((MediaListRefreshJob) l((v_2) scope, (d_2) completion)).n(Unit.INSTANCE);
    }

    @Override
    public final d_2 l(Object value, d_2 continuation) {
        return new MediaListRefreshJob(this.activity, continuation);
    }

    @Override
    public final Object n(Object result) {
        e_2.H(result);
        // The field is read when n runs, not when the job is built.
        this.activity.setMediaList(this.activity.mediaList);
        return Unit.INSTANCE;
    }
}
