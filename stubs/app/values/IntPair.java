// Stand-in for the crash-reporting SDK's session limits of its settings (written app.values.IntPair).
package app.values;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
