package app.ui2;

import android.util.Log;

import eightbitlab.com.blurview.BlurView;

import ads.banner.AdBannerHelper;
import ads.banner.AdEventHandler;
import ads.banner.AdManager;
import ads.banner.InterstitialLoadCallback;
import app.gallery.adapter.ListAdapter;
import app.gallery.adapter.VaultAdapter;
import app.gallery.adapter.VideoAdapter;
import app.gallery.scan.AppDirs;
import utils.CursorUtils;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.AlbumImagesActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.BaseActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.FavouritesActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.GuideActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.LanguageActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.VaultActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Back handling for several screens; kind 5 wraps a fragment manager, the other kinds wrap an activity.
 */
public final class ActivityActionHandler
{
    /**
     * The cast depends on kind: 0 is AlbumImagesActivity, 1 FavouritesActivity, 2 GuideActivity, 3
     * LanguageActivity, 4 VaultActivity, and any other kind p0.O_2. A kind that does not match the
     * target throws ClassCastException.
     */
    public Object target;
    /**
     * Called after every setEnabled, and may be null.
     */
    public Function0 callback;
    public int kind;
    public boolean enabled;
    public final CopyOnWriteArrayList listeners;

    /**
     * Activity handlers start enabled, while the fragment-manager constructor starts disabled.
     */
    public ActivityActionHandler(BaseActivity target, int kind) {
        this(true);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only kind 5 does work here, and only while a record h is pending. It queues an H.a_2 task on
     * the record, calls d(false, true), runs A(true) and F() with i set to true, and finally
     * clears h, so a repeat call does nothing.
     */
    public void onBackInvoked() {
        switch (kind) {
            case 5:
                {
                    // Level 3 is Log.DEBUG. The toString results are discarded.
                    boolean loggable = Log.isLoggable("FragmentManager", 3);
                    p0.O_2 fragmentManager = (p0.O_2) this.target;
                    if (loggable) {
                        Objects.toString(fragmentManager);
                    }
                    if (Log.isLoggable("FragmentManager", 3)) {
                        Objects.toString(fragmentManager.h);
                    }
                    p0.a_2 record = fragmentManager.h;
                    if (record != null) {
                        record.r = false;
                        H.a_2 task = new H.a_2(fragmentManager, 18);
                        // The list p is created on first use, so the task can be added before
                        // d(false, true) is called.
                        if (record.p == null) {
                            record.p = new ArrayList<>();
                        }
                        record.p.add(task);
                        fragmentManager.h.d(false, true);
                        fragmentManager.i = true;
                        fragmentManager.A(true);
                        fragmentManager.F();
                        fragmentManager.i = false;
                        // h is cleared last because the steps above still read it. After this,
                        // runAction and onBackProgress take their no-record paths.
                        fragmentManager.h = null;
                    }
                    return;
                }
            default:
                return;
        }
    }

    public final void onBackCancelled() {}

    /**
     * Completes a back action according to kind. On the list screens (kinds 0, 1 and 4), a press
     * in selection mode only leaves selection mode. A press outside it shows or loads an
     * interstitial and leaves the screen.
     */
    public final void runAction() {
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    boolean selectionMode = ListAdapter.inSelectionMode;
                    AlbumImagesActivity activity = (AlbumImagesActivity) target;
                    if (selectionMode) {
                        // Selection state lives in static fields of ListAdapter and is shared by
                        // every instance. The end state is empty collections with selectionMode
                        // false, after which the adapter is refreshed through d().
                        ListAdapter.inSelectionMode = false;
                        ListAdapter.selectedPositions = new HashSet<>();
                        ListAdapter.selectedItems = new ArrayList<>();
                        ((BlurView) activity.getBinding().selectionBlurView).setVisibility(4);
                        androidx.recyclerview.widget.RecyclerView.Adapter albumImagesAdapter = activity.albumImagesAdapter;
                        Intrinsics.checkNotNull(albumImagesAdapter);
                        ListAdapter.selectedPositions.clear();
                        ListAdapter.selectedItems.clear();
                        ListAdapter.inSelectionMode = false;
                        albumImagesAdapter.notifyDataSetChanged();
                    } else {
                        // enabled is cleared and callback notified before leaving. On the
                        // selection-mode path the handler stays enabled.
                        setEnabled(false);
                        // This is counted on every exit attempt, whether or not an ad is shown.
                        AdBannerHelper.failureCount++;
                        M2.a_2 interstitialAd = AdBannerHelper.interstitialAd;
                        // When an ad is loaded, it is shown and AdEventHandler variant 2 is
                        // attached, and o().c() is not called here. Without an ad, a load starts
                        // unless shouldSkipAds returns true, and the screen leaves at once.
                        if (interstitialAd != null) {
                            interstitialAd.c(activity);
                            M2.a_2 shownAd = AdBannerHelper.interstitialAd;
                            Intrinsics.checkNotNull(shownAd);
                            shownAd.b(new AdEventHandler(activity, 2));
                        } else {
                            if (interstitialAd == null) {
                                activity.getLocalClassName();
                                File baseDir = AppDirs.baseDir;
                                if (!CursorUtils.shouldSkipAds(activity)) {
                                    AdManager adManager = new AdManager(1);
                                    M2.a_2.a(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID", new A2.f_2(adManager),
                                            new InterstitialLoadCallback(activity));
                                }
                            }
                            activity.o().c();
                        }
                    }
                    return;
                }
            case 1:
                {
                    // Same flow as kind 0, but with VideoAdapter's static state and AdEventHandler
                    // variant 4.
                    boolean selectionMode = VideoAdapter.selectionMode;
                    FavouritesActivity activity = (FavouritesActivity) target;
                    if (selectionMode) {
                        VideoAdapter.selectionMode = false;
                        VideoAdapter.selectedIds = new HashSet<>();
                        VideoAdapter.selectedItems = new ArrayList<>();
                        ((BlurView) activity.getBinding().blurView).setVisibility(4);
                        androidx.recyclerview.widget.RecyclerView.Adapter favouritesAdapter = activity.favouritesAdapter;
                        Intrinsics.checkNotNull(favouritesAdapter);
                        VideoAdapter.selectedIds.clear();
                        VideoAdapter.selectedItems.clear();
                        VideoAdapter.selectionMode = false;
                        favouritesAdapter.notifyDataSetChanged();
                    } else {
                        setEnabled(false);
                        AdBannerHelper.failureCount++;
                        M2.a_2 interstitialAd = AdBannerHelper.interstitialAd;
                        if (interstitialAd != null) {
                            interstitialAd.c(activity);
                            M2.a_2 shownAd = AdBannerHelper.interstitialAd;
                            Intrinsics.checkNotNull(shownAd);
                            shownAd.b(new AdEventHandler(activity, 4));
                        } else {
                            if (interstitialAd == null) {
                                activity.getLocalClassName();
                                File baseDir = AppDirs.baseDir;
                                if (!CursorUtils.shouldSkipAds(activity)) {
                                    AdManager adManager = new AdManager(1);
                                    M2.a_2.a(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID", new A2.f_2(adManager),
                                            new InterstitialLoadCallback(activity));
                                }
                            }
                            activity.o().c();
                        }
                    }
                    return;
                }
            case 2:
                // Disables itself, then closes every activity in the task with finishAffinity.
                setEnabled(false);
                ((GuideActivity) target).finishAffinity();
                return;
            case 3:
                {
                    LanguageActivity activity = (LanguageActivity) target;
                    // When opened from the splash, back closes the whole task and the handler
                    // stays enabled. Otherwise it disables itself and leaves through o().c().
                    if (activity.fromSplash) {
                        activity.finishAffinity();
                    } else {
                        setEnabled(false);
                        activity.o().c();
                    }
                    return;
                }
            case 4:
                {
                    // Unlike kinds 0 and 1, this disables the handler before the selection check,
                    // so leaving selection mode also turns it off. Ads use AdEventHandler variant
                    // 6.
                    setEnabled(false);
                    boolean selectionMode = VaultAdapter.selectionMode;
                    VaultActivity activity = (VaultActivity) target;
                    if (selectionMode) {
                        VaultAdapter.selectionMode = false;
                        VaultAdapter.selectedPositions = new HashSet<>();
                        VaultAdapter.selectedItems = new ArrayList<>();
                        ((BlurView) activity.getBinding().selectionBar).setVisibility(4);
                        androidx.recyclerview.widget.RecyclerView.Adapter adapter = activity.adapter;
                        Intrinsics.checkNotNull(adapter);
                        VaultAdapter.selectedPositions.clear();
                        VaultAdapter.selectedItems.clear();
                        VaultAdapter.selectionMode = false;
                        adapter.notifyDataSetChanged();
                    } else {
                        AdBannerHelper.failureCount++;
                        M2.a_2 interstitialAd = AdBannerHelper.interstitialAd;
                        if (interstitialAd != null) {
                            interstitialAd.c(activity);
                            M2.a_2 shownAd = AdBannerHelper.interstitialAd;
                            Intrinsics.checkNotNull(shownAd);
                            shownAd.b(new AdEventHandler(activity, 6));
                        } else {
                            if (interstitialAd == null) {
                                activity.getLocalClassName();
                                File baseDir = AppDirs.baseDir;
                                if (!CursorUtils.shouldSkipAds(activity)) {
                                    AdManager adManager = new AdManager(1);
                                    M2.a_2.a(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID", new A2.f_2(adManager),
                                            new InterstitialLoadCallback(activity));
                                }
                            }
                            activity.o().c();
                        }
                    }
                    return;
                }
            default:
                {
                    // Pending work runs first, with i set to true only around A(true). If a record
                    // h exists, it is completed and cleared. Without one, an enabled handler j
                    // calls S(-1, 0), and a disabled one forwards to g.c().
                    boolean loggable = Log.isLoggable("FragmentManager", 3);
                    p0.O_2 fragmentManager = (p0.O_2) target;
                    if (loggable) {
                        Objects.toString(fragmentManager);
                    }
                    fragmentManager.i = true;
                    fragmentManager.A(true);
                    fragmentManager.i = false;
                    p0.a_2 record = fragmentManager.h;
                    // j is read before h is cleared and is dereferenced on every path, so it must
                    // be non-null.
                    ActivityActionHandler handler = fragmentManager.j;
                    if (record != null) {
                        ArrayList pendingListeners = fragmentManager.n;
                        if (!pendingListeners.isEmpty()) {
                            // The LinkedHashSet keeps the order of the fragments and drops
                            // duplicates.
                            Set fragments = new LinkedHashSet<>(p0.O_2.G(fragmentManager.h));
                            for (Object listener : pendingListeners) {
                                c.k_2.r(listener);
                                Iterator iterator = fragments.iterator();
                                if (iterator.hasNext()) {
                                    p0.y_2 fragment = (p0.y_2) iterator.next();
                                    throw null;
                                }
                            }
                        }
                        // J is reset on each op's fragment before the controllers run, and ops
                        // without a fragment are skipped.
                        for (p0.Y_2 op : (ArrayList<p0.Y_2>) fragmentManager.h.a) {
                            p0.y_2 fragment = op.b;
                            if (fragment != null) {
                                fragment.J = false;
                            }
                        }
                        for (p0.m_2 controller : (HashSet<p0.m_2>) fragmentManager.f(new ArrayList<>(Collections.singletonList(fragmentManager.h)), 0, 1)) {
                            ArrayList operations = controller.c;
                            controller.l(operations);
                            controller.c(operations);
                        }
                        // Runs after the controllers, and only for fragments whose c0 is still
                        // null.
                        for (p0.Y_2 op : (ArrayList<p0.Y_2>) fragmentManager.h.a) {
                            p0.y_2 fragment = op.b;
                            if (fragment != null && fragment.c0 == null) {
                                fragmentManager.g(fragment).k();
                            }
                        }
                        // h is cleared only after all of its ops have been processed, so a later
                        // call takes the no-record branches.
                        fragmentManager.h = null;
                        fragmentManager.f0();
                        if (Log.isLoggable("FragmentManager", 3)) {
                            boolean handlerEnabled = handler.enabled;
                            fragmentManager.toString();
                        }
                    } else if (handler.enabled) {
                        fragmentManager.S(-1, 0);
                    } else {
                        fragmentManager.g.c();
                    }
                    return;
                }
        }
    }

    /**
     * Kind 5 forwards progress only while h is pending. For each controller, the effects of all
     * its operations are gathered and each receives the event together with controller.a. Other
     * kinds only require a non-null event.
     */
    public void onBackProgress(c.b_2 backEvent) {
        switch (kind) {
            case 5:
                {
                    // Level 2 is Log.VERBOSE, which is finer than the level 3 used by the other
                    // kind 5 paths.
                    boolean loggable = Log.isLoggable("FragmentManager", 2);
                    p0.O_2 fragmentManager = (p0.O_2) this.target;
                    if (loggable) {
                        Objects.toString(fragmentManager);
                    }
                    if (fragmentManager.h != null) {
                        for (p0.m_2 controller : (HashSet<p0.m_2>) fragmentManager.f(new ArrayList<>(Collections.singletonList(fragmentManager.h)), 0, 1)) {
                            Intrinsics.checkNotNullParameter(backEvent, "backEvent");
                            ArrayList operations = controller.c;
                            ArrayList effects = new ArrayList<>();
                            for (p0.c0_2 operation : (ArrayList<p0.c0_2>) operations) {
                                kotlin.collections.CollectionsKt.addAll(effects, operation.k);
                            }
                            List distinctEffects = k6.j_2.G(k6.j_2.J(effects));
                            int size = distinctEffects.size();
                            for (int i = 0; i < size; i++) {
                                ((p0.b0_2) distinctEffects.get(i)).c(backEvent, controller.a);
                            }
                        }
                        Iterator iterator = fragmentManager.n.iterator();
                        if (iterator.hasNext()) {
                            c.k_2.r(iterator.next());
                            throw null;
                        }
                    }
                    return;
                }
            default:
                onBackProgressDefault(backEvent);
                return;
        }
    }

    public final void onBackProgressDefault(c.b_2 backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
    }

    /**
     * Only kind 5 reacts when a gesture starts, by running x() and then queuing a p0.N action with
     * y(..., false).
     */
    public void onBackStarted(c.b_2 backEvent) {
        switch (kind) {
            case 5:
                {
                    boolean loggable = Log.isLoggable("FragmentManager", 3);
                    p0.O_2 fragmentManager = (p0.O_2) this.target;
                    if (loggable) {
                        Objects.toString(fragmentManager);
                    }
                    fragmentManager.x();
                    fragmentManager.y(new p0.N(fragmentManager), false);
                    return;
                }
            default:
                onBackStartedDefault(backEvent);
                return;
        }
    }

    public final void onBackStartedDefault(c.b_2 backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
    }

    /**
     * Notifies callback synchronously on every call, even when the value does not change.
     */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        Function0 callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }

    /**
     * The fragment-manager variant starts disabled and is always kind 5.
     */
    public ActivityActionHandler(p0.O_2 fragmentManager) {
        this(false);
        this.kind = 5;
        this.target = fragmentManager;
    }

    public ActivityActionHandler(boolean enabled) {
        this.enabled = enabled;
        // A CopyOnWriteArrayList can be iterated while other code adds or removes listeners.
        this.listeners = new CopyOnWriteArrayList<>();
    }
}
