/*
 * Builds the gallery home screen by inflating its layout, binding each required child view, and,
 * when media read permissions are granted, setting up the blur backdrop and the adapters for
 * recent images, folders, photo search results and tags. onCreateView must run before
 * onViewCreated and onResume, because both go through getBinding, which throws until the binding
 * is set. onResume rebuilds the activity once permissions arrive after a view was built without
 * them, and otherwise starts a background load on each resume. Two lazily created view models feed
 * the observers registered in onViewCreated. The attach and context overrides wrap the host
 * context in a component context, and onGetLayoutInflater uses that context for inflation.
 */
package app.gallery.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.S_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import eightbitlab.com.blurview.BlurView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import app.gallery.adapter.GroupedPhotoAdapter;
import app.gallery.adapter.MapAndPhotoAdapter;
import app.gallery.adapter.MediaAdapter;
import admob.AdManager;
import ads.banner.AdBannerHelper;
import ads.banner.InterstitialLoadCallback;
import blur.Api31BlurImpl;
import utils.CursorUtils;
import kotlin.collections.CollectionsKt;
import app.gallery.scan.AppDirs;
import app.gallery.scan.GridSpacingDecoration;
import app.gallery.scan.ItemSpacingDecoration;
import androidx.core.content.ContextCompat;
import components.ComponentProvider;
import coroutines.CoroutineDispatchers;
import coroutines.Coroutines;
import databinding.FragmentGalleryBinding;
import databinding.IncludedViewBinding;
import androidx.lifecycle.ViewModelLazy;
import fragment.SettingsActivity;
import hilt.ComponentManager;
import hilt.FragmentComponentContext;
import app.actionbar.HostActivity;
import app.ui2.HeaderInsetListener;
import app.ui2.LifecycleObserverAdapter;
import store.AppStore;
import app.gallery.map.AppUtils;
import app.gallery.media.PlaceViewModel;
import app.gallery.media.PlacesViewModel;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Fragment that also serves as a component provider. Its component holder is created on first use
 * through generatedComponent, and the injected flag limits the component lookup in onAttach to one
 * run per instance.
 */
public final class GalleryFragment extends SettingsActivity implements ComponentProvider {
    /**
     * Assigned only in the permission branch of onCreateView and bound to the three-column search
     * grid, so it stays null when the view was built without permissions.
     */
    public  MediaAdapter photoSearchAdapter;
    public MediaAdapter photoAdapter;
    /**
     * Null until onCreateView finishes binding. Read it through getBinding, which throws rather
     * than returning null.
     */
    public FragmentGalleryBinding binding;
    /**
     * Own MapAndPhotoAdapter instance for the folder row, separate from recentAdapter even though
     * both share a type.
     */
    public   MapAndPhotoAdapter folderAdapter;
    /**
     * Besides feeding the recent images row, onResume reads this as the marker for whether the
     * permission branch of onCreateView ran for the current view.
     */
    public   MapAndPhotoAdapter recentAdapter;
    /**
     * Tag adapter bound to the linear_map row. It starts with empty groups and keys and a fixed
     * label list.
     */
    public   GroupedPhotoAdapter tagAdapter;
    /**
     * Resolves PlacesViewModel on the first getValue call, so no view model exists while the
     * fragment is only being constructed.
     */
    public final ViewModelLazy primaryViewModelProvider;
    /**
     * Same scheme as the primary provider but for PlaceViewModel, with its own owner holder, so
     * each model lives in its own store.
     */
    public final ViewModelLazy secondaryViewModelProvider;
    /**
     * These lists are created empty in the constructor and are final, so their references never
     * change after construction.
     */
    public final ArrayList photoList;
    public final ArrayList videoList;
    public final ArrayList albumList;
    public final ArrayList folderList;
    public final ArrayList tagList;
    public final ArrayList categoryList;
    public MediaAdapter videoAdapter;
    public MediaAdapter foryouadapter;
    public MediaAdapter featuredAdapter;
    /**
     * Set together with contextWrapper in injectIfNeeded. getContext returns null only when this
     * is false and the superclass has no context.
     */
    public boolean contextInjected;
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a holder fully
     * published by another thread.
     */
    public volatile ComponentManager componentHolder;
    /**
     * Private monitor for creating componentHolder, so outside code locking on the fragment cannot
     * block it.
     */
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so the component lookup runs once even when both are
     * invoked.
     */
    public boolean injected = false;
    /**
     * Created once by injectIfNeeded and then returned by getContext and used as the inflater's
     * context.
     */
    public FragmentComponentContext contextWrapper;

    /**
     * Only lazy wrappers are built here: the owner holders and ViewModelLazy objects defer all
     * work until a view model is first requested.
     */
    public GalleryFragment() {
    // The holder receives the fragment through ActivityProvider, so the owner is found from this
    // fragment when it is first needed, not at construction.
    kotlin.Lazy primaryOwner = AppUtils.createCallbackHolder(new PreferencesFileCheck(new ActivityProvider(4, this), 4));
    // ViewModelLazy takes the model class, then a store producer, a factory producer and an extras
    // producer, in that order. Store and extras both come from the same owner holder.
    primaryViewModelProvider = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PlacesViewModel.class), new ViewModelOwnerAccessor(primaryOwner, 6), new StoreProvider(this, 4, primaryOwner), new ViewModelOwnerAccessor(primaryOwner, 7));
    kotlin.Lazy secondaryOwner = AppUtils.createCallbackHolder(new PreferencesFileCheck(new ActivityProvider(5, this), 5));
    secondaryViewModelProvider = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PlaceViewModel.class), new ViewModelOwnerAccessor(secondaryOwner, 8), new StoreProvider(this, 3, secondaryOwner), new ViewModelOwnerAccessor(secondaryOwner, 9));
    
    // Allocated here, after the view model providers, and never replaced, because every list field
    // is final.
    this.photoList = new ArrayList();
    this.videoList = new ArrayList();
    this.albumList = new ArrayList();
    this.folderList = new ArrayList();
    this.tagList = new ArrayList();
    this.categoryList = new ArrayList();
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The fragment caches the inflater. The first call goes through onGetLayoutInflater, so
        // views are inflated with the component context wrapper.
        LayoutInflater layoutInflater = this.getLayoutInflater();
        // Inflated with no parent and attachToRoot false. The fragment manager attaches the
        // returned view itself.
        View view = layoutInflater.inflate(2131492968, null, false);
        // Each required child view is looked up in turn; the first missing one is reported after the block.
        int id;
        // id is updated before every lookup, so when a break leaves this block it still holds the
        // view that was missing. Moving a lookup ahead of its id assignment would report the wrong
        // view.
        missingId:
        {
            id = 2131296270;
            ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView1 == null) break missingId;
            id = 2131296271;
            LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (headerLayout == null) break missingId;
            id = 2131296371;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
            if (cardView == null) break missingId;
            id = 2131296404;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView2 == null) break missingId;
            id = 2131296405;
            LinearLayout imageView2Container = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (imageView2Container == null) break missingId;
            id = 2131296407;
            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView3 == null) break missingId;
            id = 2131296408;
            LinearLayout imageView3Container = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (imageView3Container == null) break missingId;
            id = 2131296413;
            BlurView blurView = (BlurView) ViewBindings.findChildViewById(view, id);
            if (blurView == null) break missingId;
            id = 2131296471;
            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView4 == null) break missingId;
            id = 2131296575;
            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView5 == null) break missingId;
            id = 2131296579;
            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout4 == null) break missingId;
            id = 2131296631;
            // This view is required to exist but is not kept: the binding has no slot for it, yet
            // its absence still fails inflation.
            if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131296656;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) break missingId;
            id = 2131296658;
            RecyclerView extraRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (extraRecyclerView == null) break missingId;
            id = 2131296693;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131296757;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131296766;
            LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout5 == null) break missingId;
            id = 2131296808;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131296821;
            LinearLayout snackbarLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (snackbarLayout == null) break missingId;
            id = 2131296849;
            LinearLayout linearLayout2Container = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout2Container == null) break missingId;
            id = 2131296850;
            RecyclerView linearLayout2 = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (linearLayout2 == null) break missingId;
            id = 2131296851;
            TextView linearLayout2Title = (TextView) ViewBindings.findChildViewById(view, id);
            if (linearLayout2Title == null) break missingId;
            id = 2131296855;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131296860;
            LinearLayout linearMapContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearMapContainer == null) break missingId;
            id = 2131296861;
            RecyclerView linearMap = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (linearMap == null) break missingId;
            id = 2131296985;
            RelativeLayout permissionLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (permissionLayout == null) break missingId;
            id = 2131296989;
            LinearLayout recentImagesContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (recentImagesContainer == null) break missingId;
            id = 2131296990;
            RecyclerView recentImages = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recentImages == null) break missingId;
            id = 2131296991;
            LinearLayout recyclerFolderContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (recyclerFolderContainer == null) break missingId;
            id = 2131296992;
            RecyclerView recyclerFolder = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerFolder == null) break missingId;
            id = 2131296996;
            LinearLayout viewAll = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (viewAll == null) break missingId;
            id = 2131297022;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
            // The root is cast directly. A layout whose root is not a ConstraintLayout would throw
            // ClassCastException here and not the missing-view error.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            id = 2131297077;
            EditText searchBox = (EditText) ViewBindings.findChildViewById(view, id);
            if (searchBox == null) break missingId;
            id = 2131297079;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131297080;
            LinearLayout searchLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (searchLayout == null) break missingId;
            id = 2131297084;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, id);
            if (scrollView == null) break missingId;
            id = 2131297115;
            View includeView = ViewBindings.findChildViewById(view, id);
            if (includeView == null) break missingId;
            // The included layout gets its own binding. onViewCreated reads its ad container
            // views.
            IncludedViewBinding include = IncludedViewBinding.bind(includeView);
            id = 2131297136;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131297160;
            LinearLayout pin = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (pin == null) break missingId;
            // Arguments are positional and must match FragmentGalleryBinding's constructor order.
            // rootLayout fills two slots, once as the root view and once as the named layout.
            this.binding = new FragmentGalleryBinding(rootLayout, imageView1, headerLayout, cardView, imageView2,
                    imageView2Container, imageView3, imageView3Container, blurView, imageView4, imageView5,
                    linearLayout4, recyclerView, extraRecyclerView, linearLayout5, snackbarLayout,
                    linearLayout2Container, linearLayout2, linearLayout2Title, linearMapContainer, linearMap,
                    permissionLayout, recentImagesContainer, recentImages, recyclerFolderContainer, recyclerFolder,
                    viewAll, rootLayout, searchBox, searchLayout, scrollView, include, pin);
            // The insets listener is installed on both branches, before the permission check.
            getBinding().rootView.setOnApplyWindowInsetsListener(new HeaderInsetListener(this, 12));
            // Only with permissions are the blur and the adapters created. Without them,
            // recentAdapter and the other adapters stay null, and onResume relies on that.
            if (hasMediaPermissions()) {
                getBinding().permission_layout.setVisibility(View.GONE);
                getBinding().scroll_view.setVisibility(View.VISIBLE);
                getBinding().blurView.setVisibility(View.VISIBLE);
                // The window decor's background drawable is captured here and later set on the
                // blur controller as its frame background.
                Drawable drawableA = requireHostActivity().getWindow().getDecorView().getBackground();
                P5.a_2 blurAlgorithmAPI31BlurImpl;
                // Two blur implementations are selected by platform level. For example, a device
                // on API 30 takes the else branch, which builds its implementation from the host
                // activity.
                if (Build.VERSION.SDK_INT >= 31) {
                    blurAlgorithmAPI31BlurImpl = new Api31BlurImpl();
                } else {
                    HostActivity contextRequireHostActivity = requireHostActivity();
                    blurAlgorithmAPI31BlurImpl = new M1.f_2(contextRequireHostActivity);
                }
                // Both calls return the same binding object. One supplies the blur view and the
                // other the root it blurs.
                FragmentGalleryBinding binding = this.getBinding();
                FragmentGalleryBinding binding2 = this.getBinding();
                BlurView targetBlurView = binding.blurView;
                // Replace the blur controller so the content behind is blurred with the window background.
                targetBlurView.w.destroy();
                P5.d_2 controller = new P5.d_2(targetBlurView, binding2.rootLayout, targetBlurView.x, blurAlgorithmAPI31BlurImpl);
                targetBlurView.w = controller;
                controller.H = drawableA;
                controller.w = 25.0f;
                // The recent row and the folder row each get a fresh adapter built from the host
                // activity.
                this.recentAdapter = new MapAndPhotoAdapter(requireHostActivity());
                getBinding().recent_images.setAdapter(this.recentAdapter);
                this.folderAdapter = new MapAndPhotoAdapter(requireHostActivity());
                getBinding().recycler_folder.setAdapter(this.folderAdapter);
                HostActivity albumContext = requireHostActivity();
                // Fields are assigned directly after construction: the host activity and a new
                // empty item list, so the grid starts showing nothing until items arrive.
                MediaAdapter mediaAdapter = new MediaAdapter(4);
                mediaAdapter.activity = albumContext;
                mediaAdapter.items = new ArrayList<>();
                mediaAdapter.callback = "";
                this.photoSearchAdapter = mediaAdapter;
                getBinding().linearLayout2.setAdapter(this.photoSearchAdapter);
                HostActivity tagContext = requireHostActivity();
                // The tag adapter starts with an empty group map and key list, so its labels are
                // the only data it has at creation.
                GroupedPhotoAdapter groupedPhotoAdapter = new GroupedPhotoAdapter();
                groupedPhotoAdapter.activity = tagContext;
                groupedPhotoAdapter.groups = new HashMap<>();
                groupedPhotoAdapter.keys = new ArrayList<>();
                // listOf wraps the fixed array, and the new ArrayList copies it into a list that
                // can be modified, keeping the order the labels are written in.
                groupedPhotoAdapter.labels = new ArrayList(CollectionsKt.listOf(new String[]{"Autumn", "Dining", "museum visits", "Trips", "Together", "Play time", "Portrait", "Exploring", "Greenbrae", "Landscape", "Wildlife", "Plants", "Mountains", "Oceans", "Mammals", "Birds", "Reptiles", "Insects", "Aquatic", "Portraits", "Group photos", "Candid shots", "Events", "Everyday objects", "Urban", "Technology", "Fruits", "Vegetables", "Meals", "Desserts", "Buildings", "Interior", "Exterior", "Cars", "Bicycles", "Tools", "Airplanes", "Paintings", "Furniture", "Sculptures", "Installations", "Graffiti", "Team sports", "Individual sports", "Public transportation", "Action shots", "Sports equipment", "Patterns", "Textures", "Colors", "Shapes", "Clothing", "Accessories", "Runway", "Street style", "Landmarks", "Destinations", "Cultural experiences", "Transportation", "Laboratories", "Electronics", "Research equipment", "Computer hardware", "Fitness", "Wellness activities", "Healthy food", "Medical equipment", "Historical events", "Artifacts", "Historic places", "Vintage photos"}));
                this.tagAdapter = groupedPhotoAdapter;
                getBinding().linear_map.setAdapter(this.tagAdapter);
            } else {
                // Without permissions, the permission layout replaces the scrolling content and
                // the blur.
                getBinding().permission_layout.setVisibility(View.VISIBLE);
                getBinding().scroll_view.setVisibility(View.GONE);
                getBinding().blurView.setVisibility(View.GONE);
            }
            // Set on both branches, so this click works even on the permission screen.
            getBinding().cardView.setOnClickListener(new MenuClickListener(this, 0));
            return getBinding().rootView;
        }
        // Reached only by a break from the labeled block. getResourceName turns the stored id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterSuperOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflaterSuperOnGetLayoutInflater.cloneInContext(new FragmentComponentContext(layoutInflaterSuperOnGetLayoutInflater, this));
    }
    @Override
    public final void onResume() {
        super.onResume();
        if (hasMediaPermissions()) {
            // A view built without the permissions has no adapters or blur: the screen is built
            // again, now with them.
            if (this.recentAdapter == null) {
                // Recreating the activity builds a new fragment whose onCreateView takes the
                // permission branch. The return skips the load and the visibility changes for this
                // stale instance.
                requireActivity().recreate();
                return;
            }
            // A fresh load is launched on the background dispatcher on every resume that has the
            // permissions.
            Coroutines.launch(S_2.f(this), CoroutineDispatchers.background, (launchScope, continuation) -> InitSequenceCoroutineKt.runInitSequence(this, continuation), 2);
            // These visibility changes run right after the launch call returns, without waiting
            // for the background work to finish.
            getBinding().permission_layout.setVisibility(View.GONE);
            getBinding().scroll_view.setVisibility(View.VISIBLE);
            getBinding().blurView.setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        HostActivity contextRequireHostActivity = requireHostActivity();
        FrameLayout ad_container = getBinding().include.adContainer;
        Intrinsics.checkNotNullExpressionValue(ad_container, "adContainer");
        final RelativeLayout relativeNative = getBinding().include.relativeNative;
        Intrinsics.checkNotNullExpressionValue(relativeNative, "relativeNative");
        final RelativeLayout relativeLayout = getBinding().include.adlayout;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "adlayout");
        // The native ad is placed into the included layout's container. The two relative layouts
        // go with it so the helper can arrange the surrounding views.
        AdBannerHelper.loadNativeAd(contextRequireHostActivity, ad_container, relativeNative, relativeLayout);
        // Each source gets its own ImageListObserver inside a LifecycleObserverAdapter, and the
        // view lifecycle owner is passed instead of the fragment, so registrations follow the
        // view's lifetime.
        AppStore.sharedData.d(getViewLifecycleOwner(), new LifecycleObserverAdapter(7, new ImageListObserver(this, 0)));
        getPrimaryViewModel().messages.d(getViewLifecycleOwner(), new LifecycleObserverAdapter(7, new ImageListObserver(this, 1)));
        
        getSecondaryViewModel().placeExists.d(getViewLifecycleOwner(), new LifecycleObserverAdapter(7, new ImageListObserver(this, 3)));
        getPrimaryViewModel().placesData.d(getViewLifecycleOwner(), new LifecycleObserverAdapter(7, new ImageListObserver(this, 4)));
        getPrimaryViewModel().placesStatus.d(getViewLifecycleOwner(), new LifecycleObserverAdapter(7, new ImageListObserver(this, 5)));
        getPrimaryViewModel().placesError.d(getViewLifecycleOwner(), new LifecycleObserverAdapter(7, new ImageListObserver(this, 6)));
        // Starting state: the snackbar row is shown and the search layout hidden, whatever the
        // permission state.
        getBinding().snackbar_layout.setVisibility(View.VISIBLE);
        getBinding().search_layout.setVisibility(View.GONE);
        getBinding().imageView4.setOnClickListener(new MenuClickListener(this, 1));
        // Typing in the search box goes to a SearchTextWatcher that holds this fragment.
        getBinding().search_box.addTextChangedListener(new SearchTextWatcher(this));
        // One MenuClickListener class serves every tappable view. Each gets a different integer
        // along with the fragment.
        getBinding().imageView2.setOnClickListener(new MenuClickListener(this, 2));
        getBinding().imageView3.setOnClickListener(new MenuClickListener(this, 3));
        getBinding().imageView1.setOnClickListener(new MenuClickListener(this, 4));
        getBinding().linearLayout5.setOnClickListener(new MenuClickListener(this, 5));
        getBinding().pin.setOnClickListener(new MenuClickListener(this, 6));
        getBinding().viewAll.setOnClickListener(new MenuClickListener(this, 7));
        HostActivity glideActivity = requireHostActivity();
        RequestManager requestManagerC = Glide.with(glideActivity);
        // A drawable resource id is boxed as an Integer so Glide's load treats it as a resource.
        // It is center cropped into imageView5.
        Integer numValueOf = 2131165367;
        requestManagerC.getClass();
        RequestBuilder requestBuilderN = requestManagerC.asDrawable();
        ((RequestBuilder) requestBuilderN.load(numValueOf).centerCrop()).into(getBinding().imageView5);
        getBinding().linearLayout4.setOnClickListener(new MenuClickListener(this, 8));
        getBinding().recent_images.setHasFixedSize(true);
        HostActivity contextRequireHostActivity2 = requireHostActivity();
        // One decoration instance is shared by the recent, folder and tag rows, so all three get
        // the same spacing.
        GridSpacingDecoration gridSpacingDecoration = new GridSpacingDecoration(contextRequireHostActivity2, 2131099830);
        getBinding().recent_images.addItemDecoration(gridSpacingDecoration);
        FragmentGalleryBinding binding = getBinding();
        // Orientation 0 is horizontal and false keeps the order unreversed, so recent images
        // scroll sideways.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireHostActivity(), 0, false);
        requireHostActivity();
        binding.recent_images.setLayoutManager(linearLayoutManager);
        getBinding().recycler_folder.setHasFixedSize(true);
        getBinding().recycler_folder.addItemDecoration(gridSpacingDecoration);
        FragmentGalleryBinding binding2 = getBinding();
        // A new layout manager is built for the folder row, because a RecyclerView cannot share
        // its layout manager with another.
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(requireHostActivity(), 0, false);
        requireHostActivity();
        binding2.recycler_folder.setLayoutManager(linearLayoutManager2);
        getBinding().linear_map.setHasFixedSize(true);
        getBinding().linear_map.addItemDecoration(gridSpacingDecoration);
        FragmentGalleryBinding binding3 = getBinding();
        // The tag row also scrolls horizontally and gets its own manager.
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(requireHostActivity(), 0, false);
        requireHostActivity();
        binding3.linear_map.setLayoutManager(linearLayoutManager3);
        getBinding().linearLayout2.setHasFixedSize(true);
        FragmentGalleryBinding binding4 = getBinding();
        // The search results grid has 3 spans in orientation 1, which is vertical, and is not
        // reversed.
        GridLayoutManager linearLayoutManager4 = new GridLayoutManager(requireHostActivity(), 3, 1, false);
        requireHostActivity();
        binding4.linearLayout2.setLayoutManager(linearLayoutManager4);
        // The first argument matches the grid's span count of 3 set just above.
        getBinding().linearLayout2.addItemDecoration(new ItemSpacingDecoration(3, 5));
    }
    /**
     * Checks for granted permissions (result 0), with both checks needed. On API 33 or later these
     * are READ_MEDIA_IMAGES and READ_MEDIA_VIDEO. Below that they are read and write external
     * storage. For example, on API 34 with images granted but video denied, the result is false
     * and the permission layout is shown.
     */
    public final boolean hasMediaPermissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(requireHostActivity(), "android.permission.READ_MEDIA_IMAGES") != 0) {
                return false;
            }
            return ContextCompat.checkSelfPermission(requireHostActivity(), "android.permission.READ_MEDIA_VIDEO") == 0;
        }
        if (ContextCompat.checkSelfPermission(requireHostActivity(), "android.permission.READ_EXTERNAL_STORAGE") != 0) {
            return false;
        }
        return ContextCompat.checkSelfPermission(requireHostActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }
    public final FragmentGalleryBinding getBinding() {
        // Reads the field once into a local so the null check and the return use the same value.
        FragmentGalleryBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        // Throws UninitializedPropertyAccessException when called before onCreateView has set the
        // binding. The throw null only satisfies the compiler's need for a return path.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    public final PlacesViewModel getPrimaryViewModel() {
        // The first call creates or retrieves PlacesViewModel through the lazy provider, and later
        // calls return the same instance.
        return (PlacesViewModel) this.primaryViewModelProvider.getValue();
    }
    public final PlaceViewModel getSecondaryViewModel() {
        // Same pattern as getPrimaryViewModel, for PlaceViewModel.
        return (PlaceViewModel) this.secondaryViewModelProvider.getValue();
    }
    
    /**
     * Creates the wrapper only once. Later calls keep the first wrapper even if the superclass
     * context has changed since.
     */
    public final void injectIfNeeded()  {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentComponentContext(super.getContext(), this);
            this.contextInjected = f.a_2.n(super.getContext());
        }
    }
    /**
     * Shows a preloaded interstitial if one is held, and otherwise opens the target right away. On
     * the ad path the intent goes to AdActionCallback and is not started in this method.
     */
    public final void launchWithAd(Intent intent, HostActivity context) {
        M2.a_2 interstitialAd =
                AdBannerHelper.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.c(context);
            
            M2.a_2 ad = AdBannerHelper.interstitialAd;
            Intrinsics.checkNotNull(ad);
            ad.b(new AdActionCallback(context, intent, 0));
            
        } else {
            if(interstitialAd == null){
                context.getLocalClassName();
                File dir = AppDirs.baseDir;
            }
            // On the no-ad path a new load is requested unless the context says to skip ads, so a
            // later call may find one ready.
            if (!CursorUtils.shouldSkipAds(context)) {
                M2.a_2.a(context,"ca-app-pub-0000000000000000/0000000000",
                        new A2.f_2(new AdManager(1)),
                        new InterstitialLoadCallback(context));
            }
            // Starts the activity whether or not a load was requested, so the user is never left
            // waiting on the no-ad path.
            context.startActivity(intent);
        }
    }
    
    // Lazily creates the component holder under a lock.
    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the unlocked check avoids locking once the holder exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new ComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }
    
    
    @Override
    public final ViewModelProvider.Factory d() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.d());
    }
    
    
    @Override
    public final Context getContext() {
        // Returns null only before attachment and before any wrapper was created. Otherwise it
        // makes sure the wrapper exists and always returns it instead of the raw context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        injectIfNeeded();
        return this.contextWrapper;
    }
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentComponentContext contextWrapper = this.contextWrapper;
        // Valid on the first attach, when there is no wrapper yet, or when the wrapper still
        // belongs to the same activity. Reattaching to a different activity fails the state check.
        boolean valid = contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity;
        CursorUtils.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        // The flag is set before the component lookup, so a repeat attach through either overload
        // skips it.
        if (!this.injected) {
            this.injected = true;
            ((GalleryEntryPoint) generatedComponent()).getClass();
        }
    }
    
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((GalleryEntryPoint) generatedComponent()).getClass();
        }
    }
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle bundle2 = this.getArguments();
        if (bundle2 != null) {
            bundle2.getString("param1");
            bundle2.getString("param2");
        }
    }
}
