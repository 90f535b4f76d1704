/*
 * Joining adds no separator: concat glues two parts end to end, and newBuilder returns a
 * StringBuilder holding five parts in order, ready for more appends.
 */
package app.util;

/**
 * Joins the parts of the paths and names the vault move builds.
 */
public final class PathUtils {
    private PathUtils() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static StringBuilder newBuilder(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }
}
