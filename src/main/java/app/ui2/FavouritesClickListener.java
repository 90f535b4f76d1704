/*
 * Handles clicks on the favourites screen, with an action code fixed at construction choosing the
 * behaviour. Code 0 navigates back, code 1 shares the selected media through a multi-item send
 * intent, and any other code launches favouritesSyncLoop on the IO dispatcher and attaches a
 * FavouritesLoadCallback for when that job ends. Share and sync both first point the activity's
 * favourites field at VideoAdapter.selectedItems, so the activity and the adapter hold the same
 * list object.
 */
package app.ui2;

import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import igallery.launcher.ios.photos.iphotogallery.gallery.R;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.FavouritesActivity;

import coroutines.Coroutines;
import coroutines.CoroutineDispatchers;
import app.gallery.adapter.VideoAdapter;
import app.media.VideoItem;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.ArrayList;

public final class FavouritesClickListener implements View.OnClickListener{

    // Declarations
    public final int action;
    public final FavouritesActivity activity;

    // Constructor
    public FavouritesClickListener(FavouritesActivity activity, int action){
        this.action = action;
        this.activity = activity;
    }

    // Method

    @Override
    public final void onClick(View view) {
        FavouritesActivity act = activity;

        // 0: back, 1: share the selection, anything else: sync favourites
        switch (action){
            case 0:
                // Throws at once if the captured activity is null, before any work is done.
                Intrinsics.checkNotNullParameter(act, "this$0");
                act.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(act, "this$0");
                // The static selection is used by reference; with nothing selected, the intent
                // goes out with an empty stream list.
                act.favourites = VideoAdapter.selectedItems;
                int counter = act.favourites.size();
                String[] paths = new String[counter];
                for (int i = 0; i < counter; i++) {
                    paths[i] = ((VideoItem) act.favourites.get(i)).path;
                }
                ArrayList<Uri> mURIArrayList = new ArrayList();
                int size = act.favourites.size();
                for (int i2 = 0; i2 < size; i2++) {
                    // Items whose type is exactly "1" get an images content URI and all others a
                    // video URI, each made by appending the item id to the external collection;
                    // e.g. type "1" with id 42 gives the external images URI ending in /42.
                    mURIArrayList.add(Intrinsics.areEqual(((VideoItem) act.favourites.get(i2)).type, "1") ? ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri("external"), ((VideoItem) act.favourites.get(i2)).id) : ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external"), ((VideoItem) act.favourites.get(i2)).id));
                }
                Intent mIntent = new Intent("android.intent.action.SEND_MULTIPLE");
                // The text extra joins a string resource with a store page address built from this
                // app's package name.
                mIntent.putExtra("android.intent.extra.TEXT", act.getResources().getString(R.string.hare_txt) + " https://play.google.com/store/apps/details?id=" + act.getPackageName());
                mIntent.putExtra("android.intent.extra.STREAM", mURIArrayList);
                mIntent.setType("*/*");
                // The receiving app may read the shared URIs.
                mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    act.startActivity(mIntent);
                    break;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(act, "No media Found", Toast.LENGTH_SHORT).show();
                    break;
                }
            default:
                Intrinsics.checkNotNullParameter(act, "this$0");
                act.favourites = VideoAdapter.selectedItems;
                androidx.lifecycle.LifecycleCoroutineScope scopeF = androidx.lifecycle.S_2.f(act);
                CoroutineDispatcher dispatcherIo = CoroutineDispatchers.IO;
                // The completion handler runs whenever the sync job ends, whether it finishes
                // normally, fails or is cancelled.
                Coroutines.launch(scopeF, dispatcherIo, (launchScope, continuation) -> FavouritesSyncLoopKt.favouritesSyncLoop(act, continuation), 2).invokeOnCompletion(new FavouritesLoadCallback(act, 0));
                break;
        }
    }
}
