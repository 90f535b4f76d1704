/*
 * Fragment-level component that holds the activity-level ViewModelComponent and forwards
 * view-model factory requests to it. Its shown members are that factory lookup and an injection
 * method that sets nothing.
 */
package ads.loader;

import app.gallery.ui.FilterCallback;
import app.gallery.ui.SelectionCallback;
import app.gallery.ui.SortCallback;
import app.gallery.ui.ThumbnailCallback;
import app.gallery.ui.ViewerCallback;

import app.library.DeleteCallback;
import app.library.EditCallback;
import app.library.ItemCallback;
import app.library.LibraryFragment;
import app.library.OpenCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentComponent implements managers.FragmentAccess, component.ComponentMarker, ViewerCallback, SortCallback, FilterCallback, ThumbnailCallback, SelectionCallback, DeleteCallback, ItemCallback, EditCallback, OpenCallback {
    /**
     * Parent component; every getHiltInternalFactoryFactory call goes through it, and
     * ViewModelComponent builds a new factory on each call.
     */
    public final ViewModelComponent viewModelComponent;

    public FragmentComponent(ViewModelComponent viewModelComponent) {
        this.viewModelComponent = viewModelComponent;
    }

    /**
     * A fragment's view models come from its activity's factory.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return viewModelComponent.getHiltInternalFactoryFactory();
    }

    /**
     * LibraryFragment has no injected members, so there is nothing to set.
     */
    @Override
    public final void injectLibraryFragment(LibraryFragment fragment) {
    }
}
