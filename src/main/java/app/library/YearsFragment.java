/*
 * Shows dates grouped by year in a vertical RecyclerView, with a loading animation and an
 * empty-state text, and hooks into the Hilt-style component graph the same way as the months
 * screen. After onCreateView binds the views, onViewCreated creates a DateAdapter tagged "years"
 * and registers ListUpdater kind 0 on AppStore.filteredDates and kind 1 on AppStore.yearDates.
 * Those updaters toggle the empty text, push the lists into the adapter, scroll, and hide the
 * loader. The attach callbacks run inject and fetch the component once, and getContext serves the
 * wrapped FragmentComponentContext.
 */
package app.library;

import igallery.launcher.ios.photos.iphotogallery.R;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.actionbar.HostActivity;
import app.gallery.adapter.DateAdapter;
import app.gallery.map.AppUtils;
import app.gallery.media.PlacesViewModel;
import app.gallery.ui.ActivityProvider;
import app.gallery.ui.PreferencesFileCheck;
import app.ui2.LifecycleObserverAdapter;

import components.ComponentProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import fragment.SettingsActivity;
import hilt.ComponentManager;
import hilt.FragmentComponentContext;
import layouts.YearsBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import store.AppStore;
import utils.CursorUtils;
import androidx.viewbinding.ViewBindings;
import viewmodel.HiltViewModelFactory;

public final class YearsFragment extends SettingsActivity implements ComponentProvider {
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Set only in onCreateView; read through getBinding, which throws while it is still null.
     */
    public YearsBinding binding;
    public FragmentComponentContext componentContext;
    public boolean needsContextFix;
    /**
     * ListUpdater reads this with checkNotNull, so it must exist before the updaters receive data;
     * onViewCreated assigns it before registering them.
     */
    public DateAdapter adapter;

    public YearsFragment() {
        ActivityProvider activityProvider = new ActivityProvider(11, this);
        kotlin.LazyKt.lazy(new PreferencesFileCheck(activityProvider, 12));
        Reflection.getOrCreateKotlinClass(PlacesViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent, and the viewGroup argument is not used.
        View inflate = inflater.inflate(R.layout.fragment_years, null, false);
        // The lookups run loader, then text view, then recycler, and i tracks the current one. A
        // layout missing both the text view and the recycler therefore reports only the text view.
        int i = R.id.loadingIndicator;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.loadingIndicator);
        if (lottieAnimationView != null) {
            i = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView);
            if (textView != null) {
                i = R.id.yearsRecyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.yearsRecyclerView);
                if (recyclerView != null) {
                    this.binding = new YearsBinding((ConstraintLayout) inflate, lottieAnimationView, textView, recyclerView);
                    return getBinding().root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wrapping the parent inflater's context here gives every view inflated for this fragment
        // the component-aware context.
        return onGetLayoutInflater.cloneInContext(new FragmentComponentContext(onGetLayoutInflater, this));
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter contents
        // change.
        getBinding().recyclerView.setHasFixedSize(true);
        YearsBinding binding = getBinding();
        requireActivity();
        // Vertical and not reversed; any reversal of the lists is done in ListUpdater, not by the
        // layout manager.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity(), 1, false);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        // Throws ClassCastException if the host activity is not a HostActivity.
        HostActivity activity = (HostActivity) requireActivity();
        this.adapter = new DateAdapter(activity, "years");
        getBinding().recyclerView.setAdapter(this.adapter);
        // Kind 0 handles the filtered list and the empty-state text; kind 1 loads the full year
        // list and scrolls to its end. Both are tied to the view lifecycle owner rather than to
        // the fragment's own lifecycle.
        AppStore.filteredDates.d(getViewLifecycleOwner(), new LifecycleObserverAdapter(11, new ListUpdater(this, 0)));
        AppStore.yearDates.d(getViewLifecycleOwner(), new LifecycleObserverAdapter(11, new ListUpdater(this, 1)));
    }

    public YearsBinding getBinding() {
        YearsBinding yearsBinding = this.binding;
        if (yearsBinding != null) {
            return yearsBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Only the first call builds the wrapper and reads the flag; later calls keep the values
     * captured then.
     */
    public void inject() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentComponentContext(super.getContext(), this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Object generatedComponent() {
        // The unsynchronized check avoids locking after creation, and the second check inside the
        // lock prevents a duplicate manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // A null here happens only when the fragment has no raw context and the flag is false; in
        // every other case the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        inject();
        return this.componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
        // The flag is shared by both onAttach overloads, so whichever runs first performs the
        // component fetch and the other skips it.
        if (!this.injected) {
            this.injected = true;
            ((YearsComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentComponentContext fragmentComponentContext = this.componentContext;
        // Re-attaching to an activity other than the one the existing componentContext unwraps to
        // fails this check; a null componentContext always passes.
        CursorUtils.require(fragmentComponentContext == null || ComponentManager.unwrapActivity(fragmentComponentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!this.injected) {
            this.injected = true;
            ((YearsComponent) generatedComponent()).getClass();
        }
    }
}
