/*
 * Runs the duplicates screen and shares its state through static lists and the static ad slot in
 * AdBannerHelper. onCreate inflates the layout and requires nine views, throwing for the first one
 * missing, then builds the binding. It then picks a light or dark Lottie animation from the stored
 * theme or the system night mode, observes the PlacesViewModel's syncStatus with a
 * DuplicateDeleteCallback, and wires the select and back buttons. Every onResume launches
 * duplicateScanTask in the lifecycle scope. A back press goes through finishWithAd instead of the
 * default behaviour. getBinding only works once onCreate has assigned binding.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.view.activity;

import A2.f_2;

import F6.y_2;

import androidx.lifecycle.ViewModelLazy;

import kotlinx.coroutines.CoroutineDispatcher;

import P6.k_2;

import ads.banner.AdBannerHelper;
import ads.banner.AdEventHandler;
import ads.banner.InterstitialLoadCallback;

import android.app.UiModeManager;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.C_2;
import androidx.lifecycle.S_2;
import androidx.recyclerview.widget.RecyclerView;

import c.m_2;

import callbacks.ResultCallback;

import utils.CursorUtils;

import com.airbnb.lottie.LottieAnimationView;

import databinding.DuplicateBinding;

import androidx.activity.result.ActivityResultLauncher;

import java.io.File;
import java.util.ArrayList;

import q5.c_2;

import app.gallery.scan.AppDirs;

import app.ui2.DuplicateActionListener;
import app.ui2.DuplicateBaseActivity;
import app.ui2.DuplicateDeleteCallback;
import app.ui2.DuplicateScanTaskKt;
import app.ui2.DuplicateSizeUpdater;
import app.ui2.HeaderInsetListener;
import app.ui2.LifecycleObserverAdapter;


import app.gallery.media.FavouritesViewModel;
import app.gallery.media.PlacesViewModel;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DuplicateActivity extends DuplicateBaseActivity {
    public static long lastShownTime;
    /**
     * Static, so one list is shared by every instance of this activity and outlives any single
     * instance; nothing in this class adds to it or clears it.
     */
    public static final ArrayList selectedItems = new ArrayList<>();
    /**
     * Static like selectedItems, so entries put here by one instance are still there for the next.
     */
    public static final ArrayList pendingDeletes = new ArrayList<>();
    public DuplicateBinding binding;
    /**
     * ViewModelLazy creates the view model on the first getValue call and caches it after that, so
     * building it in the constructor does no work until onCreate reads syncStatus.
     */
    public final ViewModelLazy duplicateViewModel;
    public final ViewModelLazy mediaViewModel;
    public final ArrayList duplicateList;
    public final String prefsName2;
    public final ActivityResultLauncher resultLauncher;

    public DuplicateActivity() {
        m_2 factoryProducer = new m_2(this, 16);
        duplicateViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PlacesViewModel.class), new m_2(this, 17), factoryProducer, new m_2(this, 18));
        m_2 mediaFactoryProducer = new m_2(this, 19);
        mediaViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FavouritesViewModel.class), new m_2(this, 20), mediaFactoryProducer,
                new m_2(this, 21));
        duplicateList = new ArrayList<>();
        // Name of the preferences file that onCreate reads the "theme" key from.
        prefsName2 = "igallery";
        f.a_2 contract = new f.a_2(4);
        resultLauncher = q(new ResultCallback(this, 10), contract);
    }

    /**
     * Either Intrinsics.throwUninitializedPropertyAccessException or the throw null ends the call with an exception, so callers never get a null
     * binding. Calling this before onCreate has assigned binding fails.
     */
    public final DuplicateBinding getBinding() {
        DuplicateBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    // Shows the loaded interstitial; otherwise requests a new one and goes back.
    public final void finishWithAd() {
        // Counted on every call, whether or not an ad is then shown.
        AdBannerHelper.showAttempts++;
        M2.a_2 interstitialAd = AdBannerHelper.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.c(this);
            // The static field is read again after c(this), and checkNotNull throws if it is null
            // at this point.
            M2.a_2 shownAd = AdBannerHelper.interstitialAd;
            Intrinsics.checkNotNull(shownAd);
            shownAd.b(new AdEventHandler(this, 3));
        } else {
            if (interstitialAd == null) {
                getLocalClassName();
                File dir = AppDirs.rootDir;
                // The load request is sent only when shouldSkipAds returns false; either way
                // control goes on to o().c() below.
                if (!CursorUtils.shouldSkipAds(this)) {
                    c_2 requestBuilder = new c_2(1);
                    M2.a_2.a(this, "ca-app-pub-0000000000000000/0000000000", new f_2(requestBuilder),
                            new InterstitialLoadCallback(this));
                }
            }
            // Runs right after the load request is issued, without waiting for its callback, and
            // also when ads are skipped.
            o().c();
        }
    }

    /**
     * The job runs in the scope S_2.f returns for this activity, on Dispatchers.getMain().
     */
    public final void startDuplicateScan() {
        androidx.lifecycle.LifecycleCoroutineScope scope = S_2.f(this);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        y_2.j(scope, Dispatchers.getMain(), new DuplicateSizeUpdater(this, null), 2);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and attach false, so the view hierarchy belongs to this activity
        // only once setContentView runs.
        View view = getLayoutInflater().inflate(2131492897, null, false);
        // id always holds the id of the lookup being tried, so when a lookup returns null the
        // throw at the end names that view. For example, if the recycler view is missing, id is
        // 2131296580 when control falls out of the nested ifs.
        int id = 2131296492;
        LinearLayout container = (LinearLayout) k_2.g(view, 2131296492);
        if (container != null) {
            id = 2131296493;
            TextView titleText = (TextView) k_2.g(view, 2131296493);
            if (titleText != null) {
                id = 2131296527;
                TextView selectText = (TextView) k_2.g(view, 2131296527);
                if (selectText != null) {
                    id = 2131296576;
                    ImageView backIcon = (ImageView) k_2.g(view, 2131296576);
                    if (backIcon != null) {
                        id = 2131296577;
                        // This view and the one checked at 2131296581 must exist, but neither is
                        // kept in the binding.
                        if ((RelativeLayout) k_2.g(view, 2131296577) != null) {
                            id = 2131296578;
                            RelativeLayout topBar = (RelativeLayout) k_2.g(view, 2131296578);
                            if (topBar != null) {
                                id = 2131296580;
                                RecyclerView recyclerView = (RecyclerView) k_2.g(view, 2131296580);
                                if (recyclerView != null) {
                                    id = 2131296581;
                                    if ((TextView) k_2.g(view, 2131296581) != null) {
                                        id = 2131296814;
                                        LottieAnimationView animationView = (LottieAnimationView) k_2.g(view, 2131296814);
                                        if (animationView != null) {
                                            // binding is assigned only after all nine lookups
                                            // succeed, so every getBinding call below is safe from
                                            // the uninitialised-property exception.
                                            binding = new DuplicateBinding((ConstraintLayout) view, container, titleText,
                                                    selectText, backIcon, topBar, recyclerView, animationView);
                                            setContentView((ConstraintLayout) getBinding().root);
                                            DuplicateBinding rootBinding = getBinding();
                                            HeaderInsetListener insetListener = new HeaderInsetListener(this, 3);
                                            ((ConstraintLayout) rootBinding.root).setOnApplyWindowInsetsListener(insetListener);
                                            // Mode 0 is Context.MODE_PRIVATE.
                                            SharedPreferences sharedPreferences = getSharedPreferences(prefsName2, 0);
                                            Intrinsics.checkNotNull(sharedPreferences);
                                            // When the key is absent the default "light" is
                                            // returned, so the night-mode fallback is reached only
                                            // for a stored null or a value other than "light" and
                                            // "dark".
                                            String theme = sharedPreferences.getString("theme", "light");
                                            themeSelection: {
                                                if (theme != null) {
                                                    // The hash comparison is only a first filter; equals
                                                    // makes the decision, so a different string with a
                                                    // matching hash still falls through to the
                                                    // night-mode block.
                                                    int hashCode = theme.hashCode();
                                                    if (hashCode != 3075958) {
                                                        if (hashCode == 102970646 && theme.equals("light")) {
                                                            ((LottieAnimationView) getBinding().animationView).setAnimation(2131755017);
                                                            break themeSelection;
                                                        }
                                                    } else if (theme.equals("dark")) {
                                                        ((LottieAnimationView) getBinding().animationView).setAnimation(2131755018);
                                                        break themeSelection;
                                                    }
                                                }
                                                // No explicit theme stored: follow the system night mode
                                                UiModeManager uiModeManager = getSystemService(UiModeManager.class);
                                                // A night mode of 2 is UiModeManager.MODE_NIGHT_YES.
                                                // A missing service, MODE_NIGHT_NO or
                                                // MODE_NIGHT_AUTO all select the light animation.
                                                if (uiModeManager == null || uiModeManager.getNightMode() != 2) {
                                                    ((LottieAnimationView) getBinding().animationView).setAnimation(2131755017);
                                                } else {
                                                    ((LottieAnimationView) getBinding().animationView).setAnimation(2131755018);
                                                }
                                            }
                                            ((LottieAnimationView) getBinding().animationView).playAnimation();
                                            ((LottieAnimationView) getBinding().animationView).setVisibility(0);
                                            // This first getValue creates the PlacesViewModel
                                            // through the lazy above.
                                            C_2 syncStatus = ((PlacesViewModel) duplicateViewModel.getValue()).syncStatus;
                                            DuplicateDeleteCallback onDuplicates = new DuplicateDeleteCallback(this, 0);
                                            // The observer is registered with this activity as
                                            // lifecycle owner, so DuplicateDeleteCallback is tied
                                            // to this activity's lifecycle.
                                            syncStatus.d(this, new LifecycleObserverAdapter(2, onDuplicates));
                                            DuplicateBinding selectBinding = getBinding();
                                            DuplicateActionListener selectListener = new DuplicateActionListener(this, 0);
                                            ((TextView) selectBinding.selectButton).setOnClickListener(selectListener);
                                            DuplicateBinding backBinding = getBinding();
                                            DuplicateActionListener backListener = new DuplicateActionListener(this, 1);
                                            ((ImageView) backBinding.backButton).setOnClickListener(backListener);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; resolving the id gives the resource name used
        // in the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The scan starts again on every resume, including returns from other screens, on
        // dispatcher Dispatchers.getIO().
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> DuplicateScanTaskKt.duplicateScanTask(this, continuation));
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so leaving the screen depends entirely on finishWithAd.
        finishWithAd();
    }
}
