/*
 * Suspend lambda for MediaShowActivity that, when run, passes the activity's own mediaList back to
 * its setMediaList. The body never suspends, so invoke builds a fresh instance with create, runs
 * it to completion at once and returns Unit.
 */
package app.ui2;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MediaShowInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaShowActivity activity;

    public MediaShowInitCoroutine(MediaShowActivity mediaShowActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mediaShowActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // create returns a new coroutine bound to the same activity, so each launch gets its own
        // state.
        MediaShowInitCoroutine coroutine = (MediaShowInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new MediaShowInitCoroutine(this.activity, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        MediaShowActivity mediaShowActivity = this.activity;
        ArrayList mediaList = mediaShowActivity.mediaList;
        // Passing the stored list back through the setter runs setMediaList's own logic on the
        // current contents of mediaList.
        mediaShowActivity.setMediaList(mediaList);
        return Unit.INSTANCE;
    }
}
