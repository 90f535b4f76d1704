/*
 * Reacts to a finished media scan by refreshing the screen that started it. kind picks the work.
 * Values 0 to 5 treat the stored activity as a MediaShowActivity and either launch its reload jobs
 * or call loadMediaItems. Any other value treats it as a VaultActivity and launches the vault
 * loader. The scanned path and uri are never read, so a handler instance acts the same for every
 * file. Jobs go to F6.y_2.j together with the activity, a main or IO dispatcher and a job object.
 */
package app.ui2;

import android.media.MediaScannerConnection;
import android.net.Uri;

import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.BaseActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.VaultActivity;

import java.util.ArrayList;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class ScanCompletedHandler2 implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * Must match the type of activity passed in: kinds 0 to 5 cast to MediaShowActivity and all
     * others to VaultActivity, so a mismatch throws ClassCastException.
     */
    public final int kind;
    public final BaseActivity activity;

    public ScanCompletedHandler2(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String path, Uri uri) {
        switch (this.kind) {
            case 0: {
                MediaShowActivity activity = (MediaShowActivity) this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Favourites load on the main dispatcher, while the media load itself uses the IO
                // dispatcher.
                F6.y_2.j(androidx.lifecycle.S_2.f(activity), Dispatchers.getMain(), new FavouritesLoadTask(activity, null), 2);
                F6.y_2.j(androidx.lifecycle.S_2.f(activity), Dispatchers.getIO(), (launchScope, continuation) -> MediaShowLoadTaskKt.mediaShowLoadTask(activity, continuation), 2);
                return;
            }
            case 1: {
                MediaShowActivity activity = (MediaShowActivity) this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // mediaTitle is a static field shared by every MediaShowActivity, and each title
                // check here ignores case.
                if (MediaShowActivity.mediaTitle.equalsIgnoreCase("place")) {
                    kotlin.jvm.internal.Ref.ObjectRef placeRef = new kotlin.jvm.internal.Ref.ObjectRef();
                    String place = activity.getIntent().getStringExtra("place");
                    // Throws if the screen was opened as "place" without a "place" string extra.
                    Intrinsics.checkNotNull(place);
                    placeRef.element = place;
                    F6.y_2.j(androidx.lifecycle.S_2.f(activity), Dispatchers.getMain(), (launchScope, continuation) -> PlaceLoadCoroutineKt.placeLoad(activity, place, continuation), 2);
                }
                boolean isFeatured = MediaShowActivity.mediaTitle.equalsIgnoreCase("Featured");
                ArrayList<MediaFile> mediaList = activity.mediaList;
                if (isFeatured || MediaShowActivity.mediaTitle.equalsIgnoreCase("search") || MediaShowActivity.mediaTitle.equalsIgnoreCase("memories")) {
                    // The filter over mediaList is posted with runOnUiThread rather than run here,
                    // so the list is changed on the UI thread.
                    activity.runOnUiThread(() -> mediaList.removeIf(new CallbackPredicate(new MediaShowCallback(activity, 2), 0)));
                    F6.y_2.j(androidx.lifecycle.S_2.f(activity), Dispatchers.getMain(), new MediaShowQueueJob(activity, null), 2);
                }
                // The empty check is launched for every title, not only the filtered ones.
                F6.y_2.j(androidx.lifecycle.S_2.f(activity), Dispatchers.getMain(), new MediaShowEmptyCheckJob(activity, null), 2);
                return;
            }
            case 2: {
                MediaShowActivity activity = (MediaShowActivity) this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Kinds 2 and 3 do the same thing: they reload the items directly.
                activity.loadMediaItems();
                return;
            }
            case 3: {
                MediaShowActivity activity = (MediaShowActivity) this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.loadMediaItems();
                return;
            }
            case 4: {
                MediaShowActivity activity = (MediaShowActivity) this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                F6.y_2.j(androidx.lifecycle.S_2.f(activity), Dispatchers.getMain(), new MediaCleanupTask(activity, null), 2);
                return;
            }
            case 5: {
                MediaShowActivity activity = (MediaShowActivity) this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // MultiActionClickListener uses this kind after a rename. The path job always runs
                // here, and the place, filter and empty-check steps mirror kind 1 using different
                // job classes.
                F6.y_2.j(androidx.lifecycle.S_2.f(activity), Dispatchers.getMain(), (launchScope, continuation) -> MediaShowFileAbsPathJobKt.mediaShowFileAbsPathJob(activity, continuation), 2);
                if (MediaShowActivity.mediaTitle.equalsIgnoreCase("place")) {
                    kotlin.jvm.internal.Ref.ObjectRef placeRef = new kotlin.jvm.internal.Ref.ObjectRef();
                    String place = activity.getIntent().getStringExtra("place");
                    Intrinsics.checkNotNull(place);
                    placeRef.element = place;
                    // Unlike kind 1, the place job receives the Ref holder rather than the plain
                    // string.
                    F6.y_2.j(androidx.lifecycle.S_2.f(activity), Dispatchers.getMain(), (launchScope, continuation) -> MediaShowLoadTask2Kt.mediaShowLoadTask2(activity, placeRef, continuation), 2);
                }
                boolean isFeatured = MediaShowActivity.mediaTitle.equalsIgnoreCase("Featured");
                ArrayList<MediaFile> mediaList = activity.mediaList;
                if (isFeatured || MediaShowActivity.mediaTitle.equalsIgnoreCase("search") || MediaShowActivity.mediaTitle.equalsIgnoreCase("memories")) {
                    activity.runOnUiThread(() -> mediaList.removeIf(new CallbackPredicate(new MediaShowCallback(activity, 18), 1)));
                    F6.y_2.j(androidx.lifecycle.S_2.f(activity), Dispatchers.getMain(), new RefreshMediaCoroutine(activity, null), 2);
                }
                F6.y_2.j(androidx.lifecycle.S_2.f(activity), Dispatchers.getMain(), new DismissIfEmptyCoroutine(activity, null), 2);
                // loadMediaItems is called directly here rather than through a launched job.
                activity.loadMediaItems();
                return;
            }
            default: {
                VaultActivity activity = (VaultActivity) this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Launches the vault loader in the activity's lifecycle scope on the main
                // dispatcher with default start. MultiActionClickListener reaches this branch with
                // kind 6 after a restore.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> VaultLoaderKt.vaultLoader(activity, continuation));
                return;
            }
        }
    }
}
