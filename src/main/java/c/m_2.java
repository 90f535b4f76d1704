/*
 * invoke reads from the activity anew on every call rather than caching, picking what to read by
 * kind; 16 and 19 behave alike, as do 17 and 20.
 */
package c;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The producers that DuplicateActivity hands to its two view-model lazies: 16 and 19 give the
 * activity's view-model factory, 17 and 20 its view-model store, 18 and 21 its creation extras.
 */
public final class m_2 implements Function0<Object> {
    public final ComponentActivity activity;
    public final int kind;

    public m_2(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Every kind other than 16, 17, 19 and 20 reaches default, so 18, 21 and any unknown kind
        // all return the creation extras.
        switch (kind) {
            case 16:
            case 19:
                return activity.getDefaultViewModelProviderFactory();
            case 17:
            case 20:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
