/*
 * Shows a two-row grid, scrolling sideways and backed by AlbumAdapter, and gates it behind media
 * read permissions. A builds the view binding from the inflated layout and attaches the adapter to
 * the PlacesViewModel in dataViewModel; J then wires click listeners and observers on that view
 * model and on FavouritesViewModel. F checks the permissions for the running API level and either
 * starts the startup steps with the IO dispatcher or shows only the permission layout. The
 * remaining members wrap the context, look up the component once, and launch screens through
 * launchWithInterstitialAd.
 */
package app.gallery.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.S_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import app.gallery.adapter.AlbumAdapter;
import app.gallery.databinding.PhotosBinding;
import app.gallery.media.PlacesViewModel;
import app.gallery.media.FavouritesViewModel;
import app.gallery.scan.AppDirs;
import app.gallery.scan.GridSpacingDecoration;
import app.ui2.HeaderInsetListener;
import app.ui2.LifecycleObserverAdapter;
import ads.banner.AdBannerHelper;
import ads.banner.InterstitialLoadCallback;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * b() supplies the component object for the N5.b_2 interface; x and y cast that object to
 * PhotosFragmentInjector at most once per instance.
 */
public final class PhotosFragment extends p0.y_2 implements N5.b_2 {
    static final String ARG_PARAM1 = "param1";
    static final String ARG_PARAM2 = "param2";

    /**
     * Null until A has found every required child view; getBinding throws while it is still null,
     * so nothing may read it before A runs.
     */
    public PhotosBinding binding;
    /**
     * Assigned in A, so each call of A replaces it with a new adapter whose album list starts
     * empty.
     */
    public AlbumAdapter photoAdapter;
    /**
     * Assigned in z from MediaResultCallback variant 0 and contract variant 0.
     */
    public p0.r_2 permissionLauncher;
    /**
     * Built once by initComponentContext around super.l(); x compares its base context with the
     * attaching activity to reject a second attach to a different one.
     */
    public L5.h_2 componentContext;
    /**
     * Result of f.a_2.n on the base context, recorded together with componentContext; l() returns
     * null only when this is false and super.l() is null.
     */
    public boolean hasBaseContext;
    /**
     * volatile so the double-checked lock in b() never lets another thread see a half-built
     * manager.
     */
    public volatile L5.f_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by x and y so that whichever of them runs first does the component lookup and the
     * other skips it.
     */
    public boolean componentInjected = false;
    /**
     * Each resolves on its first getValue and then returns the same view model; dataViewModel and
     * mediaViewModel are typed PlacesViewModel, permissionViewModel FavouritesViewModel.
     */
    public final androidx.lifecycle.ViewModelLazy dataViewModel;
    public final androidx.lifecycle.ViewModelLazy mediaViewModel;
    public final androidx.lifecycle.ViewModelLazy permissionViewModel;
    public final ArrayList mediaFiles = new ArrayList<>();
    public final ArrayList selectedItems = new ArrayList<>();
    public String folderName = "";
    public final p0.r_2 manageStorageLauncher;

    public PhotosFragment() {
        // Each view model gets its own owner Lazy, computed once from an ActivityProvider variant
        // wrapped in PreferencesFileCheck. That one Lazy is shared by both ViewModelOwnerAccessor
        // instances and the StoreProvider of the same ViewModelLazy, so the store, factory and
        // extras producers all read one owner. Accessor numbers follow ViewModelLazy's argument
        // order: an even variant in the store position, the next odd one in the extras position.
        ActivityProvider fragmentProducer = new ActivityProvider(1, this);
        kotlin.Lazy owner = kotlin.LazyKt.lazy(new PreferencesFileCheck(fragmentProducer, 1));
        this.dataViewModel = new androidx.lifecycle.ViewModelLazy(Reflection.getOrCreateKotlinClass(PlacesViewModel.class), new ViewModelOwnerAccessor(owner, 2), new StoreProvider(this, 2, owner), new ViewModelOwnerAccessor(owner, 3));
        ActivityProvider fragmentProducer2 = new ActivityProvider(2, this);
        kotlin.Lazy owner2 = kotlin.LazyKt.lazy(new PreferencesFileCheck(fragmentProducer2, 2));
        // mediaViewModel asks for the same PlacesViewModel class as dataViewModel but through a
        // separate owner Lazy built from ActivityProvider variant 2, so the two lookups are
        // independent of each other.
        this.mediaViewModel = new androidx.lifecycle.ViewModelLazy(Reflection.getOrCreateKotlinClass(PlacesViewModel.class), new ViewModelOwnerAccessor(owner2, 4), new StoreProvider(this, 0, owner2), new ViewModelOwnerAccessor(owner2, 5));
        ActivityProvider fragmentProducer3 = new ActivityProvider(0, this);
        kotlin.Lazy owner3 = kotlin.LazyKt.lazy(new PreferencesFileCheck(fragmentProducer3, 0));
        // FavouritesViewModel uses the owner Lazy from ActivityProvider variant 0 with accessor
        // variants 0 and 1; F and J both read this view model.
        this.permissionViewModel = new androidx.lifecycle.ViewModelLazy(Reflection.getOrCreateKotlinClass(FavouritesViewModel.class), new ViewModelOwnerAccessor(owner3, 0), new StoreProvider(this, 1, owner3), new ViewModelOwnerAccessor(owner3, 1));
        f.a_2 contract = new f.a_2(3);
        // Created during construction alongside the view-model lazies, from MediaResultCallback
        // variant 1 and contract variant 3, whereas permissionLauncher waits for z.
        this.manageStorageLauncher = (p0.r_2) M(new MediaResultCallback(this, 1), contract);
    }

    @Override
    public final LayoutInflater E(Bundle bundle) {
        // Clones the superclass's inflater into an L5.h_2 wrapper that holds this fragment, so
        // views inflated through the returned inflater get the wrapped context instead of the
        // plain one.
        LayoutInflater inflater = super.E(bundle);
        return inflater.cloneInContext(new L5.h_2(inflater, this));
    }

    @Override
    public final void F() {
        this.b0 = true;
        // Both permissions of the pair must be granted: READ_MEDIA_IMAGES and READ_MEDIA_VIDEO
        // from API 33, READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE below it. For example, on
        // API 34 with images granted and video denied, the inner || is true, its negation false,
        // and the permission layout is shown.
        if (Build.VERSION.SDK_INT >= 33 ? !(ContextCompat.checkSelfPermission(N(), "android.permission.READ_MEDIA_IMAGES") != 0 || ContextCompat.checkSelfPermission(N(), "android.permission.READ_MEDIA_VIDEO") != 0) : !(ContextCompat.checkSelfPermission(N(), "android.permission.READ_EXTERNAL_STORAGE") != 0 || ContextCompat.checkSelfPermission(N(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0)) {
            ((FavouritesViewModel) this.permissionViewModel.getValue()).observeFavourites(this);
            // Favourites are observed only on this granted path, before the work starts. F6.y_2.j
            // receives Dispatchers.getIO() and a lambda that calls runStartupSteps.
            // invokeOnCompletion attaches AlbumsLoadedHandler variant 0 to the returned job, so it
            // runs when the job ends by finishing, failing or being cancelled.
            F6.y_2.j(S_2.f(this), Dispatchers.getIO(), (launchScope, continuation) -> StartupStepsCoroutineKt.runStartupSteps(this, continuation), 2).invokeOnCompletion(new AlbumsLoadedHandler(this, 0));
            // Granted path: the permission layout is hidden (8 is View.GONE) and the content and
            // menu button are shown (0 is View.VISIBLE); the early return skips the denied branch
            // below.
            getBinding().permissionLayout.setVisibility(8);
            getBinding().contentScroll.setVisibility(0);
            getBinding().menuButton.setVisibility(0);
            return;
        }
        // Any denied permission leaves only the permission layout visible; the content and its
        // menu button are hidden and no loading starts.
        getBinding().permissionLayout.setVisibility(0);
        getBinding().contentScroll.setVisibility(8);
        getBinding().menuButton.setVisibility(8);
    }

    @Override
    public final void J(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        View extraLayout;
        int visibility;
        // extraLayout and extraDivider share one visibility: shown from API 30, hidden below it.
        // This is the same level at which BottomNavClickListener checks all-files access before
        // opening the vault.
        if (Build.VERSION.SDK_INT >= 30) {
            extraLayout = getBinding().extraLayout;
            visibility = 0;
        } else {
            extraLayout = getBinding().extraLayout;
            visibility = 8;
        }
        extraLayout.setVisibility(visibility);
        getBinding().extraDivider.setVisibility(visibility);
        // MenuClickListener3 variant 7 handles the action card and variant 0 the menu button; both
        // are set on the current binding rather than on the view passed in.
        getBinding().actionCard.setOnClickListener(new MenuClickListener3(this, 7));
        getBinding().menuButton.setOnClickListener(new MenuClickListener3(this, 0));
        // Each observer is registered with p() as its first argument and wrapped in
        // LifecycleObserverAdapter variant 5. AlbumsLoadedHandler variants 1 to 4 tell apart
        // import status, search results, search errors and favourites.
        this.getDataViewModel().importStatus.d(p(), new LifecycleObserverAdapter(5, new AlbumsLoadedHandler(this, 1)));
        this.getDataViewModel().searchResults.d(p(), new LifecycleObserverAdapter(5, new AlbumsLoadedHandler(this, 2)));
        this.getDataViewModel().searchError.d(p(), new LifecycleObserverAdapter(5, new AlbumsLoadedHandler(this, 3)));
        ((FavouritesViewModel) this.permissionViewModel.getValue())
                .favouritesData2
                .d(p(), new LifecycleObserverAdapter(5, new AlbumsLoadedHandler(this, 4)));
    }

    public final void clearAllLists() {
        // Each holder gets its own new empty list, so a later change to one cannot appear in
        // another; nine of the ten are on dataViewModel, while mediaItems is on mediaViewModel.
        getDataViewModel().recentItems.g(new ArrayList<>());
        getDataViewModel().searchItems.g(new ArrayList<>());
        getDataViewModel().searchError.g(new ArrayList<>());
        ((PlacesViewModel) this.mediaViewModel.getValue()).mediaItems.g(new ArrayList<>());
        getDataViewModel().albums.g(new ArrayList<>());
        getDataViewModel().albumMedia.g(new ArrayList<>());
        getDataViewModel().favourites.g(new ArrayList<>());
        getDataViewModel().allMedia.g(new ArrayList<>());
        getDataViewModel().photos.g(new ArrayList<>());
        getDataViewModel().videos.g(new ArrayList<>());
    }

    @Override
    public final void x(Activity activity) {
        this.b0 = true;
        // On first attach componentContext is still null, so the condition holds. After that it
        // holds only when the activity equals the wrapper's base as returned by L5.f_2.c. The
        // wrapper is created below only if none exists yet.
        L5.h_2 contextWrapper = this.componentContext;
        E1.a_2.f(
                contextWrapper == null || L5.f_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // The flag is set before b() is called, so even if that call throws, y does not retry the
        // lookup.
        if (!this.componentInjected) {
            this.componentInjected = true;
            ((PhotosFragmentInjector) this.b()).getClass();
        }
    }

    public final PhotosBinding getBinding() {
        // Throws UninitializedPropertyAccessException naming binding when A has not stored it, for
        // example when called before A runs or after A stopped on an absent view.
        PhotosBinding photosBinding = this.binding;
        if (photosBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return photosBinding;
    }

    public final PlacesViewModel getDataViewModel() {
        // The first call creates or fetches the view model through the lazy; later calls return
        // that same object.
        return (PlacesViewModel) this.dataViewModel.getValue();
    }

    @Override
    public final ViewModelProvider.Factory d() {
        // Wraps the superclass's default factory in Hilt's fragment factory from
        // DefaultViewModelFactories.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.d());
    }

    public final void initComponentContext() {
        // Runs its body only while componentContext is null, so x, y and l can all call it and the
        // wrapper and hasBaseContext are still set once.
        if (this.componentContext == null) {
            Context context = super.l();
            this.componentContext = new L5.h_2(context, this);
            // Computed at the same moment as the wrapper, so it reflects the base context seen at
            // first creation, not later changes to super.l().
            this.hasBaseContext = f.a_2.n(super.l());
        }
    }

    // Shows the loaded interstitial first; otherwise starts loading one and opens the screen at once.
    public final void launchWithInterstitialAd(Intent intent, h.f_2 hostActivity) {
        // The static interstitial is read once at entry. When one is present, the method returns
        // after handing the intent and host to AdCallbackHandler variant 0, so it never calls
        // startActivity on that path.
        M2.a_2 interstitialAd = AdBannerHelper.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.c(N());
            // Reads the static field again instead of using the local, so the callback is
            // registered on whatever object the field holds after c(N()); checkNotNull throws
            // NullPointerException if that is null.
            interstitialAd = AdBannerHelper.interstitialAd;
            Intrinsics.checkNotNull(interstitialAd);
            interstitialAd.b(new AdCallbackHandler(this, hostActivity, intent, 0));
            return;
        }
        if (interstitialAd == null) {
            Activity activity = N();
            activity.getLocalClassName();
            File baseDir = AppDirs.baseDir;
            // A load is requested only when E1.a_2.m(activity) returns false, with q5.c_2 variant
            // 1 building the request and InterstitialLoadCallback receiving the outcome.
            if (!E1.a_2.m(activity)) {
                q5.c_2 requestBuilder = new q5.c_2(1);
                M2.a_2.a(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new A2.f_2(requestBuilder), new InterstitialLoadCallback(activity));
            }
        }
        // Runs whether or not a load was requested above.
        hostActivity.startActivity(intent);
    }

    @Override
    public final Object b() {
        // The unlocked null test skips the lock once the manager exists; the second test inside
        // the lock stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new L5.f_2(this);
                }
            }
        }
        // Delegates to componentManager.b() on every call; only the manager itself is created once
        // here.
        return this.componentManager.b();
    }

    @Override
    public final Context l() {
        // Returns null only when super.l() is null and hasBaseContext is false. For example, once
        // the wrapper exists, super.l() becoming null while hasBaseContext is true still returns
        // that wrapper.
        if (super.l() == null && !this.hasBaseContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void y(Context context) {
        // The superclass runs first; the wrapper and the one-time lookup then follow the same path
        // as x.
        super.y(context);
        initComponentContext();
        if (!this.componentInjected) {
            this.componentInjected = true;
            ((PhotosFragmentInjector) this.b()).getClass();
        }
    }

    @Override
    public final void z(Bundle bundle) {
        super.z(bundle);
        BaseBundle bundle2 = getArguments();
        if (bundle2 != null) {
            bundle2.getString(ARG_PARAM1);
            bundle2.getString(ARG_PARAM2);
        }
        // Each call of z builds a new launcher and replaces the field.
        this.permissionLauncher =
                (p0.r_2) M(
                        new MediaResultCallback(this, 0),
                        new f.a_2(0));
    }

    @Override
    public final View A(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent and attachToRoot false, so the root comes back unattached.
        View inflate = layoutInflater.inflate(2131492961, (ViewGroup) null, false);
        // i always holds the id being looked up. When a lookup returns null, the nested ifs fall
        // through and the exception at the end reports that id.
        int i = 2131296339;
        final ImageView imageView = (ImageView) P6.k_2.g(inflate, 2131296339);
        if (imageView != null) {
            i = 2131296356;
            final RecyclerView recyclerView = (RecyclerView) P6.k_2.g(inflate, 2131296356);
            if (recyclerView != null) {
                i = 2131296361;
                final NestedScrollView nestedScrollView =
                        (NestedScrollView) P6.k_2.g(inflate, 2131296361);
                if (nestedScrollView != null) {
                    i = 2131296371;
                    final CardView cardView = (CardView) P6.k_2.g(inflate, 2131296371);
                    if (cardView != null) {
                        i = 2131296380;
                        // Several children are looked up only to prove they exist and are not kept
                        // in the binding; an absent one still aborts creation.
                        if (((ImageView) P6.k_2.g(inflate, 2131296380)) != null) {
                            i = 2131296382;
                            if (((ImageView) P6.k_2.g(inflate, 2131296382)) != null) {
                                i = 2131296383;
                                if (((ImageView) P6.k_2.g(inflate, 2131296383)) != null) {
                                    i = 2131296384;
                                    if (((ImageView) P6.k_2.g(inflate, 2131296384)) != null) {
                                        i = 2131296385;
                                        if (((ImageView) P6.k_2.g(inflate, 2131296385)) != null) {
                                            i = 2131296558;
                                            final View g = P6.k_2.g(inflate, 2131296558);
                                            if (g != null) {
                                                i = 2131296613;
                                                final TextView textView =
                                                        (TextView) P6.k_2.g(inflate, 2131296613);
                                                if (textView != null) {
                                                    i = 2131296614;
                                                    if (((ImageView) P6.k_2.g(inflate, 2131296614)) != null) {
                                                        i = 2131296615;
                                                        if (((RelativeLayout) P6.k_2.g(inflate, 2131296615)) != null) {
                                                            i = 2131296685;
                                                            final RelativeLayout relativeLayout =
                                                                    (RelativeLayout) P6.k_2.g(inflate, 2131296685);
                                                            if (relativeLayout != null) {
                                                                i = 2131296690;
                                                                final View g2 = P6.k_2.g(inflate, 2131296690);
                                                                if (g2 != null) {
                                                                    i = 2131296757;
                                                                    if (((LinearLayout) P6.k_2.g(inflate, 2131296757)) != null) {
                                                                        i = 2131296773;
                                                                        final RelativeLayout relativeLayout2 =
                                                                                (RelativeLayout) P6.k_2.g(
                                                                                        inflate, 2131296773);
                                                                        if (relativeLayout2 != null) {
                                                                            i = 2131296774;
                                                                            final RelativeLayout relativeLayout3 =
                                                                                    (RelativeLayout) P6.k_2.g(
                                                                                            inflate, 2131296774);
                                                                            if (relativeLayout3 != null) {
                                                                                i = 2131296775;
                                                                                final RelativeLayout relativeLayout4 =
                                                                                        (RelativeLayout) P6.k_2.g(
                                                                                                inflate, 2131296775);
                                                                                if (relativeLayout4 != null) {
                                                                                    i = 2131296776;
                                                                                    final RelativeLayout relativeLayout5 =
                                                                                            (RelativeLayout) P6.k_2
                                                                                                    .g(inflate, 2131296776);
                                                                                    if (relativeLayout5 != null) {
                                                                                        i = 2131296777;
                                                                                        final RelativeLayout relativeLayout6 =
                                                                                                (RelativeLayout) P6.k_2
                                                                                                        .g(inflate, 2131296777);
                                                                                        if (relativeLayout6 != null) {
                                                                                            i = 2131296854;
                                                                                            if (((TextView) P6.k_2.g(inflate, 2131296854)) != null) {
                                                                                                i = 2131296985;
                                                                                                final RelativeLayout relativeLayout7 =
                                                                                                        (RelativeLayout) P6.k_2.g(inflate, 2131296985);
                                                                                                if (relativeLayout7 != null) {
                                                                                                    i = 2131297023;
                                                                                                    final TextView textView2 =
                                                                                                            (TextView) P6.k_2.g(inflate, 2131297023);
                                                                                                    if (textView2 != null) {
                                                                                                        i = 2131297024;
                                                                                                        if (((ImageView) P6.k_2.g(inflate, 2131297024)) != null) {
                                                                                                            i = 2131297025;
                                                                                                            if (((RelativeLayout) P6.k_2.g(inflate, 2131297025)) != null) {
                                                                                                                i = 2131297062;
                                                                                                                final TextView textView3 =
                                                                                                                        (TextView) P6.k_2.g(inflate, 2131297062);
                                                                                                                if (textView3 != null) {
                                                                                                                    i = 2131297063;
                                                                                                                    if (((ImageView) P6.k_2.g(inflate, 2131297063)) != null) {
                                                                                                                        i = 2131297065;
                                                                                                                        if (((RelativeLayout) P6.k_2.g(inflate, 2131297065)) != null) {
                                                                                                                            i = 2131297086;
                                                                                                                            final TextView textView4 =
                                                                                                                                    (TextView) P6.k_2.g(inflate, 2131297086);
                                                                                                                            if (textView4 != null) {
                                                                                                                                i = 2131297277;
                                                                                                                                if (((ImageView) P6.k_2.g(inflate, 2131297277)) != null) {
                                                                                                                                    i = 2131297282;
                                                                                                                                    if (((RelativeLayout) P6.k_2.g(inflate, 2131297282)) != null) {
                                                                                                                                        i = 2131297288;
                                                                                                                                        final TextView textView5 =
                                                                                                                                                (TextView) P6.k_2.g(inflate, 2131297288);
                                                                                                                                        if (textView5 != null) {
                                                                                                                                            i = 2131297290;
                                                                                                                                            if (((RelativeLayout) P6.k_2.g(inflate, 2131297290)) != null) {
                                                                                                                                                i = 2131297292;
                                                                                                                                                if (((ImageView) P6.k_2.g(inflate, 2131297292)) != null) {
                                                                                                                                                    // The cast assumes the layout's root is a
                                                                                                                                                    // ConstraintLayout; any other root type throws
                                                                                                                                                    // ClassCastException here.
                                                                                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                                                                                    this.binding = new PhotosBinding(
                                                                                                                                                            constraintLayout,
                                                                                                                                                            imageView,
                                                                                                                                                            recyclerView,
                                                                                                                                                            nestedScrollView,
                                                                                                                                                            cardView,
                                                                                                                                                            g,
                                                                                                                                                            textView,
                                                                                                                                                            relativeLayout,
                                                                                                                                                            g2,
                                                                                                                                                            relativeLayout2,
                                                                                                                                                            relativeLayout3,
                                                                                                                                                            relativeLayout4,
                                                                                                                                                            relativeLayout5,
                                                                                                                                                            relativeLayout6,
                                                                                                                                                            relativeLayout7,
                                                                                                                                                            textView2,
                                                                                                                                                            textView3,
                                                                                                                                                            textView4,
                                                                                                                                                            textView5);
                                                                                                                                                    // The insets listener, HeaderInsetListener variant
                                                                                                                                                    // 10 holding this fragment, is set on the root
                                                                                                                                                    // before the list is configured.
                                                                                                                                                    HeaderInsetListener headerInsetListener = new HeaderInsetListener(this, 10);
                                                                                                                                                    getBinding().root.setOnApplyWindowInsetsListener(headerInsetListener);
                                                                                                                                                    // Tells RecyclerView that adapter content changes
                                                                                                                                                    // don't resize the list itself, so item updates skip
                                                                                                                                                    // re-measuring the view.
                                                                                                                                                    getBinding().recyclerView.setHasFixedSize(true);
                                                                                                                                                    h.f_2 hostActivity = N();
                                                                                                                                                    // The decoration is built from the host and a
                                                                                                                                                    // resource id and added once per call of A, on a
                                                                                                                                                    // recycler view that is new with each inflation.
                                                                                                                                                    GridSpacingDecoration gridSpacingDecoration = new GridSpacingDecoration(hostActivity, 2131099829);
                                                                                                                                                    getBinding().recyclerView.addItemDecoration(gridSpacingDecoration);
                                                                                                                                                    PhotosBinding photosBinding = getBinding();
                                                                                                                                                    N();
                                                                                                                                                    // Two spans with orientation 0
                                                                                                                                                    // (RecyclerView.HORIZONTAL) and no reversal, so
                                                                                                                                                    // items fill two rows and scroll sideways. With 5
                                                                                                                                                    // items, the columns hold items 1-2, 3-4 and 5.
                                                                                                                                                    photosBinding.recyclerView.setLayoutManager(new GridLayoutManager(N(), 2, 0, false));
                                                                                                                                                    h.f_2 adapterActivity = N();
                                                                                                                                                    PlacesViewModel viewModel = getDataViewModel();
                                                                                                                                                    Intrinsics.checkNotNullParameter(viewModel, "dataViewModel");
                                                                                                                                                    // The adapter starts with an empty album list. Its
                                                                                                                                                    // host is N()'s result and its activity field holds
                                                                                                                                                    // the PlacesViewModel, which checkNotNullParameter
                                                                                                                                                    // above rejects if null.
                                                                                                                                                    AlbumAdapter albumAdapter = new AlbumAdapter(0);
                                                                                                                                                    albumAdapter.host = adapterActivity;
                                                                                                                                                    albumAdapter.activity = viewModel;
                                                                                                                                                    albumAdapter.albums = new ArrayList<>();
                                                                                                                                                    this.photoAdapter = albumAdapter;
                                                                                                                                                    // Set only after host, view model and list are
                                                                                                                                                    // assigned, so the recycler view is never given a
                                                                                                                                                    // half-configured adapter here.
                                                                                                                                                    getBinding().recyclerView.setAdapter(photoAdapter);
                                                                                                                                                    return getBinding().root;
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the view with id 2131296356 is
        // absent, i still holds that id and the message is this prefix followed by its resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
