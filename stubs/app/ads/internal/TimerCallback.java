// Stand-in for the measurement SDK's delayed task of the engagement timer (written app.ads.internal.TimerCallback; the int is R8's class-merge selector): it records nothing.
package app.ads.internal;

public final class TimerCallback implements Runnable {
    public final SessionTimer timer;
    public final Object hub;
    public final int kind;

    public TimerCallback(SessionTimer timer, Object hub, int kind) {
        this.timer = timer;
        this.hub = hub;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
