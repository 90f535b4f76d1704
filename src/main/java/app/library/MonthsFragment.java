/*
 * Shows dates grouped by month in a vertical RecyclerView, with a loading animation and an
 * empty-state text, and plugs itself into a Hilt-style component graph. onCreateView inflates and
 * binds the three views. onViewCreated then builds a DateAdapter tagged "months" and registers
 * EventListHandler kinds 0 and 1 on AppStore.filteredDates and AppStore.monthDates. The attach
 * callbacks create the wrapping FragmentComponentContext through inject and fetch the lazily built
 * component, once per instance. getBinding only works after onCreateView, and getContext hands out
 * the wrapped context rather than the raw one.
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
import androidx.lifecycle.C_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.actionbar.HostActivity;
import igallery.launcher.ios.photos.iphotogallery.databinding.FragmentMonthsBinding;
import app.gallery.adapter.DateAdapter;
import app.gallery.map.AppUtils;
import app.gallery.media.PlacesViewModel;
import app.gallery.ui.ActivityProvider;
import app.gallery.ui.PreferencesFileCheck;
import app.ui2.LifecycleObserverAdapter;

import components.ComponentProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import fragment.SettingsActivity;
import androidx.lifecycle.LifecycleOwner;
import hilt.ComponentManager;
import hilt.FragmentComponentContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import store.AppStore;
import utils.CursorUtils;
import androidx.viewbinding.ViewBindings;
import viewmodel.HiltViewModelFactory;

public final class MonthsFragment extends SettingsActivity implements ComponentProvider {
    /**
     * Volatile so that a thread reading it outside the lock in generatedComponent sees a fully
     * constructed manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set by whichever onAttach overload runs first, so the component lookup happens once per
     * instance even when both overloads are called.
     */
    public boolean injected = false;
    public FragmentMonthsBinding binding;
    public FragmentComponentContext componentContext;
    /**
     * When true, getContext keeps returning componentContext after the raw context has become
     * null.
     */
    public boolean needsContextFix;
    public DateAdapter adapter;

    public MonthsFragment() {
        ActivityProvider activityProvider = new ActivityProvider(10, this);
        kotlin.LazyKt.lazy(new PreferencesFileCheck(activityProvider, 11));
        Reflection.getOrCreateKotlinClass(PlacesViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The viewGroup argument is ignored: the layout is inflated without a parent and is not
        // attached to one.
        View inflate = inflater.inflate(R.layout.fragment_months, null, false);
        // i always holds the ID currently being looked up, so the exception below names the first
        // missing view. For example, if the loader is found but the recycler is not, the message
        // names R.id.recyclerView.
        int i = R.id.loadingIndicator;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.loadingIndicator);
        if (lottieAnimationView != null) {
            i = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
            if (recyclerView != null) {
                i = R.id.textView;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView);
                if (textView != null) {
                    this.binding = new FragmentMonthsBinding((ConstraintLayout) inflate, lottieAnimationView, recyclerView, textView);
                    return ((ConstraintLayout) getBinding().root);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater receive a FragmentComponentContext built from the
        // parent inflater and this fragment, not the plain context.
        return onGetLayoutInflater.cloneInContext(new FragmentComponentContext(onGetLayoutInflater, this));
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((RecyclerView) getBinding().recyclerView).setHasFixedSize(true);
        FragmentMonthsBinding binding = getBinding();
        // requireActivity throws IllegalStateException when the fragment is not attached, so setup
        // fails here before any view is configured.
        requireActivity();
        // Orientation 1 is vertical, and false keeps the items in normal, non-reversed order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity(), 1, false);
        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        // The host activity must be a HostActivity, or this cast throws ClassCastException.
        HostActivity activity = (HostActivity) requireActivity();
        this.adapter = new DateAdapter(activity, "months");
        ((RecyclerView) getBinding().recyclerView).setAdapter(this.adapter);
        C_2 liveDataSource = AppStore.filteredDates;
        LifecycleOwner owner = getViewLifecycleOwner();
        // The adapter is assigned above, so it is already set by the time either registration is
        // made; both registrations are tied to the view lifecycle owner.
        EventListHandler listUpdater = new EventListHandler(this, 0);
        liveDataSource.d(owner, new LifecycleObserverAdapter(10, listUpdater));
        C_2 liveDataSource2 = AppStore.monthDates;
        LifecycleOwner owner2 = getViewLifecycleOwner();
        EventListHandler listUpdater2 = new EventListHandler(this, 1);
        liveDataSource2.d(owner2, new LifecycleObserverAdapter(10, listUpdater2));
    }

    public FragmentMonthsBinding getBinding() {
        FragmentMonthsBinding monthsBinding = this.binding;
        if (monthsBinding != null) {
            return monthsBinding;
        }
        // Before onCreateView has bound the views, or if it threw, this throws
        // UninitializedPropertyAccessException; the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public void inject() {
        // Runs only once: the wrapper and the flag are computed from whatever super.getContext()
        // returned on the first call.
        if (this.componentContext == null) {
            this.componentContext = new FragmentComponentContext(super.getContext(), this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each building one.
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
        // Returns null only when there is no raw context and needsContextFix is false; otherwise
        // it calls inject so the wrapper exists, then returns it.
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
        if (!this.injected) {
            this.injected = true;
            ((MonthsComponent) generatedComponent()).getClass();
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
        // When componentContext is still null the check passes; once it exists, the new activity
        // must be the one that context unwraps to, or CursorUtils.require receives the message
        // shown.
        CursorUtils.require(fragmentComponentContext == null || ComponentManager.unwrapActivity(fragmentComponentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!this.injected) {
            this.injected = true;
            ((MonthsComponent) generatedComponent()).getClass();
        }
    }
}
