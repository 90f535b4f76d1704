/*
 * Coroutine body that hands MediaShowActivity its own mediaList back through setMediaList, so
 * whatever that setter does is re-run on the current list. Each invoke creates a fresh instance,
 * which finishes without suspending.
 */
package app.ui2;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MediaShowRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MediaShowActivity activity;

    public MediaShowRefreshCoroutine(MediaShowActivity mediaShowActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mediaShowActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MediaShowRefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MediaShowRefreshCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w3.e_2.H(obj);
        MediaShowActivity mediaShowActivity = this.activity;
        // The same list object is passed in, so setMediaList gets no new data, only a repeat of
        // its side effects.
        mediaShowActivity.setMediaList(mediaShowActivity.mediaList);
        return Unit.INSTANCE;
    }
}
