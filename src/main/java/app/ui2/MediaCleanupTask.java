/*
 * A coroutine body for the media viewer that prunes its list and leaves the screen when nothing is
 * left. For the featured, search and memories titles it removes entries matched by a
 * CallbackPredicate around a MediaShowCallback, reads the current item's path, and launches a
 * RefreshMediaShowTask on the main dispatcher in the activity's scope. Whatever the title, a list
 * that ends up empty dismisses any progress dialog and triggers back navigation.
 */
package app.ui2;

import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;

import coroutines.Coroutines;
import coroutines.CoroutineDispatchers;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import java.io.File;

public final class MediaCleanupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaShowActivity activity;

    public MediaCleanupTask(MediaShowActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        MediaCleanupTask task = (MediaCleanupTask) create((CoroutineScope) scope, (Continuation) cont);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        return new MediaCleanupTask(activity, cont);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        // In featured, search or memories mode, filter the list and start a refresh
        if (MediaShowActivity.mediaTitle.equalsIgnoreCase("Featured") ||
                MediaShowActivity.mediaTitle.equalsIgnoreCase("search") ||
                MediaShowActivity.mediaTitle.equalsIgnoreCase("memories")) {


            // Which entries go is decided by the predicate, built with code 5 around a callback
            // with code 0 that holds the activity; removal is in place on the activity's own list.
            activity.mediaList.removeIf(
                    new CallbackPredicate(new MediaShowCallback(activity, 0), 5)
            );

            MediaFile currentMedia = activity.currentMedia;
            // Throws if no current media is set, so this branch needs the activity to have a
            // current item.
            Intrinsics.checkNotNull(currentMedia);
            String path = currentMedia.getPath();
            // Result is not used
            new File(path).exists();

            androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.S_2.f(activity);
            CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
            RefreshMediaShowTask task = new RefreshMediaShowTask(activity, null);
            // The refresh is launched without waiting, so this task carries on to the emptiness
            // check below straight away.
            Coroutines.launch(scope, MainDispatcherLoader.dispatcher, task, 2);
        }

        // Checked for every title, so a list emptied by the filter above, or empty already, closes
        // the viewer; the dialog is dismissed first only when one exists.
        if (activity.mediaList.isEmpty()) {
            androidx.appcompat.app.AppCompatDialog dialog = activity.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            activity.getOnBackPressedDispatcher().onBackPressed();
        }

        return Unit.INSTANCE;
    }
}
