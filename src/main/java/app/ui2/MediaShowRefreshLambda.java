/*
 * Reapplies MediaShowActivity's current media list by passing the activity's own mediaList back
 * into setMediaList, so the setter's work runs again on the same list object.
 */
package app.ui2;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;
import kotlin.Unit;

public final class MediaShowRefreshLambda extends o6.h_2 implements u6.p {

    public final MediaShowActivity activity;

    public MediaShowRefreshLambda(MediaShowActivity mediaShowActivity, m6.d_2 continuation) {
        super(2, continuation);
        this.activity = mediaShowActivity;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        // l ignores its first argument and only binds the continuation, so the body runs the same
        // whatever scope is passed in.
        MediaShowRefreshLambda lambda = (MediaShowRefreshLambda) l((F6.v_2) scope, (m6.d_2) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        lambda.n(unit);
        return unit;
    }

    @Override
    public final m6.d_2 l(Object value, m6.d_2 continuation) {
        return new MediaShowRefreshLambda(this.activity, continuation);
    }

    @Override
    public final Object n(Object result) {
        w3.e_2.H(result);
        MediaShowActivity mediaShowActivity = this.activity;
        mediaShowActivity.setMediaList(mediaShowActivity.mediaList);
        return Unit.INSTANCE;
    }
}
