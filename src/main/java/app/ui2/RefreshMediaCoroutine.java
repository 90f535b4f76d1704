/*
 * This coroutine body passes the viewer's own mediaList back to setMediaList, so whatever that
 * setter does with a list is rerun on the current contents. create builds a fresh instance for
 * each start. invoke runs invokeSuspend, which rethrows a failed resume result first and never
 * suspends.
 */
package app.ui2;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshMediaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaShowActivity activity;

    public RefreshMediaCoroutine(MediaShowActivity mediaShowActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mediaShowActivity;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshMediaCoroutine(this.activity, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshMediaCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MediaShowActivity mediaShowActivity = this.activity;
        // The field's list instance itself is passed, not a copy, so the setter receives the same
        // object the activity already holds.
        mediaShowActivity.setMediaList(mediaShowActivity.mediaList);
        return Unit.INSTANCE;
    }
}
