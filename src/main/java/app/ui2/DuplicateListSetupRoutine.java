/*
 * Coroutine body that stops and hides the loading animation, attaches a vertical DuplicateAdapter
 * over the given list, reveals the content layout and writes the summary line. g builds a fresh
 * instance through l with the supplied continuation and runs its body n at once with Unit, so
 * activity and list are carried over unchanged.
 */
package app.ui2;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.gallery.adapter.DuplicateAdapter;
import app.gallery.scan.AppDirs;
import utils.CursorUtils;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.DuplicateActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

// Hides the loading animation and shows the found duplicates with their count and total size.
public final class DuplicateListSetupRoutine extends o6.h_2 implements u6.p {
    public final DuplicateActivity activity;
    public final List list;

    public DuplicateListSetupRoutine(DuplicateActivity duplicateActivity, ArrayList items, m6.d_2 continuation) {
        super(2, continuation);
        this.activity = duplicateActivity;
        this.list = items;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        DuplicateListSetupRoutine duplicateListSetupRoutine = (DuplicateListSetupRoutine) l((F6.v_2) obj, (m6.d_2) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        duplicateListSetupRoutine.n(unit);
        return unit;
    }

    @Override
    public final m6.d_2 l(Object obj, m6.d_2 continuation) {
        return new DuplicateListSetupRoutine(this.activity, (ArrayList) this.list, continuation);
    }

    @Override
    public final Object n(Object obj) {
        w3.e_2.H(obj);
        DuplicateActivity duplicateActivity = this.activity;
        ((LottieAnimationView) duplicateActivity.getBinding().loadingAnimation).cancelAnimation();
        ((LottieAnimationView) duplicateActivity.getBinding().loadingAnimation).setVisibility(8);
        ((RecyclerView) duplicateActivity.getBinding().recyclerView).setLayoutManager(new LinearLayoutManager(duplicateActivity, 1, false));
        DuplicateAdapter mediaAdapter2 = new DuplicateAdapter(duplicateActivity, this.list);
        ((RecyclerView) duplicateActivity.getBinding().recyclerView).setHasFixedSize(true);
        ((RecyclerView) duplicateActivity.getBinding().recyclerView).setAdapter(mediaAdapter2);
        ((LinearLayout) duplicateActivity.getBinding().contentLayout).setVisibility(0);
        TextView textView = (TextView) duplicateActivity.getBinding().summaryText;
        // The count comes from DuplicateActivity.selectedItems, not from list, and the size from
        // lastShownTime, which DuplicateDeleteCallback sets to 0 before collecting.
        int size = DuplicateActivity.selectedItems.size();
        File file = AppDirs.directory;
        // With 3 selected items and lastShownTime 2048, the text is "3 Files " followed by
        // CursorUtils.formatSize(2048) and then " Size".
        textView.setText(size + " Files " + CursorUtils.formatSize(DuplicateActivity.lastShownTime) + " Size");
        return Unit.INSTANCE;
    }
}
