/*
 * Three stateless concatenation helpers; a null argument joins as the text "null".
 */
package m;

/**
 * String joins shared by the app's listeners and billing jobs.
 */
public final class C_2 {
    private C_2() {
    }

    public static String c(String a, String b) {
        return a + b;
    }

    public static String d(String a, String b, String c) {
        return a + b + c;
    }

    /** Starts a builder with the five parts, for the caller to append more. */
    public static StringBuilder g(String a, String b, String c, String d, String e) {
        // For example, g("a","b","c","d","e").append("f").toString() gives "abcdef".
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
