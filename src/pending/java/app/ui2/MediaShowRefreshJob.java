package app.ui2;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;

public final class MediaShowRefreshJob extends o6.h_2 implements u6.p {
    public final MediaShowActivity activity;

    public MediaShowRefreshJob(MediaShowActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation l(Object obj, kotlin.coroutines.Continuation continuation) {
        return new MediaShowRefreshJob(this.activity, continuation);
    }

    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        MediaShowRefreshJob job = (MediaShowRefreshJob) l(coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = j6.j_2.a;
        job.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object obj) {
        w3.e_2.H(obj);
        int position = MediaShowActivity.currentPosition;
        int samePosition = MediaShowActivity.currentPosition;
        MediaShowActivity activity = this.activity;
        activity.getFavouritesViewModel().load(activity);
        return j6.j_2.a;
    }
}
