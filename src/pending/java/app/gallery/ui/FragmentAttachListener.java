package app.gallery.ui;

import p0.T_2;

import app.library.LibraryFragment;

/**
 * Records the library fragment when it attaches to the watched fragment manager.
 */
public final class FragmentAttachListener implements T_2 {

    public final RecentLibraryFragment owner;

    public FragmentAttachListener(RecentLibraryFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void b(final p0.O_2 fragmentManager, final p0.y_2 f) {
        final RecentLibraryFragment owner = this.owner;
        v6.g_2.e(owner, "this$0");
        v6.g_2.e(fragmentManager, "fragmentManager");
        v6.g_2.e(f, "fragment");
        // Other fragments are ignored. A later LibraryFragment replaces the stored one, and the
        // view update is posted to the UI thread.
        if (f instanceof LibraryFragment) {
            owner.componentHolder = (LibraryFragment) f;
            owner.N().runOnUiThread(new VisibilityUpdater(owner, 1));
        }
    }
}
