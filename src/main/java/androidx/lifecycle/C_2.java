/*
 * Gives LiveData public constructors, with no value or with an initial value, and a final d that
 * forwards to observe.
 */
package androidx.lifecycle;

/** androidx.lifecycle.LiveData under its short name: d(owner, observer) is observe(owner, observer). */
public abstract class C_2 extends LiveData {
    public C_2() {
        super();
    }

    public C_2(Object value) {
        super(value);
    }

    public final void d(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }
}
