/*
 * Shows date entries in a vertical RecyclerView, with an empty-state text and a loading animation,
 * fed by two AppStore sources whose updates are handled by DaysListHandler. getContext and
 * onGetLayoutInflater wrap the base context in one FragmentComponentContext. generatedComponent
 * lazily builds a single ComponentManager, and each onAttach overload injects at most once.
 * onCreateView must run before onViewCreated and before any handler callback, because getBinding
 * throws until the binding is set. onViewCreated must run before list updates arrive, since the
 * handlers require the adapter it creates.
 */
package app.library;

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

import app.gallery.adapter.DateAdapter;

import app.gallery.map.AppUtils;

import app.gallery.media.PlacesViewModel;

import app.gallery.ui.ActivityProvider;
import app.gallery.ui.PreferencesFileCheck;

import app.ui2.LifecycleObserverAdapter;

import utils.CursorUtils;

import databinding.YearsBinding;

import fragment.SettingsActivity;

import hilt.ComponentManager;
import hilt.FragmentComponentContext;

import components.ComponentProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import store.AppStore;

import androidx.viewbinding.ViewBindings;

import viewmodel.HiltViewModelFactory;

public final class DaysFragment extends SettingsActivity implements ComponentProvider {
    /**
     * Assigned only in onCreateView, once all three required child views are found; read through
     * getBinding, which throws while it is still null.
     */
    public YearsBinding binding;
    /**
     * Created in onViewCreated; both DaysListHandler branches checkNotNull it, so an update
     * delivered earlier would throw.
     */
    public DateAdapter adapter;
    /**
     * The wrapped context returned by getContext and used for cloned inflaters; created by the
     * first initComponentContext call and then kept.
     */
    public FragmentComponentContext componentManager;
    /**
     * When true, getContext keeps returning the wrapped context even after the base context has
     * become null.
     */
    public boolean contextInjected;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully published instance.
     */
    public volatile ComponentManager componentInstance;
    public final Object componentLock;
    /**
     * Shared by both onAttach overloads so injection happens at most once per instance.
     */
    public boolean injected;

    public DaysFragment() {
        // generatedComponent synchronizes on this lock, so it must exist before any component is
        // requested.
        this.componentLock = new Object();
        this.injected = false;
        final ActivityProvider activityProvider = new ActivityProvider(9, this);
        AppUtils.createCallbackHolder(new PreferencesFileCheck(activityProvider, 10));
        Reflection.getOrCreateKotlinClass(PlacesViewModel.class);
    }

    /**
     * The layout is inflated without a parent and without attaching, and the framework adds the
     * returned root. missingId always holds the id being looked up, so the exception names the
     * first absent view. For example, if the RecyclerView is found but the animation view is not,
     * the throw reports the second id.
     */
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        final View inflate = layoutInflater.inflate(2131492963, null, false);
        int missingId = 2131296522;
        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131296522);
        if (recyclerView != null) {
            missingId = 2131296814;
            final LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, 2131296814);
            if (lottieAnimationView != null) {
                missingId = 2131296920;
                final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131296920);
                if (textView != null) {
                    // The root is cast to ConstraintLayout, so the layout's top-level view must be
                    // of that type.
                    this.binding = new YearsBinding((ConstraintLayout) inflate, recyclerView, lottieAnimationView, textView);
                    return this.getBinding().root;
                }
            }
        }
        final String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Cloning the inflater into the component context makes views inflated for this fragment see
     * the same wrapped context that getContext returns.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new FragmentComponentContext(onGetLayoutInflater, this));
    }

    /**
     * The default factory is passed in as the fallback that HiltViewModelFactory wraps.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Idempotent: only the first call, made when componentManager is null, fixes both
     * componentManager and contextInjected.
     */
    public final void initComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = new FragmentComponentContext(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns null only when the base context is null and contextInjected is false; otherwise it
     * builds the wrapper on demand and returns it.
     */
    @Override
    public final Context getContext() {
        Context context;
        if (super.getContext() == null && !this.contextInjected) {
            context = null;
        }
        else {
            this.initComponentContext();
            context = this.componentManager;
        }
        return context;
    }

    /**
     * Double-checked locking: the second null check inside the lock ensures concurrent callers
     * create only one ComponentManager.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentInstance == null) {
                    this.componentInstance = new ComponentManager(this);
                }
            }
        }
        return this.componentInstance.getComponent();
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final FragmentComponentContext componentManager = this.componentManager;
        // If a wrapper already exists, the activity it unwraps to must be this same activity;
        // attaching to a different one fails this state check.
        CursorUtils.checkState(componentManager == null || ComponentManager.unwrapActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        if (!this.injected) {
            // The flag is set before the component is fetched, so a later attach skips injection.
            this.injected = true;
            ((FragmentComponent) this.generatedComponent()).getClass();
        }
    }

    /**
     * Same sequence as the Activity overload, but without the same-activity check.
     */
    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((FragmentComponent) this.generatedComponent()).getClass();
        }
    }

    /**
     * setHasFixedSize lets the RecyclerView skip re-measuring itself when its contents change.
     * Orientation 1 is vertical and the layout is not reversed. The host activity must be a
     * HostActivity, or the cast throws. Handler kind 0 receives the item list and kind 1 the
     * appended items, and both are registered with the view's lifecycle owner.
     */
    @Override
    public final void onViewCreated(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.getBinding().recyclerView.setHasFixedSize(true);
        final YearsBinding binding = this.getBinding();
        this.requireActivity();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.requireActivity(), 1, false));
        this.adapter = new DateAdapter((app.actionbar.HostActivity) this.requireActivity(), "days");
        this.getBinding().recyclerView.setAdapter(this.adapter);
        AppStore.items.d(this.getViewLifecycleOwner(), new LifecycleObserverAdapter(9, new DaysListHandler(this, 0)));
        AppStore.appendedItems.d(this.getViewLifecycleOwner(), new LifecycleObserverAdapter(9, new DaysListHandler(this, 1)));
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        if (this.getArguments() != null) {
            this.getArguments().getString("param1");
            this.getArguments().getString("param2");
        }
    }

    /**
     * throwUninitializedPropertyAccessException always throws, so the following throw is never
     * reached.
     */
    public final YearsBinding getBinding() {
        final YearsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }
}
