/*
 * A coroutine body that, when the media screen is showing favourites, asks the activity's
 * favourites view model to start observing, passing the activity. As in the sibling tasks, invoke
 * makes a new instance through create and runs invokeSuspend immediately, returning Unit.
 */
package app.ui2;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FavouritesLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaShowActivity activity;

    public FavouritesLoadTask(MediaShowActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        FavouritesLoadTask task = (FavouritesLoadTask) create((CoroutineScope) scope, (Continuation) cont);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        return new FavouritesLoadTask(activity, cont);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The check ignores case, so "Favourites" and "FAVOURITES" both match; any other title
        // makes the task do nothing. mediaTitle is static, so it holds whatever value was last
        // assigned.
        if (MediaShowActivity.mediaTitle.equalsIgnoreCase("favourites")) {
            MediaShowActivity act = activity;
            act.getFavouritesViewModel().observeFavourites(act);
        }
        return Unit.INSTANCE;
    }
}
