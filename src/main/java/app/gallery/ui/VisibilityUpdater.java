/*
 * Applies one of a fixed set of visibility changes to a RecentLibraryFragment's emptyText and
 * emptyLayout, chosen by requestCode when run. FragmentAttachListener and TabSelectedListener post
 * it with runOnUiThread because it changes views. Codes 0 and 5, and any code not matched such as
 * 6, show emptyLayout when items has entries and hide it when items is empty; code 5 also shows
 * emptyText. Code 1 shows emptyLayout, and codes 2, 3 and 4 hide both views.
 */
package app.gallery.ui;

import android.widget.LinearLayout;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class VisibilityUpdater implements Runnable {

    /**
     * Used only to pick the branch in run.
     */
    public final int requestCode;
    public final RecentLibraryFragment owner;

    public VisibilityUpdater(RecentLibraryFragment owner, int requestCode) {
        super();
        this.requestCode = requestCode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        final RecentLibraryFragment recentLibraryFragment = this.owner;
        switch (this.requestCode) {
            case 0:
                Intrinsics.checkNotNullParameter(recentLibraryFragment, "this$0");
                // Example: with three items emptyLayout becomes VISIBLE (0); with none it becomes
                // GONE (8).
                if (recentLibraryFragment.items.isEmpty()) {
                    ((LinearLayout) recentLibraryFragment.getBinding().emptyLayout).setVisibility(8);
                } else {
                    ((LinearLayout) recentLibraryFragment.getBinding().emptyLayout).setVisibility(0);
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(recentLibraryFragment, "this$0");
                ((LinearLayout) recentLibraryFragment.getBinding().emptyLayout).setVisibility(0);
                break;
            // Codes 2, 3 and 4 have identical bodies, each hiding both emptyText and emptyLayout.
            case 2:
                Intrinsics.checkNotNullParameter(recentLibraryFragment, "this$0");
                ((TextView) recentLibraryFragment.getBinding().emptyText).setVisibility(8);
                ((LinearLayout) recentLibraryFragment.getBinding().emptyLayout).setVisibility(8);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(recentLibraryFragment, "this$0");
                ((TextView) recentLibraryFragment.getBinding().emptyText).setVisibility(8);
                ((LinearLayout) recentLibraryFragment.getBinding().emptyLayout).setVisibility(8);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(recentLibraryFragment, "this$0");
                ((TextView) recentLibraryFragment.getBinding().emptyText).setVisibility(8);
                ((LinearLayout) recentLibraryFragment.getBinding().emptyLayout).setVisibility(8);
                break;
            case 5:
                // Unlike case 0, this case first makes emptyText visible and then applies the same
                // items test.
                Intrinsics.checkNotNullParameter(recentLibraryFragment, "this$0");
                ((TextView) recentLibraryFragment.getBinding().emptyText).setVisibility(0);
                if (recentLibraryFragment.items.isEmpty()) {
                    ((LinearLayout) recentLibraryFragment.getBinding().emptyLayout).setVisibility(8);
                } else {
                    ((LinearLayout) recentLibraryFragment.getBinding().emptyLayout).setVisibility(0);
                }
                break;
            default:
                // Reached for every code above 5 and for any negative code; it uses the same rule
                // as case 0.
                Intrinsics.checkNotNullParameter(recentLibraryFragment, "this$0");
                if (recentLibraryFragment.items.isEmpty()) {
                    ((LinearLayout) recentLibraryFragment.getBinding().emptyLayout).setVisibility(8);
                } else {
                    ((LinearLayout) recentLibraryFragment.getBinding().emptyLayout).setVisibility(0);
                }
                break;
        }
    }
}
