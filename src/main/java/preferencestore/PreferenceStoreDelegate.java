/*
 * Wraps the library's preferences DataStore delegate so callers hold a named class; getValue only
 * forwards to it.
 */
package preferencestore;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

/** The property delegate that preferencesDataStore(name, corruptionHandler, produceMigrations, scope) makes. */
public final class PreferenceStoreDelegate implements ReadOnlyProperty<Context, DataStore<Preferences>> {
    private final ReadOnlyProperty<Context, DataStore<Preferences>> delegate;

    public PreferenceStoreDelegate(String name, ReplaceFileCorruptionHandler corruptionHandler, Function1 produceMigrations, CoroutineScope scope) {
        // Built once here. The library's delegate creates the DataStore on its first getValue and
        // returns that same store afterwards, so each name should have a single delegate, since
        // the library rejects two active stores for one file.
        this.delegate = PreferenceDataStoreDelegateKt.preferencesDataStore(name, corruptionHandler, produceMigrations, scope);
    }

    @Override
    public DataStore<Preferences> getValue(Context thisRef, KProperty<?> property) {
        // The library takes the application context from thisRef.
        return delegate.getValue(thisRef, property);
    }
}
