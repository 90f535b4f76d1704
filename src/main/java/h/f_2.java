/*
 * Gives AppCompatActivity members short names: most are final pass-throughs, while d is the one
 * hook a subclass can replace to change the default view-model factory. o wraps the back-press
 * dispatcher in BackDispatcher, which has two short calls of its own.
 */
package h;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * androidx.appcompat.app.AppCompatActivity under the short names its subclasses override and call.
 */
public class f_2 extends AppCompatActivity {

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes the framework's request through d, so a subclass that overrides d changes which
        // factory ViewModelProvider uses.
        return d();
    }

    public ViewModelProvider.Factory d() {
        // Calls super, not the overridden method above; calling getDefaultViewModelProviderFactory
        // here would loop back into d forever.
        return super.getDefaultViewModelProviderFactory();
    }

    public final CreationExtras e() {
        return getDefaultViewModelCreationExtras();
    }

    public final ViewModelStore f() {
        return getViewModelStore();
    }

    public final void k(OnContextAvailableListener listener) {
        // If the activity already has a context, the listener is called at once as well as being
        // kept.
        addOnContextAvailableListener(listener);
    }

    public final ActivityResultLauncher q(ActivityResultCallback callback, ActivityResultContract contract) {
        // Swaps the argument order of registerForActivityResult. It must be called before the
        // activity reaches STARTED, or it throws IllegalStateException.
        return registerForActivityResult(contract, callback);
    }

    public final AppCompatDelegate w() {
        return getDelegate();
    }

    public final FragmentManager x() {
        return getSupportFragmentManager();
    }

    public final BackDispatcher o() {
        // Makes a new wrapper on each call. All the wrappers share the activity's one dispatcher,
        // so callbacks added through any of them land in the same queue.
        return new BackDispatcher(getOnBackPressedDispatcher());
    }

    /** The activity's OnBackPressedDispatcher under the short names called on it. */
    public static final class BackDispatcher {
        public final OnBackPressedDispatcher dispatcher;

        public BackDispatcher(OnBackPressedDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        public final void a(LifecycleOwner owner, OnBackPressedCallback callback) {
            // The callback is removed automatically when the owner's lifecycle is destroyed.
            dispatcher.addCallback(owner, callback);
        }

        public final void c() {
            // Runs the most recently added enabled callback; if none is enabled, the dispatcher's
            // fallback action runs instead.
            dispatcher.onBackPressed();
        }
    }
}
