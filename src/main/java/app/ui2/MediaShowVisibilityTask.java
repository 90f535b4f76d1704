/*
 * A coroutine body that shows the media viewer's loading view. invoke creates a fresh instance
 * through create, which carries the same activity over, and runs invokeSuspend at once; the body
 * rethrows any failure in its resume value, then makes the view visible and returns Unit.
 */
package app.ui2;

import android.view.View;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MediaShowVisibilityTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaShowActivity activity;

    public MediaShowVisibilityTask(MediaShowActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        MediaShowVisibilityTask task = (MediaShowVisibilityTask) create((CoroutineScope) scope, (Continuation) cont);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        return new MediaShowVisibilityTask(activity, cont);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MediaShowActivity act = activity;
        // This touches a view, so the task must run on the main thread dispatcher.
        act.getBinding().loadingView.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
