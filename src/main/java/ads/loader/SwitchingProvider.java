/*
 * Builds one singleton-scope object per id, pulling dependencies from sibling providers of the
 * same SingletonComponent. PlacesViewModel takes the media scanner, the dao takes the database,
 * and the scanner and database both start from singletonComponent.module.application.
 */
package ads.loader;

import storage.DatabaseBuilder;
import storage.DatabaseFactory;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.D_2;

import app.gallery.scan.MediaScanner;
import app.media.PlaceDao;

import kotlin.jvm.internal.Intrinsics;

import app.gallery.media.PlacesViewModel;

import igallery.launcher.ios.photos.iphotogallery.gallery.favourite.MainDatabase;

import dagger.hilt.android.internal.Contexts;

import store.AppStore;

public final class SwitchingProvider implements provision.InstanceSource {
    public final int providerId;
    public final SingletonComponent singletonComponent;

    public SwitchingProvider(SingletonComponent singletonComponent, int providerId) {
        this.singletonComponent = singletonComponent;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        int id = providerId;
        // Id 0 gives the PlacesViewModel, 1 the MediaScanner, 2 the favourite dao and 3 the
        // database. Any other id throws AssertionError.
        switch (id) {
            case 0: {
                // Takes the scanner from mediaStoreUtilsProvider instead of building one here.
                MediaScanner mediaScanner = (MediaScanner) singletonComponent.mediaStoreUtilsProvider.get();
                D_2 store = AppStore.store;
                Intrinsics.checkNotNullParameter(mediaScanner, "mediaStoreUtils");
                return new PlacesViewModel(mediaScanner);
            }
            case 1: {
                Application application = Contexts.getApplication(singletonComponent.module.application);
                // A missing application stops with NullPointerException before any scanner is
                // built.
                if (application == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                D_2 store = AppStore.store;
                return new MediaScanner(application);
            }
            case 2: {
                // Goes through databaseProvider, so the first dao request can also be the one that
                // opens the database.
                MainDatabase database = (MainDatabase) singletonComponent.databaseProvider.get();
                D_2 store = AppStore.store;
                Intrinsics.checkNotNullParameter(database, "database");
                PlaceDao dao = database.favouriteDao();
                // A null dao stops with NullPointerException.
                if (dao == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return dao;
            }
            case 3: {
                Context appContext = Contexts.getApplication(singletonComponent.module.application);
                if (appContext == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                D_2 store = AppStore.store;
                // Double-checked creation of the shared database instance
                MainDatabase instance = MainDatabase.instance;
                // Skips the lock once the static holds a database.
                if (instance == null) {
                    synchronized (MainDatabase.lock) {
                        // Re-read under MainDatabase.lock: a thread that waited while another
                        // built the database finds it set and builds nothing.
                        instance = MainDatabase.instance;
                        if (instance == null) {
                            Context ctx = appContext.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(ctx, "getApplicationContext(...)");
                            // Application context and a fixed file name, so each build targets the
                            // same database file.
                            DatabaseBuilder builder = DatabaseFactory.databaseBuilder(ctx, MainDatabase.class, "igallery_database.db");
                            // These builder flags are fixed for as long as the stored instance
                            // lives.
                            builder.allowMainThreadQueries = true;
                            builder.fallbackToDestructiveMigration = false;
                            builder.multiInstanceInvalidation = true;
                            Object db = builder.build();
                            // Stored before the lock is released, so later callers take the fast
                            // path.
                            MainDatabase.instance = (MainDatabase) db;
                            instance = (MainDatabase) db;
                        }
                    }
                }
                return instance;
            }
            default:
                // Ids outside 0 to 3 fail only when get runs, not when the provider is made.
                throw new AssertionError(providerId);
        }
    }
}
