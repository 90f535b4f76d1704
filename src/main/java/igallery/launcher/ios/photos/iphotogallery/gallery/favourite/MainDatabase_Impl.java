/*
 * Gives MainDatabase a concrete form on androidx.room. An InvalidationTracker watches the
 * Favourites and Places tables. The SQLite open helper is built from a SchemaDelegate and the
 * configuration's factory. favouriteDao lazily creates a single PlaceDao per database object.
 * clearAllTables empties both tables in one transaction; f and h return new empty collections, and
 * i maps PlaceDao to an empty list.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.favourite;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.media.PlaceDao;
import data.SchemaDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MainDatabase_Impl extends MainDatabase {
  public volatile PlaceDao favouriteDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so the tracker follows only the two named tables, with no shadow-table
    // or view mapping.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Favourites","Places");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new SchemaDelegate(this), "193f57844a33f836a1879489014d350b", "eb3d35e49adde5ecf0521b6c93af520d");
    // The two false arguments leave useNoBackupDirectory and allowDataLossOnRecovery switched off.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(configuration.context, configuration.name, _openHelper, false, false);
    // The helper comes from the factory held in configuration.sqliteOpenHelperFactory.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, so callers must clear tables from a background
    // thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together: if either throws, setTransactionSuccessful is skipped and
      // endTransaction in the finally block rolls the whole transaction back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Favourites`");
      _db.execSQL("DELETE FROM `Places`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public final List f(final LinkedHashMap autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList();
    return _autoMigrations;
  }

  @Override
  public final Set h() {
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // PlaceDao is registered with an empty list, so no converter classes are listed for it.
    _typeConvertersMap.put(PlaceDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final PlaceDao favouriteDao() {
    // Double-checked locking: the volatile field is read without a lock on the fast path, and the
    // re-check inside synchronized(this) ensures racing threads create at most one PlaceDao.
    if (favouriteDao != null) {
      return favouriteDao;
    } else {
      synchronized(this) {
        if(favouriteDao == null) {
          favouriteDao = new PlaceDao(this);
        }
        return favouriteDao;
      }
    }
  }
}
