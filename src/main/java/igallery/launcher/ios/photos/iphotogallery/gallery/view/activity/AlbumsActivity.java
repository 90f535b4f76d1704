/*
 * Shows albums in a two-column grid that is backed by a PlacesViewModel, and creates its
 * dependency component lazily for injection. The constructor registers an injector that runs once
 * a context is available, and sets up a view model that is resolved lazily. onCreate first calls
 * superOnCreate, which prepares the saved-state holder, then inflates and checks the layout, wires
 * the adapter and observes the view model's importStatus. Each onResume launches a refresh job on
 * the IO dispatcher, and onDestroy clears the holder that superOnCreate obtained.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.view.activity;

import functions.FileFilterFunction;

import coroutines.CoroutineDispatchers;
import coroutines.Coroutines;

import androidx.lifecycle.ViewModelLazy;

import components.ComponentProvider;

import androidx.viewbinding.ViewBindings;

import app.gallery.scan.ItemSpacingDecoration;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.S_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import producers.ViewModelProducer;

import app.ui2.ActivityInjector;
import app.ui2.HeaderInsetListener;
import app.ui2.LifecycleObserverAdapter;
import app.ui2.ViewClickHandler;

import app.gallery.adapter.AlbumAdapter;

import app.gallery.media.PlacesViewModel;

import app.ui2.AlbumsRefreshJobKt;

import igallery.launcher.ios.photos.iphotogallery.R;

import java.util.ArrayList;

import bindings.ActivityAlbumsBinding;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import injection.ActivityComponent;

import factories.HiltViewModelFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AlbumsActivity extends BaseActivity implements ComponentProvider {

    /**
     * Volatile so that the double-checked locking in getActivityComponent never hands out a
     * component that another thread has only partly published.
     */
    public volatile ActivityComponent componentManager;

    /**
     * Guards creation of componentManager so at most one component is ever built per activity.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Not built until getValue is first called in onCreate.
     */
    public final ViewModelLazy viewModel;

    /**
     * Assigned in onCreate; getBinding throws if it is read earlier.
     */
    public ActivityAlbumsBinding binding;

    public AlbumAdapter adapter;
    /**
     * Stays null unless the application implements ComponentProvider, which is why onDestroy
     * checks it before clearing.
     */
    public SavedStateHandleHolder presenter;

    public AlbumsActivity() {
        super();

        // The injector runs once the activity's context becomes available.
        addOnContextAvailableListener(new ActivityInjector(this, 1));
        // The three producers are passed in ViewModelLazy's parameter order: store (14), factory
        // (13), then creation extras (15).
        final ViewModelProducer factoryProducer = new ViewModelProducer(this, 13);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PlacesViewModel.class),
                new ViewModelProducer(this, 14),
                factoryProducer, new ViewModelProducer(this, 15));
    }

    public final ArrayList items = new ArrayList<>();

    public final ArrayList pendingItems = new ArrayList<>();

    public static final int DEFAULT_INDEX = 0;

    /**
     * The first null check skips the lock once the component exists. The second check, inside the
     * lock, stops two racing threads from each creating a component.
     */
    public final ActivityComponent getActivityComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponent((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null when it is called
     * before onCreate has built the binding.
     */
    public final ActivityAlbumsBinding getBinding() {
        ActivityAlbumsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    /**
     * Must run first in onCreate so that the component and holder exist before any view model is
     * resolved.
     */
    public final void superOnCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getApplication() instanceof ComponentProvider) {
            SavedStateHandleHolder presenter = getActivityComponent().getAdManager();
            this.presenter = presenter;
            // Default creation extras are supplied only when the holder reports itself invalid, so
            // a valid holder keeps the extras it already has.
            if (presenter.isInvalid()) {
                presenter.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the lazily created component, so this call also triggers its creation.
        return this.getActivityComponent().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform default factory, so view models requested through this activity go
        // through HiltViewModelFactory.
        return HiltViewModelFactory.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        this.superOnCreate(savedInstanceState);
        // Inflated with no parent and without attaching; setContentView attaches the root later.
        View inflate = this.getLayoutInflater().inflate(R.layout.activity_albums, null, false);

        // id always holds the view currently being looked up, so the failure message names the
        // first missing view. For example, if the grid view is absent, id is R.id.recyclerView
        // when the exception is thrown.
        int id;
        id = R.id.backButton;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(inflate, R.id.backButton);
        if (backButton != null) {
            id = R.id.banner;
            // The banner, container and title views are only checked for presence; they are not
            // stored in the binding.
            if ((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.banner) != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                if (recyclerView != null) {
                    id = R.id.recyclerviewContainer;
                    if ((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.recyclerviewContainer) != null) {
                        id = R.id.toolbar;
                        RelativeLayout toolbar = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                        if (toolbar != null) {
                            id = R.id.txtToolbarTitle;
                            if ((TextView) ViewBindings.findChildViewById(inflate, R.id.txtToolbarTitle) != null) {
                                ActivityAlbumsBinding binding = new ActivityAlbumsBinding((ConstraintLayout) inflate, backButton, recyclerView, toolbar);
                                this.binding = binding;
                                setContentView((ConstraintLayout) getBinding().root);
                                ((ConstraintLayout) getBinding().root).setOnApplyWindowInsetsListener(new HeaderInsetListener(this, 1));
                                ((ImageView) getBinding().backButton).setOnClickListener(new ViewClickHandler(this, 0));
                                ((RecyclerView) this.getBinding().recyclerView).addItemDecoration(new ItemSpacingDecoration(2, 25));
                                ((RecyclerView) getBinding().recyclerView).setHasFixedSize(true);

                                ((RecyclerView) getBinding().recyclerView).setLayoutManager(new GridLayoutManager(this, 2, 1, false));

                                // Resolving the lazy view model here creates or reuses it through
                                // the factory above.
                                PlacesViewModel dataViewModel = (PlacesViewModel) this.viewModel.getValue();
                                Intrinsics.checkNotNullParameter(dataViewModel, "dataViewModel");
                                // The adapter starts with an empty album list and holds this
                                // activity and the view model.
                                AlbumAdapter albumAdapter = new AlbumAdapter(1);
                                albumAdapter.host = this;
                                albumAdapter.activity = dataViewModel;
                                albumAdapter.albums = new ArrayList<>();
                                this.adapter = albumAdapter;
                                ((RecyclerView) getBinding().recyclerView).setAdapter(this.adapter);
                                ((PlacesViewModel) this.viewModel.getValue()).importStatus.d(this, new LifecycleObserverAdapter(1, new FileFilterFunction(this, 3)));
                                // Returning here skips the exception, which is reached only when
                                // some lookup returned null.
                                return;
                            }
                        }
                    }
                }
            }
        }

        String resourceName = inflate.getResources().getResourceName(id);
        // Names the missing view through its resource name, for example the one for R.id.toolbar
        // if that lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when superOnCreate skipped creating the holder.
        SavedStateHandleHolder presenter = this.presenter;
        if (presenter != null) {
            presenter.clear();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new refresh job is launched on every resume, after BaseActivity has applied the bar
        // theme. The lambda ignores its scope and passes this activity to albumsRefreshJob.
        Coroutines.launch(S_2.f(this), CoroutineDispatchers.io, (launchScope, continuation) -> AlbumsRefreshJobKt.albumsRefreshJob(this, continuation), 2);
    }
}
