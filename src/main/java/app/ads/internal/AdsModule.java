/*
 * Carries the application context into the singleton component's bindings. The field is final, set
 * once in the constructor.
 */
package app.ads.internal;

import android.content.Context;

/**
 * The singleton component's application-context module (Hilt's ApplicationContextModule): holds
 * the application the bindings are built on.
 */
public final class AdsModule {
    public final Context application;

    public AdsModule(Context application) {
        this.application = application;
    }
}
