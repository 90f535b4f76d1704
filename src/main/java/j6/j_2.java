/*
 * A static constant for the one Unit value; the class has no other members.
 */
package j6;

import kotlin.Unit;

/** Holds kotlin.Unit under the name the shrunk code reads it by. */
public final class j_2 {
    public static final Unit a = Unit.INSTANCE;

    private j_2() {
    }
}
