/*
 * Coroutine step for MediaShowActivity. When mediaList has become empty, it dismisses the progress
 * dialog if one exists and then calls activity.o().c(); when items remain, it does nothing.
 */
package app.ui2;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class DismissDialogTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaShowActivity activity;

    public DismissDialogTask(MediaShowActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Builds a fresh task through create and runs its body immediately with Unit. The body
        // contains no suspension point, so it finishes within this call.
        DismissDialogTask task = (DismissDialogTask) create((kotlinx.coroutines.CoroutineScope) o, (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new DismissDialogTask(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Rethrows if the result passed in carries a failure, before the activity is touched.
        ResultKt.throwOnFailure(o);
        MediaShowActivity activity = this.activity;
        if (activity.mediaList.isEmpty()) {
            androidx.appcompat.app.AppCompatDialog progressDialog = activity.progressDialog;
            // The dialog may be null if it was never created; the activity.o().c() call below runs
            // either way.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            activity.o().c();
        }
        return Unit.INSTANCE;
    }
}
