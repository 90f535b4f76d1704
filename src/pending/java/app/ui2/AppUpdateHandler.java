package app.ui2;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * kind 0 acts only when it.a is 2 and it.a(...) returns non-null, and every other kind acts only
 * when it.a is 3. Both paths pass activity.maxItems as the last argument to s4.e_2.b.
 */
public final class AppUpdateHandler extends Lambda implements Function1 {
    public final int kind;
    public final MainActivity activity;

    public AppUpdateHandler(MainActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        s4.a_2 it = (s4.a_2) o;
        switch (kind) {
            case 0:
                if (it.a == 2 && it.a(s4.l_2.a().a()) != null) {
                    MainActivity activity = this.activity;
                    // Throws if appUpdateManager was never assigned, even though the manager
                    // itself is not passed on below.
                    if (activity.appUpdateManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                        throw null;
                    }
                    s4.k_2 builder = s4.l_2.a();
                    builder.b = true;
                    builder.c = (byte) (2 | builder.c);
                    s4.e_2.b(it, activity, builder.a(), activity.maxItems);
                }
                return Unit.INSTANCE;
            default:
                if (it.a == 3) {
                    MainActivity activity = this.activity;
                    if (activity.appUpdateManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                        throw null;
                    }
                    s4.k_2 builder = s4.l_2.a();
                    builder.b = true;
                    builder.c |= 2;
                    s4.e_2.b(it, activity, builder.a(), activity.maxItems);
                }
                return Unit.INSTANCE;
        }
    }
}
