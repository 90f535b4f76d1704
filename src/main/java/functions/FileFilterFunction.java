/*
 * One Function1 that acts by the kind fixed at construction and writes the value it receives into
 * the owner's state. The owner is cast to the class that kind expects, so pairing a kind with the
 * wrong owner throws ClassCastException on the first call. Every branch returns Unit, and kinds
 * without a branch do nothing.
 */
package functions;

import java.util.ArrayList;
import java.util.Collection;

import androidx.viewpager2.widget.ViewPager2;

import app.gallery.ui.RecentLibraryFragment;
import app.gallery.ui.VisibilityUpdater;
import app.ui2.ListObserver;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.AlbumsActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.CompressActivity;
import store.AppStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observer functions, one behaviour per kind. Kind 3: told the device's albums, the albums screen
 * keeps them and follows the media list for its Recents entry.
 * Kind 4: told the value of the compress screen's quality slider, keeps it as the JPEG quality the
 * compression uses. Kind 7: the library tab keeps the device's photos and videos, and on the
 * all-photos page shows the select bar once there are any.
 */
public final class FileFilterFunction implements Function1 {
    public final Object owner;
    public final int kind;

    public FileFilterFunction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 4: {
                ((CompressActivity) this.owner).quality = (Integer) value;
                return Unit.INSTANCE;
            }
            case 3: {
                AlbumsActivity activity = (AlbumsActivity) this.owner;
                // Clears and refills the list, so each call replaces the albums rather than adding
                // to them. An empty list leaves items empty and registers no observer.
                activity.items.clear();
                activity.items.addAll((Collection) value);
                // The albums screen's grid is filled by the media list's observer, which puts the
                // Recents entry ahead of these albums.
                if (!activity.items.isEmpty()) {
                    AppStore.instance.observe(activity, new ListObserver(activity, 0));
                }
                return Unit.INSTANCE;
            }
            case 7: {
                RecentLibraryFragment fragment = (RecentLibraryFragment) this.owner;
                ArrayList items = fragment.items;
                items.clear();
                // A null value just leaves the list cleared instead of failing in addAll.
                if (value != null) {
                    items.addAll((Collection) value);
                }
                // Checks binding before getBinding() so that a call arriving while the fragment
                // has no binding does nothing to the views. Only page index 3 triggers the update;
                // on any other page the data is stored but no view changes.
                if (fragment.binding != null && ((ViewPager2) fragment.getBinding().viewPager).getCurrentItem() == 3) {
                    // runOnUiThread runs the updater at once when already on the main thread and
                    // posts it otherwise. requireActivity throws IllegalStateException if the
                    // fragment is detached.
                    fragment.requireActivity().runOnUiThread(new VisibilityUpdater(fragment, 0));
                }
                return Unit.INSTANCE;
            }
            // Kinds 0, 1, 2, 5, 6 and any others reach here and have no effect.
            default:
                return Unit.INSTANCE;
        }
    }
}
