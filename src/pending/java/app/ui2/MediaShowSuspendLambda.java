package app.ui2;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;

/**
 * Coroutine body that reloads MediaShowActivity's media items. Arity 2 is passed to the
 * superclass.
 */
public final class MediaShowSuspendLambda extends o6.h_2 implements u6.p {
    public final MediaShowActivity activity;

    public MediaShowSuspendLambda(MediaShowActivity mediaShowActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = mediaShowActivity;
    }

    @Override
    public final Object n(Object obj) {
        w3.e_2.H(obj);
        int n3 = MediaShowActivity.currentPosition;
        activity.loadMediaItems();
        return j6.j_2.a;
    }

    @Override
    public final kotlin.coroutines.Continuation l(Object obj, kotlin.coroutines.Continuation continuation) {
        return new MediaShowSuspendLambda(activity, continuation);
    }

    @Override // u6.p
    public final Object g(Object obj, Object obj2) {
        MediaShowSuspendLambda mediaShowSuspendLambda = (MediaShowSuspendLambda) l((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = j6.j_2.a;
        mediaShowSuspendLambda.n(unit);
        return unit;
    }
}
