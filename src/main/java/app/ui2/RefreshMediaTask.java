/*
 * Coroutine step that passes MediaShowActivity's current mediaList back to its own setMediaList.
 * Whatever setMediaList does with a list is therefore repeated on the existing contents.
 */
package app.ui2;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class RefreshMediaTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaShowActivity activity;

    public RefreshMediaTask(MediaShowActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Creates a fresh task through create and runs its body immediately with Unit; nothing
        // suspends.
        RefreshMediaTask task = (RefreshMediaTask) create((kotlinx.coroutines.CoroutineScope) o, (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new RefreshMediaTask(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // A failed result passed in is rethrown before the list is touched.
        ResultKt.throwOnFailure(o);
        MediaShowActivity activity = this.activity;
        activity.setMediaList(activity.mediaList);
        return Unit.INSTANCE;
    }
}
