/*
 * Once the viewer's media list has become empty, this coroutine body closes the activity's open
 * dialog and then calls o().c() on the activity. While items remain it does nothing. create builds
 * a fresh instance for each start, and invoke runs invokeSuspend straight through with no
 * suspension.
 */
package app.ui2;

import androidx.appcompat.app.AppCompatDialog;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DismissIfEmptyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaShowActivity activity;

    public DismissIfEmptyCoroutine(MediaShowActivity mediaShowActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mediaShowActivity;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissIfEmptyCoroutine(this.activity, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((DismissIfEmptyCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MediaShowActivity mediaShowActivity = this.activity;
        // Only an empty list triggers the teardown, so running this after a removal that leaves
        // items is harmless.
        if (mediaShowActivity.mediaList.isEmpty()) {
            AppCompatDialog progressDialog = mediaShowActivity.progressDialog;
            // progressDialog is null until a sheet has been assigned to it, for example by the
            // manage-sheet action in MediaShowActionListener. The null check covers the case where
            // none was ever opened.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            mediaShowActivity.o().c();
        }
        return Unit.INSTANCE;
    }
}
