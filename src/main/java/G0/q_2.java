/*
 * A write through the short names runs c, then m once the work succeeds, then j. Subclasses fill
 * the auto-migration, spec and converter hooks through f, h and i.
 */
package G0;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * androidx.room.RoomDatabase under the name the app's database and DAO callers use: each member
 * hands on to RoomDatabase's own.
 */
public abstract class q_2 extends RoomDatabase {

    // RoomDatabase builds its tracker in its own constructor, so it is there when this field is set.
    public final InvalidationTracker e = getInvalidationTracker();

    public abstract List f(LinkedHashMap autoMigrationSpecs);

    public abstract Set h();

    public abstract Map i();

    /**
     * Copies the specs into a LinkedHashMap, which keeps the source map's iteration order, before
     * handing them to f.
     */
    @Override
    public List getAutoMigrations(Map autoMigrationSpecs) {
        return f(new LinkedHashMap(autoMigrationSpecs));
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return h();
    }

    @Override
    protected Map getRequiredTypeConverters() {
        return i();
    }

    public final void b() {
        assertNotSuspendingTransaction();
    }

    public final void c() {
        beginTransaction();
    }

    public final void j() {
        endTransaction();
    }

    /**
     * The caller owns the returned Cursor and must close it; a null signal means no cancellation.
     */
    public final Cursor l(SupportSQLiteQuery query, CancellationSignal signal) {
        return query(query, signal);
    }

    public final void m() {
        setTransactionSuccessful();
    }

    /**
     * What the generated open-helper delegate does when the database opens: keeps it and starts the
     * invalidation tracker on it.
     */
    public final void onDatabaseOpened(SupportSQLiteDatabase db) {
        // The handle is stored before the tracker starts, because the tracker works on the open
        // database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
