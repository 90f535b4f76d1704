// Stand-in for the measurement SDK's engagement timer (written app.ads.internal.SessionTimer): owner, its delayed task and two times.
package app.ads.internal;

public final class SessionTimer {
    public Object owner;
    public TimerCallback task;
    public long startTime;
    public long lastTime;
}
