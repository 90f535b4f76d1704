/*
 * Adapts a Kotlin Function1 into a LiveData Observer, passing each change straight to the wrapped
 * function. Every kind from 0 to 11, and the default, runs identical code, so kind has no effect
 * on onChanged, getFunction, equals or hashCode. Equality and hash come only from the wrapped
 * function. Two adapters wrapping the same function are therefore equal whatever their kinds.
 * LiveData looks observers up with equals, so a second adapter around that function is found as
 * the existing observer, and removeObserver with such an adapter removes the first one.
 */
package app.ui2;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleObserverAdapter implements Observer
{
    /**
     * Stored but not read by any branch below, since every case runs the same code.
     */
    public final int kind;
    /**
     * A null function makes onChanged and hashCode throw NullPointerException.
     */
    public final Function1 function;

    public LifecycleObserverAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object o) {
        // Whatever the kind, the delivered value is handed to function unchanged (LiveData may
        // deliver null), and the function's return value is discarded.
        switch (kind) {
            case 0:
                {
                    function.invoke(o);
                    return;
                }
            case 1:
                {
                    function.invoke(o);
                    return;
                }
            case 2:
                {
                    function.invoke(o);
                    return;
                }
            case 3:
                {
                    function.invoke(o);
                    return;
                }
            case 4:
                {
                    function.invoke(o);
                    return;
                }
            case 5:
                {
                    function.invoke(o);
                    return;
                }
            case 6:
                {
                    function.invoke(o);
                    return;
                }
            case 7:
                {
                    function.invoke(o);
                    return;
                }
            case 8:
                {
                    function.invoke(o);
                    return;
                }
            case 9:
                {
                    function.invoke(o);
                    return;
                }
            case 10:
                {
                    function.invoke(o);
                    return;
                }
            case 11:
                {
                    function.invoke(o);
                    return;
                }
            // Negative kinds and kinds above 11 end up here and behave exactly like the numbered
            // cases.
            default:
                {
                    function.invoke(o);
                    return;
                }
        }
    }

    /**
     * Returns the same wrapped function for every kind. equals reads the other adapter's function
     * through this getter.
     */
    public final Function1 getFunction() {
        switch (kind) {
            case 0:
                return function;
            case 1:
                return function;
            case 2:
                return function;
            case 3:
                return function;
            case 4:
                return function;
            case 5:
                return function;
            case 6:
                return function;
            case 7:
                return function;
            case 8:
                return function;
            case 9:
                return function;
            case 10:
                return function;
            case 11:
                return function;
            default:
                return function;
        }
    }

    @Override
    public final boolean equals(Object o) {
        // Only this adapter's kind selects the branch; the other adapter's kind is never compared.
        switch (kind) {
            case 0:
                {
                    // Every LifecycleObserverAdapter is already an Observer, so the result is
                    // decided by the second instanceof test. Any other Observer type, and null,
                    // yield false.
                    boolean isObserver = o instanceof Observer;
                    boolean result = false;
                    if (isObserver && o instanceof LifecycleObserverAdapter) {
                        Function1 other = ((LifecycleObserverAdapter) o).getFunction();
                        // Intrinsics.areEqual handles nulls and otherwise calls the function's
                        // equals. Unless the function's class overrides equals, only the very same
                        // function instance matches.
                        result = Intrinsics.areEqual(function, other);
                    }
                    return result;
                }
            case 1:
                {
                    boolean isObserver = o instanceof Observer;
                    boolean result = false;
                    if (isObserver && o instanceof LifecycleObserverAdapter) {
                        Function1 other = ((LifecycleObserverAdapter) o).getFunction();
                        result = Intrinsics.areEqual(function, other);
                    }
                    return result;
                }
            case 2:
                {
                    boolean isObserver = o instanceof Observer;
                    boolean result = false;
                    if (isObserver && o instanceof LifecycleObserverAdapter) {
                        Function1 other = ((LifecycleObserverAdapter) o).getFunction();
                        result = Intrinsics.areEqual(function, other);
                    }
                    return result;
                }
            case 3:
                {
                    boolean isObserver = o instanceof Observer;
                    boolean result = false;
                    if (isObserver && o instanceof LifecycleObserverAdapter) {
                        Function1 other = ((LifecycleObserverAdapter) o).getFunction();
                        result = Intrinsics.areEqual(function, other);
                    }
                    return result;
                }
            case 4:
                {
                    boolean isObserver = o instanceof Observer;
                    boolean result = false;
                    if (isObserver && o instanceof LifecycleObserverAdapter) {
                        Function1 other = ((LifecycleObserverAdapter) o).getFunction();
                        result = Intrinsics.areEqual(function, other);
                    }
                    return result;
                }
            case 5:
                {
                    boolean isObserver = o instanceof Observer;
                    boolean result = false;
                    if (isObserver && o instanceof LifecycleObserverAdapter) {
                        Function1 other = ((LifecycleObserverAdapter) o).getFunction();
                        result = Intrinsics.areEqual(function, other);
                    }
                    return result;
                }
            case 6:
                {
                    boolean isObserver = o instanceof Observer;
                    boolean result = false;
                    if (isObserver && o instanceof LifecycleObserverAdapter) {
                        Function1 other = ((LifecycleObserverAdapter) o).getFunction();
                        result = Intrinsics.areEqual(function, other);
                    }
                    return result;
                }
            case 7:
                {
                    boolean isObserver = o instanceof Observer;
                    boolean result = false;
                    if (isObserver && o instanceof LifecycleObserverAdapter) {
                        Function1 other = ((LifecycleObserverAdapter) o).getFunction();
                        result = Intrinsics.areEqual(function, other);
                    }
                    return result;
                }
            case 8:
                {
                    boolean isObserver = o instanceof Observer;
                    boolean result = false;
                    if (isObserver && o instanceof LifecycleObserverAdapter) {
                        Function1 other = ((LifecycleObserverAdapter) o).getFunction();
                        result = Intrinsics.areEqual(function, other);
                    }
                    return result;
                }
            case 9:
                {
                    boolean isObserver = o instanceof Observer;
                    boolean result = false;
                    if (isObserver && o instanceof LifecycleObserverAdapter) {
                        Function1 other = ((LifecycleObserverAdapter) o).getFunction();
                        result = Intrinsics.areEqual(function, other);
                    }
                    return result;
                }
            case 10:
                {
                    boolean isObserver = o instanceof Observer;
                    boolean result = false;
                    if (isObserver && o instanceof LifecycleObserverAdapter) {
                        Function1 other = ((LifecycleObserverAdapter) o).getFunction();
                        result = Intrinsics.areEqual(function, other);
                    }
                    return result;
                }
            case 11:
                {
                    boolean isObserver = o instanceof Observer;
                    boolean result = false;
                    if (isObserver && o instanceof LifecycleObserverAdapter) {
                        Function1 other = ((LifecycleObserverAdapter) o).getFunction();
                        result = Intrinsics.areEqual(function, other);
                    }
                    return result;
                }
            // Example: new LifecycleObserverAdapter(0, f).equals(new LifecycleObserverAdapter(7,
            // f)) takes case 0. It returns true because both functions are f, and the reverse call
            // returns true as well.
            default:
                {
                    boolean isObserver = o instanceof Observer;
                    boolean result = false;
                    if (isObserver && o instanceof LifecycleObserverAdapter) {
                        Function1 other = ((LifecycleObserverAdapter) o).getFunction();
                        result = Intrinsics.areEqual(function, other);
                    }
                    return result;
                }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is the wrapped function's hash, which keeps it consistent with equals. Adapters
        // that compare equal through the same function also hash the same, as hash-based maps and
        // sets require.
        switch (kind) {
            case 0:
                return function.hashCode();
            case 1:
                return function.hashCode();
            case 2:
                return function.hashCode();
            case 3:
                return function.hashCode();
            case 4:
                return function.hashCode();
            case 5:
                return function.hashCode();
            case 6:
                return function.hashCode();
            case 7:
                return function.hashCode();
            case 8:
                return function.hashCode();
            case 9:
                return function.hashCode();
            case 10:
                return function.hashCode();
            case 11:
                return function.hashCode();
            default:
                // The default branch gives the same hash as every numbered case.
                return function.hashCode();
        }
    }
}
