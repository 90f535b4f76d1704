/*
 * Reacts to TabLayout selections in one of two modes chosen by classId. With 0, the target is a
 * RecentLibraryFragment: selecting a tab stores its index under "recentLibrarypos" through the
 * fragment's prefsEditor, and selecting index 3 also posts VisibilityUpdater code 6 on the UI
 * thread. With any other classId, the target must be a ViewPager, which a selection moves to the
 * tab's index. Reselect and unselect only check their argument in mode 0 and do nothing otherwise.
 */
package app.gallery.ui;

import android.content.SharedPreferences;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.internal.Intrinsics;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final int classId;
    /**
     * Typed as Object because its class depends on classId; a mismatch fails with
     * ClassCastException on the first selection.
     */
    public final Object target;

    public TabSelectedListener(Object obj, int i) {
        super();
        this.classId = i;
        this.target = obj;
    }

    private final void onTabIgnored(TabLayout.Tab tab) {
    }

    private final void onTabDiscarded(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // This callback and onTabUnselected do nothing beyond checking the tab argument.
        if (this.classId != 0) {
            return;
        }
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        if (this.classId == 0) {
            Intrinsics.checkNotNullParameter(tab, "tab");
            RecentLibraryFragment recentLibraryFragment = (RecentLibraryFragment) this.target;
            SharedPreferences.Editor editor = recentLibraryFragment.prefsEditor;
            // prefsEditor must be set on the fragment before any selection, or checkNotNull
            // throws.
            Intrinsics.checkNotNull(editor);
            editor.putInt("recentLibrarypos", tab.getPosition());
            SharedPreferences.Editor editor2 = recentLibraryFragment.prefsEditor;
            Intrinsics.checkNotNull(editor2);
            // commit writes synchronously, so the saved index is persisted before the position
            // check below runs.
            editor2.commit();
            if (tab.getPosition() == 3) {
                // Code 6 reaches VisibilityUpdater's default case, which sets emptyLayout from
                // whether items is empty.
                recentLibraryFragment.N().runOnUiThread(new VisibilityUpdater(recentLibraryFragment, 6));
                return;
            }
            return;
        }
        ((ViewPager) this.target).setCurrentItem(tab.getPosition());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        if (this.classId != 0) {
            return;
        }
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
