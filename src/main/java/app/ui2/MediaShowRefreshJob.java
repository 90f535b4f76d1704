/*
 * Job that has the favourites view model observe favourites for MediaShowActivity. l copies the
 * job for a new continuation, g runs the copy's n with Unit, and n makes the call.
 */
package app.ui2;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;
import kotlin.Unit;

public final class MediaShowRefreshJob extends o6.h_2 implements u6.p {
    public final MediaShowActivity activity;

    public MediaShowRefreshJob(MediaShowActivity activity, m6.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final m6.d_2 l(Object obj, m6.d_2 continuation) {
        return new MediaShowRefreshJob(this.activity, continuation);
    }

    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        MediaShowRefreshJob job = (MediaShowRefreshJob) l(coroutineScope, (m6.d_2) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        job.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object obj) {
        w3.e_2.H(obj);
        MediaShowActivity activity = this.activity;
        // The activity is passed as the argument, and each run of this job calls observeFavourites
        // again.
        activity.getFavouritesViewModel().observeFavourites(activity);
        return Unit.INSTANCE;
    }
}
