/*
 * Counts down 300000 ms in 10 ms ticks, but the first tick calls owner.loadAd() and then cancels,
 * so onFinish() is never reached.
 */
package ads.banner;

import android.os.CountDownTimer;

public final class AdTimeoutTimer extends CountDownTimer {
    public final AppOpenAdManager owner;

    public AdTimeoutTimer(AppOpenAdManager owner) {
        super(300000L, 10L);
        this.owner = owner;
    }

    @Override
    public final void onFinish(){}

    @Override
    public final void onTick(final long millisUntilFinished) {
        this.owner.loadAd();
        cancel();
    }
}
