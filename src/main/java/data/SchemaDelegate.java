/*
 * Room calls createAllTables when it creates the database and onOpen each time it opens it; both
 * tables get an autoincrementing id1 key, separate from the plain id column.
 */
package data;

import G0.q_2;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The open-helper delegate of MainDatabase_Impl: creates and drops the Favourites and Places tables
 * (the rows of app.media.VideoItem and app.media.PhotoItem, id1 being the generated key) and hands
 * the opened database to MainDatabase.
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {

    public final q_2 database;

    public SchemaDelegate(q_2 database) {
        // 1 is the schema version Room compares with the version on disk when opening.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes a repeated call harmless; id and duration are NOT NULL with no
        // default, so every insert must supply them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Favourites` (`uri` TEXT, `id` INTEGER NOT NULL, `path` TEXT, `type` TEXT, `name` TEXT, `date` TEXT, `duration` INTEGER NOT NULL, `size` TEXT, `id1` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Places` (`uri` TEXT, `id` INTEGER NOT NULL, `path` TEXT, `type` TEXT, `name` TEXT, `date` TEXT, `duration` INTEGER NOT NULL, `size` TEXT, `latitude` REAL, `longitude` REAL, `address` TEXT, `id1` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Favourites`");
        db.execSQL("DROP TABLE IF EXISTS `Places`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // onOpen forwards db to database on every open, not only the first.
        database.onDatabaseOpened(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Validation always returns true, so tables whose columns differ from these are not
        // reported when the database opens.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
