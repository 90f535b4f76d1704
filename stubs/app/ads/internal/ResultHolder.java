// Stand-in for the measurement SDK's result wrapper (written app.ads.internal.ResultHolder).
package app.ads.internal;

public final class ResultHolder {
    public final Object value;

    public ResultHolder(Object value) {
        this.value = value;
    }
}
