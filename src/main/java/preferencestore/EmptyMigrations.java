/*
 * A shared function object that gives every context an empty migration list.
 */
package preferencestore;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** The default migrations of preferencesDataStore: none. */
public final class EmptyMigrations implements Function1<Context, List> {
    public static final EmptyMigrations INSTANCE = new EmptyMigrations();

    private EmptyMigrations() {
    }

    @Override
    public List invoke(Context context) {
        // The list is immutable and shared, so nothing may be added to it.
        return Collections.emptyList();
    }
}
