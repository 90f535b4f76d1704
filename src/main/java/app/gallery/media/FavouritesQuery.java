/*
 * Suspend-style block that FavouritesViewModel.observeFavourites launches to watch the Favourites
 * table. g makes a fresh instance through l, which copies the view model and lifecycle owner, and
 * runs that instance's n with Unit. n asks the DAO database's InvalidationTracker for a LiveData
 * over "select * from Favourites", computed by a ConcurrentTaskCallable, and observes it on the
 * lifecycle owner. Each value goes to a LifecycleObserverAdapter wrapping a MultiStepCallback that
 * holds a new empty list and the view model.
 */
package app.gallery.media;

import app.ads.internal.ConcurrentTaskCallable;

import app.media.PlaceDao;

import app.ui2.LifecycleObserverAdapter;
import app.ui2.MultiStepCallback;

import G0.q_2;
import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;



import androidx.lifecycle.C_2;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;

public final class FavouritesQuery extends o6.h_2 implements u6.p {

    public final FavouritesViewModel viewModel;
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;

    public FavouritesQuery(FavouritesViewModel viewModel, androidx.lifecycle.LifecycleOwner lifecycleOwner, m6.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
    }


    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        // Runs n on the new instance returned by l, not on this one, and always reports Unit.
        FavouritesQuery query = (FavouritesQuery) l((F6.v_2) coroutineScope, (m6.d_2) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        query.n(unit);
        return unit;
    }

    @Override
    public final m6.d_2 l(Object source, m6.d_2 completion) {
        return new FavouritesQuery(viewModel, lifecycleOwner, completion);
    }


    @Override
    public final Object n(Object result) {
        w3.e_2.H(result);
        ArrayList arrayList = new ArrayList();
        PlaceDao mainDao = this.viewModel.mainDao;
        mainDao.getClass();

        // The SQL has no ? placeholders, so zero arguments are declared and none are bound.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from Favourites", 0);

        InvalidationTracker tracker = mainDao.database.e;
        // Any write to Favourites invalidates the LiveData, which then runs the callable again
        // while it has active observers.
        String[] strArr = {"Favourites"};
        ConcurrentTaskCallable callable = new ConcurrentTaskCallable(mainDao, 6, query);
        tracker.getClass();

        // Every name must be a known table, or createLiveData throws IllegalArgumentException.
        androidx.lifecycle.LiveData liveData = tracker.createLiveData(strArr, false, callable);

        MultiStepCallback multiStep = new MultiStepCallback(arrayList, 2, viewModel);

        LifecycleObserverAdapter observer = new LifecycleObserverAdapter(12, multiStep);

            // LiveData delivers only while the owner is at least started and removes the observer
            // when the owner is destroyed, so updates follow the screen's lifecycle.
            liveData.observe(this.lifecycleOwner, observer);


        return Unit.INSTANCE;
    }
}
