/*
 * r returns for null and throws a ClassCastException with no message for anything else.
 */
package c;

/**
 * The shrinker's helper for a cast to a class it removed (the legacy SKU details of the billing flow):
 * no instance of that class is ever made, so only null passes the cast and anything else fails it.
 */
public final class k_2 {

    public static void r(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }
}
