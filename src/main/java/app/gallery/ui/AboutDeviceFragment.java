/*
 * Shows the device name, built from a capitalised Build.MANUFACTURER and Build.MODEL, and wires
 * two clickable rows; the fragment also keeps its own lazily built component and Context. A
 * inflates the layout, checks that each required view exists, builds the binding and installs a
 * window-insets listener on the root. J then fills the name text and gives the two rows
 * BottomNavClickListener codes 0 and 1. The attach callbacks x and y create componentManager
 * through initComponentManager and run the b() step once per instance, guarded by injected; l and
 * E hand that componentManager out. launchWithAd hands the intent to AdCallbackHandler when the
 * shared interstitialAd is set, and otherwise starts the intent at once.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.util.Locale;

import ads.banner.AdBannerHelper;
import ads.banner.InterstitialLoadCallback;
import databinding.AboutDeviceBinding;
import app.ui2.HeaderInsetListener;
import results.ActivityResultHandler;
import app.gallery.scan.AppDirs;
import kotlin.jvm.internal.Intrinsics;

public final class AboutDeviceFragment extends p0.y_2 implements N5.b_2 {

    /**
     * Built lazily by b() under componentLock; volatile, so a thread that reads it as non-null
     * outside the lock also sees the fully built object.
     */
    public volatile L5.f_2 generatedComponent = null;
    public final Object componentLock = new Object();
    /**
     * Set before the first b() call in x or y, so the injection step runs once per instance even
     * when both attach callbacks fire.
     */
    public boolean injected = false;
    /**
     * Null until A builds it; getBinding throws until then, so J and anything else that reads
     * views must run after A.
     */
    public AboutDeviceBinding binding;
    /**
     * Created on first need by initComponentManager from super.l(); l() returns it as this
     * fragment's Context, and x compares it with the attaching activity.
     */
    public L5.h_2 componentManager = null;
    /**
     * Set only in initComponentManager from f.a_2.n(super.l()); when true, l() keeps returning
     * componentManager even if super.l() is null, and when false a null super.l() makes l() return
     * null.
     */
    public boolean hasContext;
    public final p0.r_2 resultLauncher;

    public AboutDeviceFragment() {
        super();
        final f.a_2 contract = new f.a_2(3);
        final p0.r_2 launcher = (p0.r_2) super.M(new ActivityResultHandler(this, 14), contract);
        this.resultLauncher = launcher;
    }

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and attachToRoot false, so the container argument is not used
        // and the root comes back unattached.
        final View root = inflater.inflate(0x7f0c0064, null, false);
        // missingId always holds the ID of the lookup in progress, so when a lookup returns null
        // the exception at the end names that exact view. The two ImageView checks only require
        // the views to exist; those views are not passed to the binding.
        int missingId = 0x7f090124;
        final TextView deviceModel = (TextView) P6.k_2.g(root, 0x7f090124);
        if (deviceModel != null) {
            missingId = 0x7f0901b2;
            final View divider = P6.k_2.g(root, 0x7f0901b2);
            if (divider != null) {
                missingId = 0x7f0901b4;
                final RelativeLayout header = (RelativeLayout) P6.k_2.g(root, 0x7f0901b4);
                if (header != null) {
                    missingId = 0x7f0901d9;
                    if ((ImageView) P6.k_2.g(root, 0x7f0901d9) != null) {
                        missingId = 0x7f0901da;
                        if ((ImageView) P6.k_2.g(root, 0x7f0901da) != null) {
                            missingId = 0x7f090201;
                            final LinearLayout firstRow = (LinearLayout) P6.k_2.g(root, 0x7f090201);
                            if (firstRow != null) {
                                missingId = 0x7f0902ef;
                                final LinearLayout secondRow = (LinearLayout) P6.k_2.g(root, 0x7f0902ef);
                                if (secondRow != null) {
                                    // The root is cast to ConstraintLayout, so the layout's root
                                    // must have that type or this throws ClassCastException.
                                    this.binding = new AboutDeviceBinding((ConstraintLayout) root, deviceModel, divider,
                                            header, firstRow, secondRow);
                                    final AboutDeviceBinding currentBinding = getBinding();
                                    // HeaderInsetListener code 11 receives the root's window
                                    // insets from here on.
                                    final HeaderInsetListener insetsHandler = new HeaderInsetListener(this, 11);
                                    ((ConstraintLayout) currentBinding.root).setOnApplyWindowInsetsListener(insetsHandler);
                                    return (ConstraintLayout) getBinding().root;
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ";
        // Reached only when a lookup returned null; getResourceName turns the numeric ID in
        // missingId into its resource name for the message.
        throw new NullPointerException(message.concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final LayoutInflater E(Bundle bundle) {
        final LayoutInflater inflater = super.E(bundle);
        // cloneInContext returns a copy of the inflater bound to a new L5.h_2 built from the
        // inflater and this fragment, so views inflated through it get that Context instead of the
        // inflater's own.
        return inflater.cloneInContext(new L5.h_2(inflater, this));
    }

    @Override
    public final void F() {
        this.b0 = true;
    }

    @Override
    public final void J(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        String str = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(str, "MANUFACTURER");
        final Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        // Capitalize the first letter of the manufacturer name
        if (str.length() > 0) {
            final char first = str.charAt(0);
            if (Character.isLowerCase(first)) {
                final StringBuilder builder = new StringBuilder();
                final char titleCase = Character.toTitleCase(first);
                // Title case differs from upper case only for a few digraph letters, and then the
                // title-case form is used; otherwise the first character is upper-cased with the
                // default locale. Example: "xyz" becomes "X" plus "yz", giving "Xyz".
                if (titleCase != Character.toUpperCase(first)) {
                    builder.append(titleCase);
                } else {
                    final String head = str.substring(0, 1);
                    Intrinsics.checkNotNullExpressionValue(head, "substring(...)");
                    final String upperHead = head.toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperHead, "toUpperCase(...)");
                    builder.append(upperHead);
                }
                final String tail = str.substring(1);
                Intrinsics.checkNotNullExpressionValue(tail, "substring(...)");
                str = builder.append(tail).toString();
                Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
            }
        }
        final String model = Build.MODEL;
        Intrinsics.checkNotNull(model);
        // The manufacturer prefix is added only when the model does not already start with it, and
        // the match is case-sensitive. Example: "Xyz" with model "X1" gives "Xyz X1", while model
        // "Xyz X1" stays "Xyz X1".
        final String deviceName = !model.startsWith(str) ? str + " " + model : model;
        ((TextView) getBinding().deviceModel).setText(deviceName);
        final AboutDeviceBinding firstBinding = getBinding();
        // The two rows get BottomNavClickListener instances that differ only in their int code, 0
        // for firstRow and 1 for secondRow.
        final BottomNavClickListener firstListener = new BottomNavClickListener(this, 0);
        ((LinearLayout) firstBinding.firstRow).setOnClickListener(firstListener);
        final AboutDeviceBinding secondBinding = getBinding();
        final BottomNavClickListener secondListener = new BottomNavClickListener(this, 1);
        ((LinearLayout) secondBinding.secondRow).setOnClickListener(secondListener);
    }

    public final AboutDeviceBinding getBinding() {
        AboutDeviceBinding aboutDeviceBinding = this.binding;
        if (aboutDeviceBinding != null) {
            return aboutDeviceBinding;
        }
        // Throws UninitializedPropertyAccessException naming binding when called before A; the
        // throw null after it only ends the method for Java's flow rules.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void initComponentManager() {
        // Runs its body once per instance; later calls keep the first componentManager, so l() and
        // x keep seeing the same object.
        if (this.componentManager == null) {
            Context context = super.l();
            this.componentManager = new L5.h_2(context, this);
            this.hasContext = f.a_2.n(super.l());
        }
    }

    public final void launchWithAd(Intent intent, app.actionbar.HostActivity activity) {
        // interstitialAd is a shared static field. When it is set, the intent is not started here
        // but is passed, with the activity, to AdCallbackHandler code 1.
        final M2.a_2 interstitialAd = AdBannerHelper.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.c(super.N());
            // The static field is read again after c(...) and asserted non-null, so it must still
            // be set at this point or the check throws.
            final M2.a_2 shownAd = AdBannerHelper.interstitialAd;
            Intrinsics.checkNotNull(shownAd);
            shownAd.b(new AdCallbackHandler(this, activity, intent, 1));
        } else {
            if (interstitialAd == null) {
                final Activity current = super.N();
                current.getLocalClassName();
                final File baseDir = AppDirs.baseDir;
                // M2.a_2.a is called with a request built from q5.c_2(1) and an
                // InterstitialLoadCallback for the activity, but only when E1.a_2.m(current) is
                // false.
                if (!E1.a_2.m(current)) {
                    final q5.c_2 requestBuilder = new q5.c_2(1);
                    M2.a_2.a(current, "ca-app-pub-0000000000000000/0000000000", new A2.f_2(requestBuilder),
                            new InterstitialLoadCallback(current));
                }
            }
            // In this branch the intent starts immediately, whatever happened in the block above.
            activity.startActivity(intent);
        }
    }

    @Override
    public final Object b() {
        // Lazily create the component manager once, guarded by the lock
        if (this.generatedComponent == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                // The second null check inside the lock means that, of two threads that both saw
                // null, only the first creates an L5.f_2.
                if (this.generatedComponent == null) {
                    this.generatedComponent = new L5.f_2(this);
                }
            }
        }
        return this.generatedComponent.b();
    }

    @Override
    public final ViewModelProvider.Factory d() {
        // Hilt's fragment factory wraps the default factory from super.d(), so view models
        // requested through this fragment can be built by Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.d());
    }

    @Override
    public final Context l() {
        // Before initComponentManager has run, hasContext is false, so a null super.l() makes this
        // return null without creating anything.
        if (super.l() == null && !this.hasContext) {
            return null;
        }
        this.initComponentManager();
        return this.componentManager;
    }

    @Override
    public final void x(Activity activity) {
        this.b0 = true;
        final L5.h_2 contextWrapper = this.componentManager;
        // The condition holds when no componentManager exists yet, or when L5.f_2.c of it is this
        // same activity; the message passed with it concerns a second attach with a different
        // Context.
        E1.a_2.f(contextWrapper == null || L5.f_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        // The cast to DuplicateViewHolder and the getClass call only force b() and require its
        // result to have that type; injected limits this to whichever of x or y runs first.
        if (!this.injected) {
            this.injected = true;
            ((DuplicateViewHolder) this.b()).getClass();
        }
    }

    @Override
    public final void y(Context context) {
        super.y(context);
        // This is the same one-time path as in x, run after super.y.
        this.initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((DuplicateViewHolder) this.b()).getClass();
        }
    }

    @Override
    public final void z(Bundle savedInstanceState) {
        super.z(savedInstanceState);
        BaseBundle arguments = super.getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }
}
