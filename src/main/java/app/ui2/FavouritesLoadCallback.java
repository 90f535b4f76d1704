/*
 * Callback with two modes that works on a FavouritesActivity. Mode 0 takes a Throwable, launches
 * FavouritesResetCoroutine on the main dispatcher and re-subscribes the activity to its
 * favourites. Any other mode takes the loaded list of MediaFile, converts it to VideoItem rows and
 * pushes them into the activity's favouritesAdapter through a DiffUtil pass. It then posts a UI
 * task that carries the original list.
 */
package app.ui2;

import androidx.recyclerview.widget.DiffUtil;
import app.gallery.adapter.MediaDiffCallback;
import app.gallery.adapter.VideoAdapter;
import app.media.VideoItem;
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.FavouritesActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.UiTaskRunnable;

import java.util.ArrayList;
import kotlinx.coroutines.Dispatchers;

public final class FavouritesLoadCallback extends Lambda implements Function1 {
    public final int mode;

    public final FavouritesActivity activity;

    public FavouritesLoadCallback(FavouritesActivity favouritesActivity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = favouritesActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        FavouritesActivity favouritesActivity = this.activity;
        switch (this.mode) {
            case 0:
                Throwable throwable = (Throwable) obj;
                kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // The reset coroutine is launched before observeFavourites is called, and it runs
                // on Dispatchers.getMain() because it changes view visibility and redraws the
                // adapter.
                F6.y_2.j(androidx.lifecycle.S_2.f(favouritesActivity), Dispatchers.getMain(), new FavouritesResetCoroutine(favouritesActivity, null), 2);
                favouritesActivity.getViewModel().observeFavourites(favouritesActivity);
                break;
            default:
                ArrayList arrayList = (ArrayList) obj;
                ArrayList arrayList2 = new ArrayList();
                int size2 = arrayList.size();
                int i = 0;
                while (i < size2) {
                    String string = ((MediaFile) arrayList.get(i)).getUri().toString();
                    Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                    // Each MediaFile becomes a VideoItem built from its URI string, id, path,
                    // type, name, date, duration and size, in input order. For example, 3 files
                    // give 3 items at indices 0 to 2.
                    arrayList2.add(new VideoItem(string, ((MediaFile) arrayList.get(i)).getId(), ((MediaFile) arrayList.get(i)).getPath(), ((MediaFile) arrayList.get(i)).getType(), ((MediaFile) arrayList.get(i)).getName(), ((MediaFile) arrayList.get(i)).getDate(), ((MediaFile) arrayList.get(i)).getDuration(), ((MediaFile) arrayList.get(i)).getSize()));
                    i++;
                }
                VideoAdapter videoAdapter = favouritesActivity.favouritesAdapter;
                // favouritesAdapter must already exist; checkNotNull throws NullPointerException
                // otherwise.
                Intrinsics.checkNotNull(videoAdapter);
                ArrayList videos = videoAdapter.videos;
                // The diff must be computed before videos is cleared. MediaDiffCallback receives
                // the same list object the adapter keeps, so clearing it first would compare the
                // new content against itself.
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MediaDiffCallback(videos, arrayList2, 2));
                videos.clear();
                videos.addAll(arrayList2);
                diffResult.dispatchUpdatesTo(videoAdapter);
                // After the structural updates, every row is rebound as well. With 3 items this is
                // notifyItemRangeChanged(0, 3); an empty input clears the adapter and notifies a
                // range of 0.
                videoAdapter.notifyItemRangeChanged(0, videos.size());
                favouritesActivity.runOnUiThread(new UiTaskRunnable(arrayList, 13, favouritesActivity));
                break;
        }
        return unit;
    }
}
