/*
 * Watches fragments attached to a FragmentManager on behalf of a RecentLibraryFragment. When a
 * LibraryFragment attaches, it is stored in the owner's componentHolder, and VisibilityUpdater
 * code 1, which shows emptyLayout, is posted with runOnUiThread on the owner's N().
 */
package app.gallery.ui;

import androidx.fragment.app.FragmentOnAttachListener;

import app.library.LibraryFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentAttachListener implements FragmentOnAttachListener {

    public final RecentLibraryFragment owner;

    public FragmentAttachListener(RecentLibraryFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAttachFragment(final androidx.fragment.app.FragmentManager fragmentManager, final androidx.fragment.app.Fragment f) {
        final RecentLibraryFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(f, "fragment");
        // Any other fragment type is ignored, so componentHolder keeps the LibraryFragment it last
        // received.
        if (f instanceof LibraryFragment) {
            owner.componentHolder = (LibraryFragment) f;
            owner.N().runOnUiThread(new VisibilityUpdater(owner, 1));
        }
    }
}
