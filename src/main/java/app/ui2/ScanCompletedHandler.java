/*
 * Reacts to MediaScannerConnection reporting a finished scan by refreshing MediaShowActivity
 * according to its static mediaTitle. The payload set at construction supplies the data. Variant 0
 * expects a MediaFile and reads the place name from the activity's own intent. Any other variant
 * expects an Intent and reads the place name from it. Both branches remove entries from mediaList
 * for the Featured, search and memories titles and start refresh coroutines on the main
 * dispatcher.
 */
package app.ui2;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Parcelable;

import app.gallery.filter.FileFilterFunction;
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;


// Refreshes the shown media once a scan is done; variant 0 follows a deleted item, the other one an intent.
public final class ScanCompletedHandler implements MediaScannerConnection.OnScanCompletedListener {
    public final int variant;
    public final MediaShowActivity activity;
    public final Parcelable payload;

    public ScanCompletedHandler(MediaShowActivity mediaShowActivity, Parcelable parcelable, int i) {
        this.variant = i;
        this.activity = mediaShowActivity;
        this.payload = parcelable;
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String str, Uri uri) {
        // The scanner may call back on a worker thread. The call is re-posted to the UI thread
        // with the same arguments, and the re-entered call passes this check, so the lists and
        // views below are only touched there.
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            this.activity.runOnUiThread(() -> onScanCompleted(str, uri));
            return;
        }
        int i = this.variant;
        MediaShowActivity mediaShowActivity = this.activity;
        Parcelable parcelable = this.payload;
        switch (i) {
            case 0: {
                // The cast throws ClassCastException if variant 0 was built with another kind of
                // Parcelable.
                MediaFile mediaFile = (MediaFile) parcelable;
                if (MediaShowActivity.mediaTitle.equalsIgnoreCase("place")) {
                    kotlin.jvm.internal.Ref.ObjectRef placeHolder = new kotlin.jvm.internal.Ref.ObjectRef();
                    String stringExtra = mediaShowActivity.getIntent().getStringExtra("place");
                    // checkNotNull throws when the intent has no "place" extra. The ObjectRef
                    // carries the value into the lambda handed to refreshItem.
                    Intrinsics.checkNotNull(stringExtra);
                    placeHolder.element = stringExtra;
                    androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.S_2.f(mediaShowActivity);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    F6.y_2.j(scope, Dispatchers.getMain(), (launchScope, continuation) -> ItemRefresherKt.refreshItem(mediaShowActivity, placeHolder, continuation), 2);
                }
                // Titles compare case-insensitively, so "featured" or "SEARCH" match as well.
                if (MediaShowActivity.mediaTitle.equalsIgnoreCase("Featured") || MediaShowActivity.mediaTitle.equalsIgnoreCase("search") || MediaShowActivity.mediaTitle.equalsIgnoreCase("memories")) {
                    // The scanned file is removed from mediaList before MediaShowRefreshLambda is
                    // started with F6.y_2.j.
                    mediaShowActivity.mediaList.removeIf(new CallbackPredicate(new FileFilterFunction(mediaFile, 5), 3));
                    androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.S_2.f(mediaShowActivity);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    F6.y_2.j(scope, Dispatchers.getMain(), new MediaShowRefreshLambda(mediaShowActivity, null), 2);
                }
                // The check sees mediaList right after the removal above. When it is empty, the
                // progress dialog is dismissed if one exists, and then o().c() is called.
                if (mediaShowActivity.mediaList.isEmpty()) {
                    androidx.appcompat.app.AppCompatDialog progressDialog = mediaShowActivity.progressDialog;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    mediaShowActivity.o().c();
                    return;
                }
                return;
            }
            default: {
                // Here the payload must be an Intent. Its "place" extra, not the activity's, feeds
                // mediaShowOpenPathCopyJob.
                Intent intent = (Intent) parcelable;
                androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.S_2.f(mediaShowActivity);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // In this branch MediaShowSuspendLambda is started for every title, and MediaShowEmptyCheckLambda is
                // always started last.
                F6.y_2.j(scope, Dispatchers.getMain(), new MediaShowSuspendLambda(mediaShowActivity, null), 2);
                if (MediaShowActivity.mediaTitle.equalsIgnoreCase("place")) {
                    kotlin.jvm.internal.Ref.ObjectRef placeHolder2 = new kotlin.jvm.internal.Ref.ObjectRef();
                    String stringExtra2 = intent.getStringExtra("place");
                    // A missing "place" extra throws here, after MediaShowSuspendLambda has
                    // already been started but before the place job is.
                    Intrinsics.checkNotNull(stringExtra2);
                    placeHolder2.element = stringExtra2;
                    F6.y_2.j(androidx.lifecycle.S_2.f(mediaShowActivity), Dispatchers.getMain(), (launchScope, continuation) -> MediaShowOpenPathCopyJobKt.mediaShowOpenPathCopyJob(mediaShowActivity, placeHolder2, continuation), 2);
                }
                if (MediaShowActivity.mediaTitle.equalsIgnoreCase("Featured") || MediaShowActivity.mediaTitle.equalsIgnoreCase("search") || MediaShowActivity.mediaTitle.equalsIgnoreCase("memories")) {
                    // Unlike variant 0, which matches against the scanned MediaFile, this
                    // predicate comes from MediaShowCallback variant 17 and does not use the
                    // payload.
                    mediaShowActivity.mediaList.removeIf(new CallbackPredicate(new MediaShowCallback(mediaShowActivity, 17), 2));
                    F6.y_2.j(androidx.lifecycle.S_2.f(mediaShowActivity), Dispatchers.getMain(), new MediaShowInitCoroutine(mediaShowActivity, null), 2);
                }
                F6.y_2.j(androidx.lifecycle.S_2.f(mediaShowActivity), Dispatchers.getMain(), new MediaShowEmptyCheckLambda(mediaShowActivity, null), 2);
                return;
            }
        }
    }
}
