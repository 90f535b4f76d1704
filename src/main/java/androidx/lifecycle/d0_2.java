/*
 * A single accessor that returns the owner's view-model store.
 */
package androidx.lifecycle;

/** androidx.lifecycle.ViewModelStoreOwner under its short name, as p0.y_2 implements it: f() is getViewModelStore(). */
public interface d0_2 {
    ViewModelStore f();
}
