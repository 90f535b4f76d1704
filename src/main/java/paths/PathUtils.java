/*
 * One stateless three-part join.
 */
package paths;

/**
 * Joins three strings, as in a folder, a separator and a file name.
 */
public final class PathUtils {
    private PathUtils() {
    }

    /**
     * For example, "dir", "/" and "a.jpg" give "dir/a.jpg"; a null part joins as "null".
     */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
