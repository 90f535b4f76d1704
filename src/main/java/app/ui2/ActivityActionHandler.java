/*
 * Handles the system back action for five activity screens. The value of kind picks the behaviour
 * and decides which activity type target is cast to. For the album, favourites and vault screens,
 * a back press first clears the adapter's static selection state if a selection is active.
 * Otherwise it increments AdBannerHelper.failureCount and then either shows the loaded
 * interstitial or requests a new one before calling activity.o().c(). The guide screen, and the
 * language screen when opened from the splash, close the whole task. The progress and start hooks
 * do nothing for kind 5; for other kinds they only reject a null event.
 */
package app.ui2;

import android.util.Log;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;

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
 * Back handling for several screens; each kind wraps an activity (kind 5 is no longer made).
 */
public final class ActivityActionHandler extends OnBackPressedCallback
{
    /**
     * The cast depends on kind: 0 is AlbumImagesActivity, 1 FavouritesActivity, 2 GuideActivity, 3
     * LanguageActivity and 4 VaultActivity. A kind that does not match the
     * target throws ClassCastException.
     */
    public Object target;
    /**
     * Selects the branch in handleOnBackPressed. Values 0 to 4 have behaviour there, and any other
     * value turns a back press into a no-op.
     */
    public int kind;
    /**
     * A copy-on-write list, so iterating it never throws ConcurrentModificationException even if
     * entries are added or removed during the iteration.
     */
    public final CopyOnWriteArrayList listeners;

    /**
     * Activity handlers start enabled.
     */
    public ActivityActionHandler(BaseActivity target, int kind) {
        // Delegates to the boolean constructor first, so listeners exists before kind and target
        // are assigned.
        this(true);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Does nothing for the activity kinds.
     */
    public void onBackInvoked() {
        switch (kind) {
            case 5:
                {
                    return;
                }
            default:
                return;
        }
    }

    public final void onBackCancelled() {}

    public final void handleOnBackPressed() {
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // Selection state lives in static fields on ListAdapter, so every ListAdapter
                    // instance shares it and it is not tied to this activity.
                    boolean selectionMode = ListAdapter.inSelectionMode;
                    AlbumImagesActivity activity = (AlbumImagesActivity) target;
                    if (selectionMode) {
                        // Assigning new collections here means any reference taken earlier to the
                        // old set or list keeps its old contents, while the adapter now sees the
                        // new empty ones.
                        ListAdapter.inSelectionMode = false;
                        ListAdapter.selectedPositions = new HashSet<>();
                        ListAdapter.selectedItems = new ArrayList<>();
                        ((BlurView) activity.getBinding().selectionBlurView).setVisibility(4);
                        // The value 4 passed to setVisibility just above is View.INVISIBLE, which
                        // hides the selection bar but keeps its layout space.
                        androidx.recyclerview.widget.RecyclerView.Adapter albumImagesAdapter = activity.albumImagesAdapter;
                        // Throws if the activity never assigned its adapter, before any redraw is
                        // attempted.
                        Intrinsics.checkNotNull(albumImagesAdapter);
                        ListAdapter.selectedPositions.clear();
                        ListAdapter.selectedItems.clear();
                        ListAdapter.inSelectionMode = false;
                        // Rebinds every visible row so the selection marks disappear. The callback
                        // stays enabled here, so the next back press reaches the else branch.
                        albumImagesAdapter.notifyDataSetChanged();
                    } else {
                        // Once disabled, this callback is skipped by the dispatcher, so later back
                        // presses go to the next enabled callback or the default handling.
                        setEnabled(false);
                        // Incremented on every back press that is not clearing a selection,
                        // whether or not an ad ends up shown.
                        AdBannerHelper.failureCount++;
                        M2.a_2 interstitialAd = AdBannerHelper.interstitialAd;
                        if (interstitialAd != null) {
                            // Shows the cached interstitial. AdEventHandler then receives its
                            // events with code 2 (favourites uses 4 and vault uses 6). This branch
                            // does not call activity.o().c().
                            interstitialAd.c(activity);
                            M2.a_2 shownAd = AdBannerHelper.interstitialAd;
                            // Re-reads the static field after showing the ad; checkNotNull throws
                            // if it has become null in between.
                            Intrinsics.checkNotNull(shownAd);
                            shownAd.b(new AdEventHandler(activity, 2));
                        } else {
                            if (interstitialAd == null) {
                                activity.getLocalClassName();
                                File baseDir = AppDirs.baseDir;
                                // No ad is requested when CursorUtils.shouldSkipAds returns true
                                // for this activity. In both cases the code then goes on to
                                // activity.o().c() below.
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
                    // Mirrors the album branch, but uses VideoAdapter's static selection fields,
                    // the blurView binding and code 4 for the AdEventHandler.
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
                // finishAffinity closes this activity together with every activity below it in the
                // same task.
                setEnabled(false);
                ((GuideActivity) target).finishAffinity();
                return;
            case 3:
                {
                    LanguageActivity activity = (LanguageActivity) target;
                    // fromSplash decides the outcome. When it is true, the whole task is closed
                    // and the callback stays enabled; otherwise the callback disables itself and
                    // calls activity.o().c().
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
                    // Unlike the album and favourites branches, the vault branch disables the
                    // callback before checking selection mode. So even a press that only clears
                    // the selection leaves later back presses unhandled by this callback.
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
                        // From here it follows the album flow, with code 6 for the AdEventHandler.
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
                    // Any kind outside 0 to 4, including 5, ignores the press and leaves the
                    // callback enabled.
                    return;
                }
        }
    }

    /**
     * Only requires a non-null event.
     */
    public void handleOnBackProgressed(BackEventCompat backEvent) {
        switch (kind) {
            case 5:
                {
                    return;
                }
            default:
                onBackProgressDefault(backEvent);
                return;
        }
    }

    public final void onBackProgressDefault(BackEventCompat backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
    }

    /**
     * Only requires a non-null event when a gesture starts.
     */
    public void handleOnBackStarted(BackEventCompat backEvent) {
        switch (kind) {
            case 5:
                {
                    return;
                }
            default:
                onBackStartedDefault(backEvent);
                return;
        }
    }

    public final void onBackStartedDefault(BackEventCompat backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
    }

    /**
     * The enabled flag is passed to OnBackPressedCallback, and the dispatcher checks it before
     * calling handleOnBackPressed. The listeners list starts empty.
     */
    public ActivityActionHandler(boolean enabled) {
        super(enabled);
        this.listeners = new CopyOnWriteArrayList<>();
    }
}
