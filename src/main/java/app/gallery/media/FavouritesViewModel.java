/*
 * View model over the Favourites table in a PlaceDao's database: it checks whether a path is
 * saved, deletes by path, and starts a live query. isFavourite and removeFavourite run at once on
 * the calling thread against the DAO's database. observeFavourites instead launches
 * FavouritesQuery on the main dispatcher, and that query ties the table's LiveData to the given
 * lifecycle owner.
 */
package app.gallery.media;

import F6.y_2;

import app.media.PlaceDao;

import androidx.room.SharedSQLiteStatement;
import G0.q_2;

import androidx.sqlite.db.SupportSQLiteStatement;


import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class FavouritesViewModel extends ViewModel {

    public final PlaceDao mainDao;
    public final D_2 favouritesData2;

    public FavouritesViewModel(PlaceDao mainDao) {
        super();
        Intrinsics.checkNotNullParameter(mainDao, "mainDao");
        this.mainDao = mainDao;
        this.favouritesData2 = new D_2();
    }


    /**
     * Gives true only when the EXISTS column is nonzero, and false when the cursor has no row. The
     * cursor is closed and the query released in finally, even if reading throws.
     */
    public final Boolean isFavourite(String str) {
        PlaceDao mainDao = this.mainDao;
        mainDao.getClass();

        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM Favourites WHERE path = ? LIMIT 1)", 1);
        acquire.bindString(1, str);
        q_2 db = mainDao.database;
        db.b();

        Cursor query = db.l(acquire, null);

        try {
            boolean z = false;
            if (query.moveToFirst()) {
                int i = query.getInt(0);

                if(i != 0) z = true;
            }
            return z;
        } finally {
            query.close();
            acquire.release();
        }
    }


    /**
     * Binds the path to the DAO's shared delete statement and runs it between db.c() and db.m(). A
     * path with no row deletes nothing and raises no error.
     */
    public final void removeFavourite(String path) {
        PlaceDao mainDao = this.mainDao;
        q_2 db = mainDao.database;
        db.b();

        SharedSQLiteStatement pool = mainDao.removeFavouriteStatement;
        SupportSQLiteStatement statement = pool.acquire();
        statement.bindString(1, path);
        try {
            db.c();
            try {
                // db.m() runs only if the delete did not throw, while db.j() runs either way; the
                // statement goes back to the pool last.
                statement.executeUpdateDelete();
                db.m();
            } finally {
                db.j();
            }
        } finally {
            pool.release(statement);
        }
    }


    public final void observeFavourites(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
        // Launched on the main dispatcher because LiveData.observe must be called on the main
        // thread.
        y_2.j(y_2.a(Dispatchers.getMain()), null, new FavouritesQuery(this, lifecycleOwner, null), 3);
    }
}
