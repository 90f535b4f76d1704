// Stand-in for the ads SDK's Runnable that starts initialisation (written tasks.AdsInitTask; the int is R8's class-merge selector).
package tasks;

import android.content.Context;

import ads.AdsInitializer;

public final class AdsInitTask implements Runnable {
    public final AdsInitializer initializer;
    public final int kind;
    public final Context context;

    public AdsInitTask(AdsInitializer initializer, int kind, Context context) {
        this.initializer = initializer;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void run() {
        initializer.startInitialization(context);
    }
}
