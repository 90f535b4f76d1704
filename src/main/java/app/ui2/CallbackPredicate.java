/*
 * Wraps a callback whose h method returns a Boolean so it can be passed wherever a
 * java.util.function.Predicate is expected, such as List.removeIf. test forwards its argument to
 * the callback and unboxes the answer, and every variant does exactly that.
 */
package app.ui2;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;

import java.util.function.Predicate;

// Adapts a one-argument function that returns a Boolean to a Predicate.
public final class CallbackPredicate implements Predicate {
    public final int variant;
    public final u6.l_2 function;

    public CallbackPredicate(v6.h_2 lambda, int i) {
        this.variant = i;
        // The cast throws ClassCastException at construction when the given object does not also
        // implement u6.l_2.
        this.function = (u6.l_2) lambda;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int i = this.variant;
        u6.l_2 callback = this.function;
        // All branches are identical, so the variant never changes the result. A callback
        // returning null makes the unboxing throw NullPointerException, and a non-Boolean result
        // throws ClassCastException.
        switch (i) {
            case 0: {
                return ((Boolean) callback.h(obj)).booleanValue();
            }
            case 1: {
                return ((Boolean) callback.h(obj)).booleanValue();
            }
            case 2: {
                return ((Boolean) callback.h(obj)).booleanValue();
            }
            case 3: {
                return ((Boolean) callback.h(obj)).booleanValue();
            }
            case 4: {
                return ((Boolean) callback.h(obj)).booleanValue();
            }
            default:
                return ((Boolean) callback.h(obj)).booleanValue();
        }
    }
}
