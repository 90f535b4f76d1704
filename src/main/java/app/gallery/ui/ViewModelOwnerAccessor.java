/*
 * Acts as a zero-argument producer for a ViewModelLazy, returning one of two values read from an
 * owner held in a Lazy. The integer variant, fixed at construction, picks the branch: either the
 * owner's f() result, or its e() result when the owner is an androidx.lifecycle.i, with t0.a_2.b
 * otherwise. PhotosFragment passes variants 0 to 5 in pairs that share one owner Lazy. The even
 * variant goes in the store position of each ViewModelLazy and the following odd one in the extras
 * position.
 */
package app.gallery.ui;

import androidx.lifecycle.d0_2;

public final class ViewModelOwnerAccessor extends v6.h_2 implements u6.a_2 {
    public final int variant;
    /**
     * getValue() runs on every call to b(), but the Lazy computes the owner only once, so all
     * producers built on the same Lazy see the same object.
     */
    public final kotlin.Lazy ownerProducer;

    public ViewModelOwnerAccessor(kotlin.Lazy ownerProducer, int variant) {
        super(0);
        this.variant = variant;
        this.ownerProducer = ownerProducer;
    }

    // Even variants yield the owner's store; odd ones its default extras, or the empty extras.
    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                // The cast throws ClassCastException if the owner is not a d0_2; this path has no
                // fallback.
                return ((d0_2) this.ownerProducer.getValue()).f();
            case 1:
                d0_2 owner = (d0_2) this.ownerProducer.getValue();
                // An owner that isn't an androidx.lifecycle.i yields t0.a_2.b instead of failing.
                androidx.lifecycle.i hasDefaultViewModelProviderFactory = owner instanceof androidx.lifecycle.i ? (androidx.lifecycle.i) owner : null;
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.e() : t0.a_2.b;
            case 2:
                return ((d0_2) this.ownerProducer.getValue()).f();
            case 3:
                d0_2 owner2 = (d0_2) this.ownerProducer.getValue();
                androidx.lifecycle.i hasDefaultViewModelProviderFactory2 = owner2 instanceof androidx.lifecycle.i ? (androidx.lifecycle.i) owner2 : null;
                return hasDefaultViewModelProviderFactory2 != null ? hasDefaultViewModelProviderFactory2.e() : t0.a_2.b;
            case 4:
                return ((d0_2) this.ownerProducer.getValue()).f();
            case 5:
                d0_2 owner3 = (d0_2) this.ownerProducer.getValue();
                androidx.lifecycle.i hasDefaultViewModelProviderFactory3 = owner3 instanceof androidx.lifecycle.i ? (androidx.lifecycle.i) owner3 : null;
                return hasDefaultViewModelProviderFactory3 != null ? hasDefaultViewModelProviderFactory3.e() : t0.a_2.b;
            case 6:
                return ((d0_2) this.ownerProducer.getValue()).f();
            case 7:
                d0_2 owner4 = (d0_2) this.ownerProducer.getValue();
                androidx.lifecycle.i hasDefaultViewModelProviderFactory4 = owner4 instanceof androidx.lifecycle.i ? (androidx.lifecycle.i) owner4 : null;
                return hasDefaultViewModelProviderFactory4 != null ? hasDefaultViewModelProviderFactory4.e() : t0.a_2.b;
            case 8:
                return ((d0_2) this.ownerProducer.getValue()).f();
            case 9:
                d0_2 owner5 = (d0_2) this.ownerProducer.getValue();
                androidx.lifecycle.i hasDefaultViewModelProviderFactory5 = owner5 instanceof androidx.lifecycle.i ? (androidx.lifecycle.i) owner5 : null;
                return hasDefaultViewModelProviderFactory5 != null ? hasDefaultViewModelProviderFactory5.e() : t0.a_2.b;
            case 10:
                return ((d0_2) this.ownerProducer.getValue()).f();
            case 11:
                d0_2 owner6 = (d0_2) this.ownerProducer.getValue();
                androidx.lifecycle.i hasDefaultViewModelProviderFactory6 = owner6 instanceof androidx.lifecycle.i ? (androidx.lifecycle.i) owner6 : null;
                return hasDefaultViewModelProviderFactory6 != null ? hasDefaultViewModelProviderFactory6.e() : t0.a_2.b;
            case 12:
                return ((d0_2) this.ownerProducer.getValue()).f();
            // Every value above 12 lands here and behaves like the odd cases, and so does any
            // negative value. Variant 14 or -2, though even, returns this branch rather than f().
            default:
                d0_2 owner7 = (d0_2) this.ownerProducer.getValue();
                androidx.lifecycle.i hasDefaultViewModelProviderFactory7 = owner7 instanceof androidx.lifecycle.i ? (androidx.lifecycle.i) owner7 : null;
                return hasDefaultViewModelProviderFactory7 != null ? hasDefaultViewModelProviderFactory7.e() : t0.a_2.b;
        }
    }
}
