/*
 * Static shortcuts to the coroutine scopes. Each call forwards to the androidx extension for the
 * lifecycle owner or view model given.
 */
package androidx.lifecycle;

/** LifecycleOwnerKt and ViewModelKt under their short names: f is lifecycleScope, h is viewModelScope. */
public final class S_2 {
    private S_2() {
    }

    public static LifecycleCoroutineScope f(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static kotlinx.coroutines.CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
