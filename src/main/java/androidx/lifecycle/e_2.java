/*
 * Only onStart and onStop are routed to the abstract a and b. The other lifecycle callbacks keep
 * DefaultLifecycleObserver's empty defaults.
 */
package androidx.lifecycle;

/** androidx.lifecycle.DefaultLifecycleObserver under its short names: a is onStart, b is onStop. */
public interface e_2 extends DefaultLifecycleObserver {
    void a(LifecycleOwner owner);

    void b(LifecycleOwner owner);

    @Override
    default void onStart(LifecycleOwner owner) {
        a(owner);
    }

    @Override
    default void onStop(LifecycleOwner owner) {
        b(owner);
    }
}
