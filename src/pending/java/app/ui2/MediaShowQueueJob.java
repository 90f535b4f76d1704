package app.ui2;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;

public final class MediaShowQueueJob extends o6.h_2 implements u6.p {
    public final MediaShowActivity activity;

    public MediaShowQueueJob(MediaShowActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation l(Object obj, kotlin.coroutines.Continuation continuation) {
        return new MediaShowQueueJob(this.activity, continuation);
    }

    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        MediaShowQueueJob job = (MediaShowQueueJob) l(coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = j6.j_2.a;
        job.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object obj) {
        w3.e_2.H(obj);
        MediaShowActivity activity = this.activity;
        activity.setMediaList(activity.mediaList);
        return j6.j_2.a;
    }
}
