package igallery.launcher.ios.photos.iphotogallery.gallery.favourite;

import common.FrameworkOpenHelper;

import G0.d_2;
import G0.m_2;
import G0.t_2;

import sqlite.OpenHelper;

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
  public final m_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the tables "Favourites" and "Places", with empty shadow-table and view maps.
    return new m_2(this, _shadowTablesMap, _viewTables, "Favourites","Places");
  }

  @Override
  public final OpenHelper e(final d_2 configuration) {
    final t_2 _openHelper = new t_2(configuration, new SchemaDelegate(this), "193f57844a33f836a1879489014d350b", "eb3d35e49adde5ecf0521b6c93af520d");
    final FrameworkOpenHelper _sqliteConfig = new FrameworkOpenHelper(configuration.a, configuration.b, _openHelper, false);
    // The helper comes from the factory held in configuration.c.
    return configuration.c.d(_sqliteConfig);
  }

  @Override
  public final List f(final LinkedHashMap autoMigrationSpecs) {
    // There are no auto-migrations, so this list is always empty.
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
    // PlaceDao is mapped to an empty list, so it has no type converters.
    _typeConvertersMap.put(PlaceDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final PlaceDao favouriteDao() {
    // Double-checked creation: the fast path reads the volatile field without locking, and the
    // second check under the lock means only one PlaceDao is ever created.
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
