/*
 * A hub module that owns a session timer and lazily creates a handler bound to the main looper.
 * The constructor links the timer back to this module, gives it a TimerCallback on the hub, and
 * stamps its start and last times from the same elapsedRealtime reading, so the two begin equal.
 * ensureHandler passes checkThread before it creates the handler, and it creates the handler only
 * while none exists.
 */
package app.ads.internal;

import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.internal.ads.Lv;
import com.google.android.gms.internal.ads.ak;

import app.manager.AdManager;

public final class TimerModule extends ManagedModule {
    public final ak callbacks;
    public final AdManager timeoutRunnable = new AdManager(this, 6);
    public Lv handler;
    public final SessionTimer timer;
    public boolean enabled = true;

    public TimerModule(MeasurementHub hub) {
        super(hub);
        SessionTimer sessionTimer = new SessionTimer();
        sessionTimer.owner = this;
        sessionTimer.task = new TimerCallback(sessionTimer, (MeasurementHub) this.hub, 0);

        ((MeasurementHub) this.hub).clock.getClass();
        // elapsedRealtime counts since boot, including deep sleep, and is not moved by wall-clock
        // changes; one reading is assigned to both fields.
        sessionTimer.lastTime = sessionTimer.startTime = SystemClock.elapsedRealtime();
        this.timer = sessionTimer;
        this.callbacks = new ak(this);
    }

    @Override
    public final boolean isAvailable() {
        return false;
    }

    public final void ensureHandler() {
        this.checkThread();
        // Later calls keep the handler already created instead of replacing it.
        if (this.handler == null) {
            this.handler = new Lv(Looper.getMainLooper(), 1);
        }
    }
}
