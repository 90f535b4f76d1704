/*
 * Builds the main menu screen from a large inflated layout and wires it up. The constructor sets
 * up two lazily created view models and a launcher from M. A inflates the layout, checks each
 * required child and wraps them in a FragmentMainBinding, and J adds click listeners and observers
 * to that binding. F checks storage or media permissions each time it is called, starts favourites
 * observation and a background permission check only when they are granted, and then asks
 * AdBannerHelper to load a banner. The other members follow Hilt's fragment pattern: a component
 * manager built once, a wrapped context, and injection done once under the injected flag.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.S_2;
import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.util.ArrayList;


import ads.banner.AdBannerHelper;
import ads.banner.InterstitialLoadCallback;
import store.AppStore;
import databinding.FragmentMainBinding;
import databinding.IncludedViewBinding;
import app.ui2.HeaderInsetListener;
import app.ui2.LifecycleObserverAdapter;
import app.gallery.scan.AppDirs;
import app.gallery.media.FavouritesViewModel;
import app.gallery.media.PlacesViewModel;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class MainFragment extends p0.y_2 implements N5.b_2 {
    /**
     * Lock used only by b for the double-checked creation of componentManager.
     */
    public final Object componentManagerLock;
    /**
     * Nothing is built until getValue is called, through getPlacesViewModel or a direct read; the
     * owner, store and extras all come from the lazy built in the constructor.
     */
    public final androidx.lifecycle.ViewModelLazy placesViewModel;
    public final androidx.lifecycle.ViewModelLazy favouritesViewModel;
    public final ArrayList mediaFiles;
    /**
     * Assigned only in A, and only after every required child view has been found; read through
     * getBinding, which throws while it is still null.
     */
    public FragmentMainBinding binding;
    /**
     * Assigned in z from M with ResultHandler kind 0, after the super call there, whereas
     * activityLauncher is assigned in the constructor with kind 2.
     */
    public p0.r_2 resultLauncher;
    /**
     * Wrapper around the base context, created once by initializeComponentContext and returned by
     * l in place of the plain context.
     */
    public L5.h_2 componentContext;
    /**
     * Set together with componentContext from f.a_2.n on the base context; when true, l builds and
     * returns the wrapper even while the base context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the first null check in b, which runs without the lock, sees a fully published
     * instance.
     */
    public volatile L5.f_2 componentManager;
    /**
     * Shared guard for x and y, so the injector lookup runs once per instance even when both are
     * called.
     */
    public boolean injected;
    public final p0.r_2 activityLauncher;

    public MainFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Each view model gets its own ActivityProvider and lazy, so the two view models resolve
        // their owners separately.
        final ActivityProvider hostActivitySpecialInlinedViewModelsDefault1 = new ActivityProvider(6, this);
        kotlin.Lazy lazy = kotlin.LazyKt.lazy(new PreferencesFileCheck(hostActivitySpecialInlinedViewModelsDefault1, 6));
        kotlin.reflect.KClass kClass = Reflection.getOrCreateKotlinClass(PlacesViewModel.class);
        ViewModelOwnerAccessor viewModelOwnerAccessor2 = new ViewModelOwnerAccessor(lazy, 10);
        ViewModelOwnerAccessor viewModelOwnerAccessor1 = new ViewModelOwnerAccessor(lazy, 11);
        StoreProvider storeProvider = new StoreProvider(this, 6, lazy);
        // ViewModelLazy takes the class, the store producer, the factory producer and the extras
        // producer in that order; all three read the same kotlin Lazy, so the owner from
        // PreferencesFileCheck is worked out at most once.
        this.placesViewModel = new androidx.lifecycle.ViewModelLazy(kClass, viewModelOwnerAccessor2, storeProvider, viewModelOwnerAccessor1);
        final ActivityProvider hostActivitySpecialInlinedViewModelsDefault2 = new ActivityProvider(7, this);
        kotlin.Lazy lazy1 = kotlin.LazyKt.lazy(new PreferencesFileCheck(hostActivitySpecialInlinedViewModelsDefault2, 7));
        kotlin.reflect.KClass kClass1 = Reflection.getOrCreateKotlinClass(FavouritesViewModel.class);
        ViewModelOwnerAccessor viewModelOwnerAccessor3 = new ViewModelOwnerAccessor(lazy1, 12);
        ViewModelOwnerAccessor viewModelOwnerAccessor4 = new ViewModelOwnerAccessor(lazy1, 13);
        StoreProvider storeProvider1 = new StoreProvider(this, 5, lazy1);
        // Built the same way as placesViewModel, but from lazy1 and its own StoreProvider.
        this.favouritesViewModel = new androidx.lifecycle.ViewModelLazy(kClass1, viewModelOwnerAccessor3, storeProvider1, viewModelOwnerAccessor4);
        this.mediaFiles = new ArrayList();
        // Created in the constructor, so it exists before any lifecycle call; ResultHandler kind 2
        // receives what it delivers.
        this.activityLauncher = (p0.r_2) this.M(new ResultHandler(this, 2), new f.a_2(3));
    }

    /**
     * Inflates the layout and looks up each required child through P6.k_2.g in a fixed order.
     * Before each lookup, i is set to that child's id. The first null lookup therefore leaves the
     * nesting with i naming that view, and the code after the chain reports it. binding is
     * assigned, the insets listener installed and the root returned only when every lookup
     * succeeds. The container argument is never used.
     */
    @Override
    public final View A(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with a null parent and attachToRoot false, so the layout is not added to any
        // container here and the fragment returns the root itself.
        View rootView = inflater.inflate(2131492969, null, false);
        int i = 2131296377;
        // Some lookups only check that a view exists and keep no reference, yet a missing one
        // still aborts the whole build.
        if (((LinearLayout) P6.k_2.g(rootView, 2131296377)) != null) {
            i = 2131296378;
            TextView version = (TextView) P6.k_2.g(rootView, 2131296378);
            if (version != null) {
                i = 2131296380;
                if (((ImageView) P6.k_2.g(rootView, 2131296380)) != null) {
                    i = 2131296381;
                    if (((ImageView) P6.k_2.g(rootView, 2131296381)) != null) {
                        i = 2131296382;
                        if (((ImageView) P6.k_2.g(rootView, 2131296382)) != null) {
                            i = 2131296383;
                            if (((ImageView) P6.k_2.g(rootView, 2131296383)) != null) {
                                i = 2131296384;
                                if (((ImageView) P6.k_2.g(rootView, 2131296384)) != null) {
                                    i = 2131296386;
                                    if (((ImageView) P6.k_2.g(rootView, 2131296386)) != null) {
                                        i = 2131296401;
                                        LinearLayout adContainerLayout = (LinearLayout) P6.k_2.g(rootView, 2131296401);
                                        if (adContainerLayout != null) {
                                            i = 2131296475;
                                            LinearLayout albumButton = (LinearLayout) P6.k_2.g(rootView, 2131296475);
                                            if (albumButton != null) {
                                                i = 2131296528;
                                                TextView albumText = (TextView) P6.k_2.g(rootView, 2131296528);
                                                if (albumText != null) {
                                                    i = 2131296529;
                                                    LinearLayout albumIconBg = (LinearLayout) P6.k_2.g(rootView, 2131296529);
                                                    if (albumIconBg != null) {
                                                        i = 2131296530;
                                                        View albumIcon = P6.k_2.g(rootView, 2131296530);
                                                        if (albumIcon != null) {
                                                            i = 2131296579;
                                                            LinearLayout createAlbumButton = (LinearLayout) P6.k_2.g(rootView, 2131296579);
                                                            if (createAlbumButton != null) {
                                                                i = 2131296617;
                                                                TextView createAlbumText = (TextView) P6.k_2.g(rootView, 2131296617);
                                                                if (createAlbumText != null) {
                                                                    i = 2131296619;
                                                                    LinearLayout createAlbumIconBg = (LinearLayout) P6.k_2.g(rootView, 2131296619);
                                                                    if (createAlbumIconBg != null) {
                                                                        i = 2131296690;
                                                                        View drawer = P6.k_2.g(rootView, 2131296690);
                                                                        if (drawer != null) {
                                                                            i = 2131296694;
                                                                            RelativeLayout allMediaLayout = (RelativeLayout) P6.k_2.g(rootView, 2131296694);
                                                                            if (allMediaLayout != null) {
                                                                                i = 2131296767;
                                                                                LinearLayout faceID = (LinearLayout) P6.k_2.g(rootView, 2131296767);
                                                                                if (faceID != null) {
                                                                                    i = 2131296975;
                                                                                    if (((ScrollView) P6.k_2.g(rootView, 2131296975)) != null) {
                                                                                        i = 2131297002;
                                                                                        LinearLayout homeButton = (LinearLayout) P6.k_2.g(rootView, 2131297002);
                                                                                        if (homeButton != null) {
                                                                                            i = 2131297006;
                                                                                            LinearLayout hyperLapseButton = (LinearLayout) P6.k_2.g(rootView, 2131297006);
                                                                                            if (hyperLapseButton != null) {
                                                                                                i = 2131297007;
                                                                                                LinearLayout imageConverter = (LinearLayout) P6.k_2.g(rootView, 2131297007);
                                                                                                if (imageConverter != null) {
                                                                                                    i = 2131297016;
                                                                                                    LinearLayout importButton = (LinearLayout) P6.k_2.g(rootView, 2131297016);
                                                                                                    if (importButton != null) {
                                                                                                        i = 2131297064;
                                                                                                        LinearLayout moreAppsButton = (LinearLayout) P6.k_2.g(rootView, 2131297064);
                                                                                                        if (moreAppsButton != null) {
                                                                                                            i = 2131297066;
                                                                                                            TextView moreAppsText = (TextView) P6.k_2.g(rootView, 2131297066);
                                                                                                            if (moreAppsText != null) {
                                                                                                                i = 2131297113;
                                                                                                                if (((LinearLayout) P6.k_2.g(rootView, 2131297113)) != null) {
                                                                                                                    i = 2131297114;
                                                                                                                    LinearLayout permissionButton = (LinearLayout) P6.k_2.g(rootView, 2131297114);
                                                                                                                    if (permissionButton != null) {
                                                                                                                        i = 2131297115;
                                                                                                                        View adLayout = P6.k_2.g(rootView, 2131297115);
                                                                                                                        if (adLayout != null) {
                                                                                                                            // The included ad section gets its own
                                                                                                                            // IncludedViewBinding; F later reads adContainer,
                                                                                                                            // relativeNative and adlayout from it.
                                                                                                                            IncludedViewBinding adLayoutBinding = IncludedViewBinding.bind(adLayout);
                                                                                                                            i = 2131297116;
                                                                                                                            LinearLayout rateUsButton = (LinearLayout) P6.k_2.g(rootView, 2131297116);
                                                                                                                            if (rateUsButton != null) {
                                                                                                                                i = 2131297118;
                                                                                                                                LinearLayout recycleBinButton = (LinearLayout) P6.k_2.g(rootView, 2131297118);
                                                                                                                                if (recycleBinButton != null) {
                                                                                                                                    i = 2131297223;
                                                                                                                                    LinearLayout settingsButton = (LinearLayout) P6.k_2.g(rootView, 2131297223);
                                                                                                                                    if (settingsButton != null) {
                                                                                                                                        i = 2131297271;
                                                                                                                                        LinearLayout shareAppButton = (LinearLayout) P6.k_2.g(rootView, 2131297271);
                                                                                                                                        if (shareAppButton != null) {
                                                                                                                                            i = 2131297288;
                                                                                                                                            TextView version64 = (TextView) P6.k_2.g(rootView, 2131297288);
                                                                                                                                            if (version64 != null) {
                                                                                                                                                i = 2131297289;
                                                                                                                                                LinearLayout vault = (LinearLayout) P6.k_2.g(rootView, 2131297289);
                                                                                                                                                if (vault != null) {
                                                                                                                                                    // Arguments are matched by position and many share
                                                                                                                                                    // the LinearLayout type, so swapping two would bind
                                                                                                                                                    // views to the wrong fields without any compile
                                                                                                                                                    // error.
                                                                                                                                                    this.binding = new FragmentMainBinding((ConstraintLayout) rootView, version, adContainerLayout, albumButton, albumText, albumIconBg, albumIcon, createAlbumButton, createAlbumText, createAlbumIconBg, drawer, allMediaLayout, faceID, homeButton, hyperLapseButton, imageConverter, importButton, moreAppsButton, moreAppsText, permissionButton, adLayoutBinding, rateUsButton, recycleBinButton, settingsButton, shareAppButton, version64, vault);
                                                                                                                                                    FragmentMainBinding viewBinding = this.getBinding();
                                                                                                                                                    // The insets listener gets this fragment and is set
                                                                                                                                                    // on the root, so it applies to the whole screen.
                                                                                                                                                    HeaderInsetListener newListener = new HeaderInsetListener(this, 13);
                                                                                                                                                    ConstraintLayout setOnApplyWindowInsetsListener = viewBinding.root;
                                                                                                                                                    setOnApplyWindowInsetsListener.setOnApplyWindowInsetsListener(newListener);
                                                                                                                                                    // This entry and its divider are only offered on API 30 and above
                                                                                                                                                    if (Build.VERSION.SDK_INT >= 30) {
                                                                                                                                                        LinearLayout mediaGrid = (LinearLayout) this.getBinding().menuItem0;
                                                                                                                                                        mediaGrid.setVisibility(0);
                                                                                                                                                        View divider = this.getBinding().menuItem0Divider;
                                                                                                                                                        divider.setVisibility(0);
                                                                                                                                                    } else {
                                                                                                                                                        LinearLayout shareBtn = (LinearLayout) this.getBinding().menuItem0;
                                                                                                                                                        // 8 is View.GONE, so on older releases the entry and
                                                                                                                                                        // its divider take no layout space; 0 in the other
                                                                                                                                                        // branch is View.VISIBLE.
                                                                                                                                                        shareBtn.setVisibility(8);
                                                                                                                                                        View divider2 = this.getBinding().menuItem0Divider;
                                                                                                                                                        divider2.setVisibility(8);
                                                                                                                                                    }
                                                                                                                                                    ConstraintLayout constraintLayout = this.getBinding().root;
                                                                                                                                                    return constraintLayout;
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
        // Reached only when a lookup returned null; i still holds that view's id, and its resource
        // name goes into the exception message.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns a clone of the super inflater whose context is a new L5.h_2 built from that inflater
     * and this fragment, so views inflated through it see that context rather than the base one.
     */
    @Override
    public final LayoutInflater E(Bundle bundle) {
        LayoutInflater $this$cloneInContext$iv = super.E(bundle);
        return $this$cloneInContext$iv.cloneInContext(new L5.h_2($this$cloneInContext$iv, this));
    }

    /**
     * Re-checks permissions on each call, so a grant or revocation made between calls takes effect
     * the next time it runs. The ad load at the end runs whatever the permission result.
     */
    @Override
    public final void F() {
        this.b0 = true;
        // Starts as 8 (View.GONE) and becomes 0 (View.VISIBLE) only in the granted branch, so this
        // one value drives both media views below.
        int i = 8;
        boolean z;
        if (Build.VERSION.SDK_INT >= 33) {
            // On API 33 and above both READ_MEDIA_IMAGES and READ_MEDIA_VIDEO must be granted (0
            // is PackageManager.PERMISSION_GRANTED); below that, both READ_EXTERNAL_STORAGE and
            // WRITE_EXTERNAL_STORAGE must be. A single missing permission counts as denied.
            z = ContextCompat.checkSelfPermission(N(), "android.permission.READ_MEDIA_IMAGES") == 0 && ContextCompat.checkSelfPermission(N(), "android.permission.READ_MEDIA_VIDEO") == 0;
        } else {
            z = ContextCompat.checkSelfPermission(N(), "android.permission.READ_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(N(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
        }
        // Media sections are shown and loaded only once storage access is granted
        if (z) {
            FavouritesViewModel viewModel = (FavouritesViewModel) this.favouritesViewModel.getValue();
            androidx.lifecycle.LifecycleOwner viewModelScope = p();
            // Receives the lifecycle owner from p; like the background check below, this runs
            // again on every call of F while access is granted.
            viewModel.observeFavourites(viewModelScope);
            // Passes the scope from S_2.f, Dispatchers.getIO and a lambda to F6.y_2.j. The lambda
            // ignores its scope argument and hands only this fragment and the continuation to
            // runPermissionCheck.
            F6.y_2.j(S_2.f(this), Dispatchers.getIO(), (launchScope, continuation) -> PermissionCheckCoroutineKt.runPermissionCheck(this, continuation), 2);
            i = 0;
        }
        ((LinearLayout) this.getBinding().mediaAccessItem).setVisibility(i);
        LinearLayout setOnApplyWindowInsetsListener = (LinearLayout) this.getBinding().mediaAccessGroup;
        setOnApplyWindowInsetsListener.setVisibility(i);
        h.f_2 loadBannerAd = this.N();
        FrameLayout frameLayout = ((IncludedViewBinding) this.getBinding().adBinding).adContainer;
        // Each check throws, naming the view, if the included layout lacks that view, before
        // loadAd is reached.
        Intrinsics.checkNotNullExpressionValue(frameLayout, "adContainer");
        FrameLayout adContainer = frameLayout;
        RelativeLayout relativeLayout = ((IncludedViewBinding) this.getBinding().adBinding).relativeNative;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "relativeNative");
        RelativeLayout relativeNative = relativeLayout;
        RelativeLayout relativeLayout2 = ((IncludedViewBinding) this.getBinding().adBinding).adlayout;
        Intrinsics.checkNotNullExpressionValue(relativeLayout2, "adlayout");
        RelativeLayout adlayout = relativeLayout2;
        // loadAd receives the activity from N and the three ad views from the included binding.
        AdBannerHelper.loadAd(loadBannerAd, adContainer, relativeNative, adlayout);
    }

    /**
     * Uses getBinding throughout, so A must have assigned binding first. It shows or hides
     * premiumView depending on E1.a_2.m. It gives each menu item a MenuClickListener2 carrying
     * that item's number, and registers five observers with the owner from p.
     */
    @Override
    public final void J(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        File projection = AppDirs.baseDir;
        if (E1.a_2.m(N())) {
            // When E1.a_2.m returns true for the activity, premiumView is set to GONE (8);
            // otherwise it is VISIBLE (0).
            this.getBinding().premiumView.setVisibility(8);
        } else {
            this.getBinding().premiumView.setVisibility(0);
        }
        ((LinearLayout) this.getBinding().menuItem6).setOnClickListener(new MenuClickListener2(this, 6));
        // Each observer is a LifecycleObserverAdapter around its own ResultCallback number: 1 for
        // importStatus, 2 for favouritesData2, 3 for searchResults, 4 for AppStore.sharedState and
        // 5 for searchError.
        this.getPlacesViewModel().importStatus.d(this.p(), new LifecycleObserverAdapter(8, new ResultCallback(this, 1)));
        ((FavouritesViewModel) this.favouritesViewModel.getValue()).favouritesData2.d(this.p(), new LifecycleObserverAdapter(8, new ResultCallback(this, 2)));
        this.getPlacesViewModel().searchResults.d(this.p(), new LifecycleObserverAdapter(8, new ResultCallback(this, 3)));
        // AppStore.sharedState is a static field, so this observer watches state held outside this
        // fragment's view models.
        AppStore.sharedState.d(this.p(), new LifecycleObserverAdapter(8, new ResultCallback(this, 4)));
        this.getPlacesViewModel().searchError.d(this.p(), new LifecycleObserverAdapter(8, new ResultCallback(this, 5)));
        ((LinearLayout) this.getBinding().menuItem11).setOnClickListener(new MenuClickListener2(this, 11));
        ((LinearLayout) this.getBinding().menuItem12).setOnClickListener(new MenuClickListener2(this, 12));
        ((LinearLayout) this.getBinding().menuItem13).setOnClickListener(new MenuClickListener2(this, 13));
        ((LinearLayout) this.getBinding().menuItem0).setOnClickListener(new MenuClickListener2(this, 0));
        ((LinearLayout) this.getBinding().menuItem1).setOnClickListener(new MenuClickListener2(this, 1));
        ((LinearLayout) this.getBinding().menuItem2).setOnClickListener(new MenuClickListener2(this, 2));
        ((LinearLayout) this.getBinding().menuItem3).setOnClickListener(new MenuClickListener2(this, 3));
        // The version text is a fixed literal written here, not read from the package.
        this.getBinding().versionText.setText("4.0");
        ((LinearLayout) this.getBinding().menuItem4).setOnClickListener(new MenuClickListener2(this, 4));
        ((LinearLayout) this.getBinding().menuItem5).setOnClickListener(new MenuClickListener2(this, 5));
        ((LinearLayout) this.getBinding().menuItem7).setOnClickListener(new MenuClickListener2(this, 7));
        ((LinearLayout) this.getBinding().menuItem8).setOnClickListener(new MenuClickListener2(this, 8));
        ((LinearLayout) this.getBinding().menuItem9).setOnClickListener(new MenuClickListener2(this, 9));
        // menuItem10 gets its listener without the LinearLayout cast used for the other items.
        this.getBinding().menuItem10.setOnClickListener(new MenuClickListener2(this, 10));
    }

    /**
     * Never returns null. Calling it before A has assigned binding raises the exception from
     * Intrinsics.throwUninitializedPropertyAccessException.
     */
    public final FragmentMainBinding getBinding() {
        FragmentMainBinding activityVaultBinding = this.binding;
        if (activityVaultBinding != null) {
            return activityVaultBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Casts the lazily created value; the first call builds the view model through the producers
     * set up in the constructor.
     */
    public final PlacesViewModel getPlacesViewModel() {
        return (PlacesViewModel) this.placesViewModel.getValue();
    }

    /**
     * Does its work only while componentContext is null, so the wrapper and disableGetContextFix
     * are set once and later calls reuse them. It calls super.l() directly, so this class's own l
     * override is not re-entered.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context base = super.l();
            L5.h_2 $this$injectIfNecessary$iv$iv = new L5.h_2(base, this);
            this.componentContext = $this$injectIfNecessary$iv$iv;
            this.disableGetContextFix = f.a_2.n(super.l());
        }
    }

    /**
     * If AdBannerHelper holds an interstitial, calls c on it with the activity and b with an
     * AdActionCallback that carries the intent; the intent is not started in this branch, and the
     * activity must be an h.f_2 or the cast throws. Otherwise the intent starts at once, and
     * unless E1.a_2.m is true for the activity, M2.a_2.a is first called with the activity, a
     * fixed id string and an InterstitialLoadCallback.
     */
    public final void startActivityWithAd(Intent intent, Activity context) {
        M2.a_2 interstitialAd = AdBannerHelper.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.c(context);
            M2.a_2 interstitialAd2 = AdBannerHelper.interstitialAd;
            // Reads the static field again rather than reusing the local; Intrinsics.checkNotNull requires it to
            // be non-null.
            Intrinsics.checkNotNull(interstitialAd2);
            interstitialAd2.b(new AdActionCallback((h.f_2) context, intent, 1));
        } else {
            if (interstitialAd == null) {
                context.getLocalClassName();
                File str = AppDirs.baseDir;
                if (!E1.a_2.m(context)) {
                    q5.c_2 adListener = new q5.c_2(1);
                    M2.a_2.a(context, "ca-app-pub-0000000000000000/0000000000", new A2.f_2(adListener), new InterstitialLoadCallback(context));
                }
            }
            // Reached whether or not M2.a_2.a was called, so the intent starts immediately
            // whenever no interstitial is held.
            context.startActivity(intent);
        }
    }

    /**
     * Double-checked locking: the outer null check skips the lock once the manager exists, and the
     * inner one, made while holding the lock, stops two threads from each creating a manager.
     * Returns the manager's b result, which x and y cast to MainFragmentGeneratedInjector.
     */
    @Override
    public final Object b() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new L5.f_2(this);
                }
            }
        }
        // Reads the volatile field once into a local, so the return uses a single read.
        L5.f_2 manager = this.componentManager;
        return manager.b();
    }

    /**
     * Returns the default view-model factory after passing it through DefaultViewModelFactories.getFragmentFactory with this fragment.
     */
    @Override
    public final ViewModelProvider.Factory d() {
        ViewModelProvider.Factory viewModelProviderFactory = super.d();
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, viewModelProviderFactory);
    }

    /**
     * Returns null only when the base context is null and disableGetContextFix is false. Otherwise
     * it makes sure the wrapper exists and returns it; if no wrapper exists yet and the base is
     * null, the new wrapper is built around that null base.
     */
    @Override
    public final Context l() {
        if (super.l() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    /**
     * Works out whether any existing wrapper's L5.f_2.c result is this same activity; z stays true
     * when no wrapper exists yet. It passes z with the message to E1.a_2.f, then ensures the
     * wrapper and does the one-time injector lookup.
     */
    @Override
    public final void x(Activity activity) {
        this.b0 = true;
        boolean z = true;
        L5.h_2 context = this.componentContext;
        if (context != null && L5.f_2.c(context) != activity) {
            z = false;
        }
        E1.a_2.f(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            MainFragmentGeneratedInjector injector = (MainFragmentGeneratedInjector) b();
            // getClass only dereferences the injector; no injection method is called on it here.
            injector.getClass();
        }
    }

    /**
     * Performs the same one-time injection as x, after the super call; whichever of x and y runs
     * first does it and sets injected.
     */
    @Override
    public final void y(Context context) {
        super.y(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            MainFragmentGeneratedInjector injector = (MainFragmentGeneratedInjector) b();
            injector.getClass();
        }
    }

    @Override
    public final void z(Bundle savedInstanceState) {
        super.z(savedInstanceState);
        BaseBundle arguments = this.getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
        // The launcher uses ResultHandler kind 0; it is assigned on every call of z, so a second
        // call replaces the earlier launcher.
        this.resultLauncher = (p0.r_2) this.M(new ResultHandler(this, 0), new f.a_2(0));
        Activity activity = this.N();
        activity.getLocalClassName();
        File localClassName = AppDirs.baseDir;
        // The same E1.a_2.m test as in J and startActivityWithAd; when it is true, no M2.a_2.a
        // call is made.
        if (E1.a_2.m(activity)) {
            return;
        }
        q5.c_2 adListener = new q5.c_2(1);
        M2.a_2.a(activity, "ca-app-pub-0000000000000000/0000000000", new A2.f_2(adListener), new InterstitialLoadCallback(activity));
    }
}
