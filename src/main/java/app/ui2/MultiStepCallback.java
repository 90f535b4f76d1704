/*
 * One Function1 class serves five unrelated callbacks chosen by mode, and the two captured objects
 * are cast to different types in each mode. Modes 0, 1, 3 and the default take a Throwable that is
 * null on success. Mode 2 takes a list of VideoItem. Modes 0, 1 and 3 react the same way whether
 * or not the job failed. The default mode bridges a Deferred's result into a
 * CallbackToFutureAdapter.Completer.
 */
package app.ui2;

import android.app.Dialog;
import android.net.Uri;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.LifecycleOwnerKt;

import app.common.UiTaskRunnable;
import app.gallery.media.FavouritesViewModel;
import app.gallery.media.PlaceViewModel;
import app.media.VideoItem;
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.CompressActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.DuplicateActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

public final class MultiStepCallback extends Lambda implements Function1 {
    /**
     * 0 compress done, 1 duplicates ready, 2 favourites list received, 3 place check done, any
     * other value future completion. first and second must match the types cast in that branch, or
     * invoke throws ClassCastException.
     */
    public final int mode;
    public final Object first;
    public final Object second;

    /**
     * The constructor order is first object, mode, second object, which differs from the field
     * order.
     */
    public MultiStepCallback(Object obj, int i, Object obj2) {
        super(1);
        this.mode = i;
        this.first = obj;
        this.second = obj2;
    }

    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (this.mode) {
            case 0:
                Throwable th = (Throwable) obj;
                CompressActivity compressActivity = (CompressActivity) obj3;
                // Completion handlers run on the thread that finished the job, so the dialog work
                // is posted to the UI thread with code 12.
                compressActivity.runOnUiThread(new UiTaskRunnable((Dialog) obj2, 12, compressActivity));
                return unit;
            case 1:
                Throwable th2 = (Throwable) obj;
                DuplicateActivity duplicateActivity = (DuplicateActivity) obj3;
                ArrayList list = (ArrayList) (List) obj2;
                // The setup routine is launched on the main dispatcher in the activity's lifecycle
                // scope and receives the captured list.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(duplicateActivity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new DuplicateListSetupRoutine(duplicateActivity, list, (m6.d_2) null));
                return unit;
            case 2:
                List list2 = (List) obj;
                ArrayList arrayList = (ArrayList) obj3;
                FavouritesViewModel favouritesViewModel = (FavouritesViewModel) obj2;
                // The target list is cleared first so it mirrors the incoming list exactly. Two
                // incoming items give two MediaFiles, not appended extras.
                arrayList.clear();
                int size = list2.size();
                for (int i = 0; i < size; i++) {
                    // Each stored url string is parsed back into a Uri, and the remaining
                    // VideoItem fields are copied in order with an empty string as the last
                    // MediaFile field.
                    Uri parse = Uri.parse(((VideoItem) list2.get(i)).url);
                    Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
                    arrayList.add(new MediaFile(parse, ((VideoItem) list2.get(i)).id, ((VideoItem) list2.get(i)).path, ((VideoItem) list2.get(i)).type, ((VideoItem) list2.get(i)).name, ((VideoItem) list2.get(i)).date, ((VideoItem) list2.get(i)).duration, ((VideoItem) list2.get(i)).size, ""));
                }
                favouritesViewModel.favouritesData2.g(arrayList);
                return unit;
            case 3:
                Throwable th3 = (Throwable) obj;
                PlaceViewModel placeViewModel = (PlaceViewModel) obj3;
                placeViewModel.placeExists.g(((Ref.IntRef) obj2).element);
                return unit;
            default:
                Throwable th4 = (Throwable) obj;
                // Completes the pending future with the outcome of the finished deferred
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) obj3;
                if (th4 != null) {
                    if (th4 instanceof CancellationException) {
                        // Cancellation is reported as a cancelled future, not as an exception.
                        completer.setCancelled();
                    } else {
                        completer.setException(th4);
                    }
                } else {
                    // getCompleted returns at once without suspending, because the handler runs
                    // only after the deferred has finished without error.
                    Object obj4 = ((Deferred) obj2).getCompleted();
                    completer.set(obj4);
                }
                return unit;
        }
    }
}
