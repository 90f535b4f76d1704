/*
 * Both insert adapters bind an item's fields by position into an INSERT OR REPLACE statement, and
 * each delete statement takes one path parameter. Each statement is compiled once and reused, so
 * the query strings and the bind indexes must stay in step with the tables. insert hands a single
 * favourite to ConcurrentTaskCallable.
 */
package app.media;

import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.ads.internal.ConcurrentTaskCallable;

import igallery.launcher.ios.photos.iphotogallery.gallery.favourite.MainDatabase;

/**
 * The data access object of MainDatabase for the Favourites and Places tables, in the shape Room generates: the
 * insert adapters and delete statements live here, and the queries are run through database by the view models
 * and ConcurrentTaskCallable.
 */
public final class PlaceDao {
  public final MainDatabase database;
  public final EntityInsertionAdapter<VideoItem> videoInsert;
  public final EntityInsertionAdapter<PhotoItem> photoInsert;
  public final SharedSQLiteStatement removeFavouriteStatement;
  public final SharedSQLiteStatement deletePlaceStatement;

  public PlaceDao(MainDatabase database) {
    this.database = database;
    this.videoInsert = new EntityInsertionAdapter<VideoItem>(database) {
      @Override
      protected String createQuery() {
        // nullif turns an extraId of 0 into NULL for id1, so a new item does not insert the key 0.
        // OR REPLACE overwrites any row that clashes on a unique key.
        return "INSERT OR REPLACE INTO `Favourites` (`uri`,`id`,`path`,`type`,`name`,`date`,`duration`,`size`,`id1`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, VideoItem item) {
        // Indexes are 1-based and follow the column list: item.url fills the uri column.
        bindText(statement, 1, item.url);
        statement.bindLong(2, item.id);
        bindText(statement, 3, item.path);
        bindText(statement, 4, item.type);
        bindText(statement, 5, item.name);
        bindText(statement, 6, item.date);
        statement.bindLong(7, item.duration);
        bindText(statement, 8, item.size);
        statement.bindLong(9, item.extraId);
      }
    };
    this.photoInsert = new EntityInsertionAdapter<PhotoItem>(database) {
      @Override
      protected String createQuery() {
        // Same shape as Favourites, plus latitude, longitude and address; index goes through the
        // same nullif on id1.
        return "INSERT OR REPLACE INTO `Places` (`uri`,`id`,`path`,`type`,`name`,`date`,`duration`,`size`,`latitude`,`longitude`,`address`,`id1`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, PhotoItem item) {
        bindText(statement, 1, item.uri);
        statement.bindLong(2, item.id);
        bindText(statement, 3, item.path);
        bindText(statement, 4, item.mimeType);
        bindText(statement, 5, item.displayName);
        bindText(statement, 6, item.dateTaken);
        // lastModified fills the duration column.
        statement.bindLong(7, item.lastModified);
        bindText(statement, 8, item.sizeLabel);
        // latitude and longitude are boxed, so a missing coordinate is stored as NULL rather than
        // 0.
        if (item.latitude == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, item.latitude);
        }
        if (item.longitude == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, item.longitude);
        }
        bindText(statement, 11, item.address);
        statement.bindLong(12, item.index);
      }
    };
    this.removeFavouriteStatement = new SharedSQLiteStatement(database) {
      @Override
      protected String createQuery() {
        // Removes every favourite row with this path; the caller binds the path at index 1.
        return "DELETE FROM Favourites WHERE path = ?";
      }
    };
    this.deletePlaceStatement = new SharedSQLiteStatement(database) {
      @Override
      protected String createQuery() {
        return "DELETE FROM Places WHERE path = ?";
      }
    };
  }

  /**
   * Strings go through here so that null becomes SQL NULL and bindString is never given null.
   */
  private static void bindText(SupportSQLiteStatement statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  /**
   * Inserts one favourite in a transaction (ConcurrentTaskCallable kind 7).
   */
  public void insert(VideoItem item) throws Exception {
    // call() runs on the calling thread, so the insert is done when this returns, and any failure
    // propagates as the declared Exception.
    new ConcurrentTaskCallable(this, 7, item).call();
  }
}
