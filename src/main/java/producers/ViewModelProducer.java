/*
 * One lambda class serves three producers for a view-model lazy; kind picks which activity
 * accessor invoke calls on each call.
 */
package producers;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The producers an activity hands to a view-model lazy, chosen by kind in threes: kind % 3 == 1
 * gives the activity's default view-model factory, kind % 3 == 2 its view-model store, and
 * kind % 3 == 0 its default creation extras. For example, AlbumsActivity passes 13, 14 and 15.
 */
public final class ViewModelProducer<T> extends Lambda<T> implements Function0<T> {
    public final int kind;
    public final ComponentActivity owner;

    public ViewModelProducer(ComponentActivity owner, int kind) {
        // Arity 0, matching Function0.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T invoke() {
        // Java's remainder keeps the sign, so a negative kind such as -1 lands in default and
        // gives the creation extras.
        switch (kind % 3) {
            case 1:
                return (T) owner.getDefaultViewModelProviderFactory();
            case 2:
                return (T) owner.getViewModelStore();
            default:
                // The cast is unchecked; a T that does not fit kind fails with ClassCastException
                // at the caller.
                return (T) owner.getDefaultViewModelCreationExtras();
        }
    }
}
