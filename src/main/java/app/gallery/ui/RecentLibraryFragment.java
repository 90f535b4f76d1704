/*
 * A fragment that shows a tabbed media library (Years, Months, Days, All Photos) in a ViewPager2
 * when storage or media read permission is held, and a permission panel otherwise. Before the view
 * exists, z opens the "RecentLibrary" preferences. A then inflates and binds the layout and either
 * builds the pager or shows the panel, and F retries the pager setup if it has not run yet.
 * setupViewPager needs prefs to be set first, because it reads the saved page index
 * "recentLibrarypos" (default 3) through checkNotNull. The Hilt-style members (E, l, x, y, b, d)
 * share injectionContext, componentManager and the injected flag, so the context wrapper and the
 * component are each built once.
 */
package app.gallery.ui;

import igallery.launcher.ios.photos.iphotogallery.R;
import app.gallery.adapter.MainPagerAdapter;
import binding.RecentLibraryBinding;
import ui.layout.LayoutDispatcher;
import functions.FileFilterFunction;
import app.library.LibraryFragment;
import app.ui2.LifecycleObserverAdapter;
import app.gallery.scan.AppDirs;
import store.AppStore;
import app.gallery.media.PlacesViewModel;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import eightbitlab.com.blurview.BlurView;

import java.io.File;
import java.util.ArrayList;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RecentLibraryFragment extends p0.y_2 implements N5.b_2 {
    /**
     * Built on demand by initHiltContext from super.l(); l() returns it, and x compares its
     * unwrapped context with the attaching activity.
     */
    public L5.h_2 injectionContext;
    /**
     * Set once, together with injectionContext; it lets l() hand out the wrapper even when
     * super.l() is null.
     */
    public boolean usesHiltContext;
    /**
     * Volatile so that the unlocked first null check in b() sees a fully built manager;
     * componentLock guards the second check and the creation.
     */
    public volatile L5.f_2 componentManager;
    public final Object componentLock;
    /**
     * Makes the cast of b() to DuplicateScanRoutine run once, whichever of x or y is called first.
     */
    public boolean injected;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public RecentLibraryBinding binding;
    public String[] tabTitles;
    public final ArrayList items;
    public final p0.r_2 permissionLauncher;
    /**
     * Set by setupViewPager; F skips the setup while it is true, but A calls setupViewPager
     * without checking it.
     */
    public boolean initialized;
    public LibraryFragment componentHolder;

    /**
     * Two PermissionResultHandler callbacks (modes 0 and 1) are each registered through M with a
     * fresh f.a_2(2) contract; only the second registration's result is stored, as
     * permissionLauncher.
     */
    public RecentLibraryFragment() {
        this.componentLock = new Object();
        this.injected = false;
        kotlin.LazyKt.lazy(new PreferencesFileCheck(new ActivityProvider(3, this), 3));
        Reflection.getOrCreateKotlinClass(PlacesViewModel.class);
        this.tabTitles = new String[0];
        this.items = new ArrayList();
        f.a_2 contract = new f.a_2(2);
        PermissionResultHandler callback = new PermissionResultHandler(this, 0);
        this.M(callback, contract);
        f.a_2 contract2 = new f.a_2(2);
        PermissionResultHandler callback2 = new PermissionResultHandler(this, 1);
        this.permissionLauncher = (p0.r_2) this.M(callback2, contract2);
    }

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View v = inflater.inflate(R.layout.fragment_places, (ViewGroup) null, false);
        int id = R.id.card_view_1;
        CardView view = (CardView) P6.k_2.g(v, R.id.card_view_1);
        if (view != null) {
            id = R.id.c_3;
            BlurView blurView = (BlurView) P6.k_2.g(v, R.id.c_3);
            if (blurView != null) {
                id = R.id.first;
                if ((LinearLayout) P6.k_2.g(v, R.id.first) != null) {
                    id = R.id.h1;
                    TextView titleView = (TextView) P6.k_2.g(v, R.id.h1);
                    if (titleView != null) {
                        id = R.id.keef;
                        RelativeLayout relativeLayout = (RelativeLayout) P6.k_2.g(v, R.id.keef);
                        if (relativeLayout != null) {
                            // The root is also the rootLayout argument, so the binding receives
                            // the same ConstraintLayout twice; setupViewPager later uses it as the
                            // BlurView's blur source.
                            ConstraintLayout constraintLayout = (ConstraintLayout) v;
                            id = R.id.keef_1;
                            LinearLayout linearLayout3 = (LinearLayout) P6.k_2.g(v, R.id.keef_1);
                            if (linearLayout3 != null) {
                                id = R.id.keef_4;
                                ViewPager2 viewPager2 = (ViewPager2) P6.k_2.g(v, R.id.keef_4);
                                if (viewPager2 != null) {
                                    id = R.id.keef_6;
                                    RelativeLayout relativeLayout2 = (RelativeLayout) P6.k_2.g(v, R.id.keef_6);
                                    if (relativeLayout2 != null) {
                                        id = R.id.second;
                                        TextView textView = (TextView) P6.k_2.g(v, R.id.second);
                                        if (textView != null) {
                                            id = R.id.tab_layout;
                                            TabLayout tabLayout = (TabLayout) P6.k_2.g(v, R.id.tab_layout);
                                            if (tabLayout != null) {
                                                this.binding = new RecentLibraryBinding(constraintLayout, view, blurView, titleView, relativeLayout, constraintLayout, linearLayout3, viewPager2, relativeLayout2, textView, tabLayout);
                                                // Without permission, the permission panel is made
                                                // VISIBLE (0) and the content GONE (8);
                                                // setupViewPager later reverses both.
                                                if (this.hasStoragePermission()) {
                                                    this.setupViewPager();
                                                } else {
                                                    ((RelativeLayout) this.getBinding().permissionLayout).setVisibility(0);
                                                    ((RelativeLayout) this.getBinding().contentLayout).setVisibility(8);
                                                }
                                                final RecentLibraryBinding binding2 = this.getBinding();
                                                // Mode 0 of SettingsClickListener goes on the card
                                                // view; J puts mode 1 on actionText.
                                                SettingsClickListener listener = new SettingsClickListener(this, 0);
                                                ((CardView) binding2.cardView).setOnClickListener(listener);
                                                return (ConstraintLayout) this.getBinding().root;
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

        // Reached only when one of the required lookups returned null; id holds the view that
        // failed.
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final LayoutInflater E(Bundle savedInstanceState) {
        LayoutInflater originalInflater = super.E(savedInstanceState);
        L5.h_2 contextWrapper = new L5.h_2(originalInflater, this);
        return originalInflater.cloneInContext(contextWrapper);
    }

    @Override
    public final void F() {
        this.b0 = true;
        // Lets a view first shown with the permission panel switch to the pager once both required
        // permissions are granted, without building it a second time.
        if (!this.initialized && this.hasStoragePermission()) {
            this.setupViewPager();
        }
    }

    @Override
    public final void J(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        androidx.fragment.app.FragmentManager fragmentManager = this.n();
        FragmentAttachListener listener = new FragmentAttachListener(this);
        fragmentManager.addFragmentOnAttachListener(listener);
        final RecentLibraryBinding binding = this.getBinding();
        SettingsClickListener listener2 = new SettingsClickListener(this, 1);
        ((TextView) binding.actionText).setOnClickListener(listener2);
        androidx.lifecycle.C_2 data = AppStore.liveData;
        androidx.lifecycle.LifecycleOwner owner = this.p();
        FileFilterFunction observer = new FileFilterFunction(this, 7);
        data.d(owner, new LifecycleObserverAdapter(6, observer));
    }

    /**
     * Both permissions of the matching pair must return 0 (PERMISSION_GRANTED): from API 33 both
     * READ_MEDIA_IMAGES and READ_MEDIA_VIDEO, below it both READ_EXTERNAL_STORAGE and
     * WRITE_EXTERNAL_STORAGE. If either one is missing, the result is false.
     */
    public final boolean hasStoragePermission() {
        boolean granted = false;
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(this.N(), "android.permission.READ_MEDIA_IMAGES") == 0 && ContextCompat.checkSelfPermission(this.N(), "android.permission.READ_MEDIA_VIDEO") == 0) {
                granted = true;
            }
        }
        else if (ContextCompat.checkSelfPermission(this.N(), "android.permission.READ_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(this.N(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            granted = true;
        }

        return granted;
    }

    /**
     * Throws UninitializedPropertyAccessException if called before A has assigned binding; the
     * throw null after it is never reached.
     */
    public final RecentLibraryBinding getBinding() {
        final RecentLibraryBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Does nothing once injectionContext exists, so l, x and y can all call it freely.
     */
    public final void initHiltContext() {
        if (this.injectionContext == null) {
            Context parentContext = super.l();
            this.injectionContext = new L5.h_2(parentContext, this);
            this.usesHiltContext = f.a_2.n(super.l());
        }
    }

    /**
     * Swaps the permission panel for the content, rebuilds the blur controller, then sets up the
     * pager, the tabs and the mediator in that order.
     */
    public final void setupViewPager() {
        ((RelativeLayout) this.getBinding().permissionLayout).setVisibility(8);
        ((RelativeLayout) this.getBinding().contentLayout).setVisibility(0);
        // This checks the pager's position before this call assigns the adapter; on position 3 the
        // VisibilityUpdater is posted to the UI thread.
        if (((ViewPager2) this.getBinding().viewPager).getCurrentItem() == 3) {
            VisibilityUpdater runnable = new VisibilityUpdater(this, 0);
            this.N().runOnUiThread(runnable);
        }

        this.initialized = true;
        View decorView = this.N().getWindow().getDecorView();
        Drawable background = decorView.getBackground();
        P5.a_2 algorithm;
        // From API 31, P5.f_2 is the blur algorithm; older versions get M1.f_2, built with the
        // activity from N().
        if (Build.VERSION.SDK_INT >= 31) {
            algorithm = new P5.f_2();
        } else {
            h.f_2 activity = this.N();
            algorithm = new M1.f_2(activity);
        }

        ((BlurView) this.getBinding().blurView).setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        ((BlurView) this.getBinding().blurView).setClipToOutline(true);
        RecentLibraryBinding binding1 = this.getBinding();
        RecentLibraryBinding binding2 = this.getBinding();
        BlurView blurView = (BlurView) binding1.blurView;
        // The old controller in blurView.w is destroyed before being replaced; the new one keeps
        // the overlay colour x, blurs rootLayout, and is given the window background and 15.0F.
        blurView.w.destroy();
        int overlayColor = blurView.x;
        ConstraintLayout rootLayout = (ConstraintLayout) binding2.rootLayout;
        P5.d_2 controller = new P5.d_2(blurView, rootLayout, overlayColor, algorithm);
        blurView.w = controller;
        controller.H = background;
        controller.w = 15.0F;

        ((ViewPager2) this.getBinding().viewPager).setAdapter(new MainPagerAdapter(this.N(), 0));
        ((ViewPager2) this.getBinding().viewPager).setOffscreenPageLimit(4);
        ((ViewPager2) this.getBinding().viewPager).setUserInputEnabled(false);
        RecentLibraryBinding binding4 = this.getBinding();
        SharedPreferences prefs = this.prefs;
        Intrinsics.checkNotNull(prefs);
        // The default of 3 selects the fourth page; with the tabs added below in order Years(0),
        // Months(1), Days(2), All Photos(3), it matches All Photos.
        int pos = prefs.getInt("recentLibrarypos", 3);
        ((ViewPager2) binding4.viewPager).setCurrentItem(pos, false);
        RecentLibraryBinding binding5 = this.getBinding();

        LayoutDispatcher dispatcher = new LayoutDispatcher(this, 5);
        ViewPager2 viewPager2 = (ViewPager2) binding5.viewPager;
        // A new LayoutDispatcher (mode 5) is registered on every call of this method.
        viewPager2.registerOnPageChangeCallback(dispatcher);

        // Tabs are added only to an empty TabLayout. The second argument of addTab is true only
        // for the first tab, Years, so only that tab is selected while adding.
        if (((TabLayout) this.getBinding().tabLayout).getTabCount() == 0) {
            binding5 = this.getBinding();
            TabLayout.Tab yearsTab = ((TabLayout) this.getBinding().tabLayout).newTab();
            yearsTab.setText("Years");
            TabLayout tabs = (TabLayout) binding5.tabLayout;
            tabs.addTab(yearsTab, tabs.getTabCount() == 0);
            binding5 = this.getBinding();
            TabLayout.Tab monthsTab = ((TabLayout) this.getBinding().tabLayout).newTab();
            monthsTab.setText("Months");
            tabs = (TabLayout) binding5.tabLayout;
            tabs.addTab(monthsTab, tabs.getTabCount() == 0);
            binding5 = this.getBinding();
            TabLayout.Tab daysTab = ((TabLayout) this.getBinding().tabLayout).newTab();
            daysTab.setText("Days");
            tabs = (TabLayout) binding5.tabLayout;
            tabs.addTab(daysTab, tabs.getTabCount() == 0);
            binding5 = this.getBinding();
            TabLayout.Tab allPhotosTab = ((TabLayout) this.getBinding().tabLayout).newTab();
            allPhotosTab.setText("All Photos");
            tabs = (TabLayout) binding5.tabLayout;
            tabs.addTab(allPhotosTab, tabs.getTabCount() == 0);
        }

        binding5 = this.getBinding();
        prefs = this.prefs;
        Intrinsics.checkNotNull(prefs);
        pos = prefs.getInt("recentLibrarypos", 3);
        // getTabAt returns null for an index outside 0..tabCount-1, so a stored position of 4 or
        // more makes checkNotNull throw.
        TabLayout.Tab savedTab = ((TabLayout) binding5.tabLayout).getTabAt(pos);
        Intrinsics.checkNotNull(savedTab);
        TabLayout tabParent = savedTab.parent;

        // A tab without a parent layout is rejected with IllegalArgumentException rather than
        // being selected.
        if (tabParent != null) {
            tabParent.selectTab(savedTab, true);
            ((TabLayout) this.getBinding().tabLayout).setTabGravity(0);
            binding4 = this.getBinding();
            final TabSelectedListener tabListener = new TabSelectedListener(this, 0);
            ((TabLayout) binding4.tabLayout).addOnTabSelectedListener(tabListener);
            final RecentLibraryBinding tabBinding = this.getBinding();
            final RecentLibraryBinding pagerBinding = this.getBinding();
            // PermissionResultHandler mode 2 serves as the mediator's tab configuration strategy.
            // attach() rebuilds the tab list from the adapter, so the tabs added above are
            // replaced by ones set up through this strategy.
            PermissionResultHandler tabConfigurator = new PermissionResultHandler(this, 2);
            TabLayout mediatorTabs = (TabLayout) tabBinding.tabLayout;
            ViewPager2 mediatorPager = (ViewPager2) pagerBinding.viewPager;
            // Attach a mediator that keeps the tabs and the pager pages in sync.
            com.google.android.material.tabs.TabLayoutMediator mediator = new com.google.android.material.tabs.TabLayoutMediator(mediatorTabs, mediatorPager, tabConfigurator);
            mediator.attach();
        } else {
            throw new IllegalArgumentException("Tab not attached to a TabLayout");
        }
    }

    @Override
    public final Object b() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new L5.f_2(this);
                }
            }
        }

        return this.componentManager.b();
    }

    @Override
    public final ViewModelProvider.Factory d() {
        ViewModelProvider.Factory defaultFactory = super.d();
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    @Override
    public final Context l() {
        if (super.l() == null && !this.usesHiltContext) {
            return null;
        }
        this.initHiltContext();
        return this.injectionContext;
    }

    @Override
    public final void x(Activity activity) {
        this.b0 = true;
        boolean sameActivity = true;
        L5.h_2 context = this.injectionContext;
        if (context != null && L5.f_2.c(context) != activity) {
            sameActivity = false;
        }

        E1.a_2.f(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initHiltContext();
        if (!this.injected) {
            this.injected = true;
            DuplicateScanRoutine entryPoint = (DuplicateScanRoutine) this.b();
            entryPoint.getClass();
        }
    }

    @Override
    public final void y(Context context) {
        super.y(context);
        this.initHiltContext();
        if (!this.injected) {
            this.injected = true;
            DuplicateScanRoutine entryPoint = (DuplicateScanRoutine) this.b();
            entryPoint.getClass();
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

        tabTitles = new String[]{
                this.o().getString(R.string.years),
                this.o().getString(R.string.months),
                this.o().getString(R.string.days),
                this.o().getString(R.string.All_Media)
        };

        Context context = this.N();
        // Reading the static field makes sure AppDirs is initialized.
        File rootDir = AppDirs.rootDir;
        // Mode 0 is Context.MODE_PRIVATE; an editor is opened right away and kept in prefsEditor.
        SharedPreferences pref = context.getSharedPreferences("RecentLibrary", 0);
        prefs = pref;
        Intrinsics.checkNotNull(pref);
        SharedPreferences.Editor editor = pref.edit();
        prefsEditor = editor;
    }
}
