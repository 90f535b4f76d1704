/*
 * Handles taps on two DuplicateActivity buttons, with the branch picked by the action code given
 * at construction. The delete branch reads the static selectedItems list and shows a toast when it
 * is empty. Otherwise it passes the activity's lifecycle scope, the IO dispatcher and a
 * DuplicateUriCollector to F6.y_2.j, and chains DuplicateDeleteCallback onto that call's
 * completion.
 */
package app.ui2;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.DuplicateActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class DuplicateActionListener implements View.OnClickListener {
    /**
     * Fixed for the listener's life, so each instance serves one button: 0 for delete, any other
     * value for leaving.
     */
    public final int action;
    public final DuplicateActivity activity;

    public DuplicateActionListener(DuplicateActivity duplicateActivity, int i) {
        this.action = i;
        this.activity = duplicateActivity;
    }

    @Override
    public final void onClick(View view) {
        DuplicateActivity duplicateActivity = this.activity;
        // action 0 starts deleting the selected images, any other action calls finishWithAd
        switch (this.action) {
            case 0:
                ArrayList arrayList = DuplicateActivity.selectedItems;
                Intrinsics.checkNotNullParameter(duplicateActivity, "this$0");
                // selectedItems is static, so this check sees selections made anywhere in
                // DuplicateActivity; a list size can't be negative, so only an empty list matches.
                if (DuplicateActivity.selectedItems.size() <= 0) {
                    Toast.makeText(duplicateActivity, "Please Select image to delete first.", 0).show();
                    return;
                } else {
                    // DuplicateDeleteCallback is attached with invokeOnCompletion on the returned
                    // value, so it runs only after the DuplicateUriCollector work has completed.
                    F6.y_2.j(LifecycleOwnerKt.getLifecycleScope(duplicateActivity), Dispatchers.getIO(), new DuplicateUriCollector(duplicateActivity, null), 2).invokeOnCompletion(new DuplicateDeleteCallback(duplicateActivity, 2));
                    return;
                }
            default:
                ArrayList arrayList2 = DuplicateActivity.selectedItems;
                Intrinsics.checkNotNullParameter(duplicateActivity, "this$0");
                duplicateActivity.finishWithAd();
                return;
        }
    }
}
