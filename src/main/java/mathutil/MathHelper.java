/*
 * One stateless interpolation helper.
 */
package mathutil;

/**
 * Arithmetic shared by the drawables.
 */
public final class MathHelper {
    private MathHelper() {
    }

    /** (b - a) * t + c: with c = a, the value a fraction t of the way from a to b. */
    public static float combine(float b, float a, float t, float c) {
        // For example, b 10, a 2, t 0.25 and c 2 give 8 × 0.25 + 2 = 4.
        return (b - a) * t + c;
    }
}
