/*
 * Wraps a call to MediaShowActivity.loadMediaItems in the form that o6.h_2 and u6.p require. g
 * builds a fresh instance for the given continuation through l, then runs n on it with Unit. n
 * passes its argument to w3.e_2.H before loading the media items.
 */
package app.ui2;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;
import kotlin.Unit;

public final class MediaShowSuspendLambda extends o6.h_2 implements u6.p {
    public final MediaShowActivity activity;

    public MediaShowSuspendLambda(MediaShowActivity mediaShowActivity, m6.d_2 continuation) {
        super(2, continuation);
        this.activity = mediaShowActivity;
    }

    @Override
    public final Object n(Object obj) {
        w3.e_2.H(obj);
        activity.loadMediaItems();
        return Unit.INSTANCE;
    }

    @Override
    public final m6.d_2 l(Object obj, m6.d_2 continuation) {
        return new MediaShowSuspendLambda(activity, continuation);
    }

    @Override // u6.p
    public final Object g(Object obj, Object obj2) {
        // obj must be an F6.v_2 and obj2 an m6.d_2, or these casts throw ClassCastException.
        MediaShowSuspendLambda mediaShowSuspendLambda = (MediaShowSuspendLambda) l((F6.v_2) obj, (m6.d_2) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        mediaShowSuspendLambda.n(unit);
        return unit;
    }
}
