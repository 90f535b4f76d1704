/*
 * Job that passes MediaShowActivity its own mediaList through setMediaList, so the screen is
 * rebuilt from the list it already holds. l copies the job for a new continuation and g runs the
 * copy's n.
 */
package app.ui2;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;
import kotlin.Unit;

public final class MediaShowQueueJob extends o6.h_2 implements u6.p {
    public final MediaShowActivity activity;

    public MediaShowQueueJob(MediaShowActivity activity, m6.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final m6.d_2 l(Object obj, m6.d_2 continuation) {
        return new MediaShowQueueJob(this.activity, continuation);
    }

    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        MediaShowQueueJob job = (MediaShowQueueJob) l(coroutineScope, (m6.d_2) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        job.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object obj) {
        w3.e_2.H(obj);
        MediaShowActivity activity = this.activity;
        // Reads mediaList when n runs, not when the job was built, so changes made before that
        // point are included.
        activity.setMediaList(activity.mediaList);
        return Unit.INSTANCE;
    }
}
