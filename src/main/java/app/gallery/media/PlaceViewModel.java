/*
 * View model for single entries in the Places table, which it reaches through the PlaceDao held as
 * the holder's target. isPlace and deletePlace run at once on the caller's thread and follow the
 * same query and statement-pool order as the Favourites methods. addPlace launches
 * PlacesByAddressLoader in the background. insertPlace is a suspend-style call that writes a
 * PhotoItem through CoroutinesRoom. The three D_2 holders are created here, and placeExists is
 * built with the argument 0.
 */
package app.gallery.media;

import app.ads.internal.ConcurrentTaskCallable;

import F6.y_2;

import app.image.loader.DelegatingAdapter;

import app.media.PhotoItem;
import app.media.PlaceDao;


import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import G0.q_2;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.lifecycle.D_2;
import androidx.lifecycle.S_2;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;

public final class PlaceViewModel extends ViewModel {

    public final DelegatingAdapter holder;
    public final D_2 placeData;
    public final D_2 placeStatus;
    public final D_2 placeExists;

    public PlaceViewModel(DelegatingAdapter holder) {
        this.holder = holder;
        this.placeData = new D_2();
        this.placeStatus = new D_2();
        this.placeExists = new D_2(0);
    }

    /**
     * EXISTS yields 1 when some row has this path and 0 otherwise, so the result is true only for
     * 1; a cursor with no row also gives false. The cursor and query are released in finally.
     */
    public final Boolean isPlace(String str) {
        DelegatingAdapter holder = this.holder;
        PlaceDao mainDao = (PlaceDao) holder.target;
        boolean z = false;
        mainDao.getClass();

        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("Select Exists(Select * from Places where path = ?)", 1);
        acquire.bindString(1, str);
        q_2 db = mainDao.database;
        db.b();

        Cursor query = db.l(acquire, null);

        try {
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
     * Deletes every Places row bound to this path inside db.c() and db.j(), with db.m() only after
     * a successful update, and always returns the statement to the pool.
     */
    public final void deletePlace(String str) {
        PlaceDao mainDao = (PlaceDao) this.holder.target;
        q_2 db = mainDao.database;
        db.b();

        SharedSQLiteStatement pool = mainDao.deletePlaceStatement;
        SupportSQLiteStatement statement = pool.acquire();
        statement.bindString(1, str);
        try {
            db.c();
            try {
                statement.executeUpdateDelete();
                db.m();
            } finally {
                db.j();
            }
        } finally {
            pool.release(statement);
        }
    }


    public final void addPlace(final String path) {
        // Unlike the load methods in PlacesViewModel, this passes S_2.h(this), Dispatchers.getIO() and 2.
        y_2.j(S_2.h(this), Dispatchers.getIO(), new PlacesByAddressLoader(this, path), 2);
    }

    /**
     * Passing true as inTransaction makes CoroutinesRoom run the insert callable inside a Room
     * transaction. The trailing Continuation is the Java form of a suspend function.
     */
    public final Object insertPlace(final PhotoItem photoItem, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        DelegatingAdapter holder = this.holder;
        PlaceDao mainDao = (PlaceDao) holder.target;
        mainDao.getClass();
        final ConcurrentTaskCallable callable = new ConcurrentTaskCallable(mainDao, 8, photoItem);

        Object c = CoroutinesRoom.execute(mainDao.database, true, callable, continuation);
        // Suspended: hand the marker back to the caller
        if (c == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return c;
        }
        // When the call completes without suspending, its own result is dropped and Unit is
        // returned.
        return Unit.INSTANCE;
    }
}
