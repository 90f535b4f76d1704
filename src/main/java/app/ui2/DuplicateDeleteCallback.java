/*
 * Steps the duplicate screen through work chosen by the variant given at construction. Variant 0
 * resets the selection state and starts DuplicateGroupCollector over a map. Variant 1 starts
 * ClearDuplicatesTask. Any other variant deletes the files in duplicateList. Below Android 11 the
 * delete job's completion runs a new variant-1 instance, so deleting and ClearDuplicatesTask form
 * one chain; from Android 11 on, a MediaStore delete request goes to the activity's result
 * launcher instead. h returns Unit in every case.
 */
package app.ui2;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.IntentSender;
import android.os.Build;
import android.provider.MediaStore;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.DuplicateActivity;

import java.util.ArrayList;
import java.util.Map;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;

public final class DuplicateDeleteCallback extends v6.h_2 implements u6.l_2 {
    public final DuplicateActivity activity;
    /**
     * Picks the branch in h: 0, 1, or any other value for the delete branch.
     */
    public final int variant;

    public DuplicateDeleteCallback(DuplicateActivity duplicateActivity, int i) {
        super(1);
        this.variant = i;
        this.activity = duplicateActivity;
    }

    @Override
    public final Object h(Object obj) {
        int i = this.variant;
        kotlin.Unit unit = Unit.INSTANCE;
        DuplicateActivity duplicateActivity = this.activity;
        switch (i) {
            case 0: {
                Map map = (Map) obj;
                // Selection, pending deletes and lastShownTime are reset before collecting, so a
                // new run starts from zero; DuplicateListSetupRoutine later shows lastShownTime as
                // the total size.
                duplicateActivity.selectedItems.clear();
                duplicateActivity.pendingDeletes.clear();
                DuplicateActivity.lastShownTime = 0;
                ArrayList results = new ArrayList();
                androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.S_2.f(duplicateActivity);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // DuplicateGroupCollector fills results on the main dispatcher, and
                // MultiStepCallback variant 1 receives that same list when the job completes,
                // whether it ended normally, failed or was cancelled.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DuplicateGroupCollector(map, results, duplicateActivity, null)).invokeOnCompletion(new MultiStepCallback(duplicateActivity, 1, results));
                break;
            }
            case 1: {
                // The completion cause is never read, so ClearDuplicatesTask starts even after a
                // failed or cancelled job.
                Throwable throwable = (Throwable) obj;
                androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.S_2.f(duplicateActivity);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearDuplicatesTask(duplicateActivity, null));
                break;
            }
            default: {
                Throwable throwable = (Throwable) obj;
                int sdkInt = Build.VERSION.SDK_INT;
                // From Android 11 on, the system asks the user to confirm the deletion.
                if (sdkInt >= 30) {
                    // An empty duplicateList sends no request. The list is filled by
                    // DuplicateUriCollector from the selected items.
                    if (!duplicateActivity.duplicateList.isEmpty()) {
                        ArrayList uris = duplicateActivity.duplicateList;
                        androidx.activity.result.ActivityResultLauncher activityLauncher = duplicateActivity.resultLauncher;
                        ContentResolver contentResolver = duplicateActivity.getContentResolver();
                        PendingIntent createDeleteRequest = sdkInt >= 30 ? MediaStore.createDeleteRequest(contentResolver, uris) : null;
                        // createDeleteRequest can only be null through the SDK check on the line
                        // above; the launch is skipped in that case.
                        if (createDeleteRequest != null) {
                            IntentSender intentSender = createDeleteRequest.getIntentSender();
                            activityLauncher.launch(new androidx.activity.result.IntentSenderRequest(intentSender, null, 0, 0));
                        }
                    }
                } else {
                    // DeleteDuplicatesTask runs on the default dispatcher. Once its job ends, a
                    // variant-1 instance of this class starts ClearDuplicatesTask.
                    F6.y_2.j(androidx.lifecycle.S_2.f(duplicateActivity), Dispatchers.getDefault(), new DeleteDuplicatesTask(duplicateActivity, null), 2).invokeOnCompletion(new DuplicateDeleteCallback(duplicateActivity, 1));
                    break;
                }
                break;
            }
        }
        return unit;
    }
}
