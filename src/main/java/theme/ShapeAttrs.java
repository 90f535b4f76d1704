/*
 * Holds one static int array, shapeAttrs, with a single entry.
 */
package theme;

public abstract class ShapeAttrs {
    public static final int[] shapeAttrs = {2130904033};
}
