/*
 * Runs a one-shot step for MediaShowActivity. If its media list has become empty, the step closes
 * any open progress dialog and then calls o().c() on the activity.
 */
package app.ui2;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;
import kotlin.Unit;

public final class MediaShowEmptyCheckLambda extends o6.h_2 implements u6.p {

    public final MediaShowActivity activity;

    public MediaShowEmptyCheckLambda(MediaShowActivity mediaShowActivity, m6.d_2 continuation) {
        super(2, continuation);
        this.activity = mediaShowActivity;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        // Each call builds a fresh instance bound to the given continuation through l, runs the
        // body n on that copy with Unit, and returns Unit.
        MediaShowEmptyCheckLambda lambda = (MediaShowEmptyCheckLambda) l((F6.v_2) scope, (m6.d_2) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        lambda.n(unit);
        return unit;
    }

    @Override
    public final m6.d_2 l(Object value, m6.d_2 continuation) {
        return new MediaShowEmptyCheckLambda(this.activity, continuation);
    }

    @Override
    public final Object n(Object result) {
        w3.e_2.H(result);
        MediaShowActivity mediaShowActivity = this.activity;
        if (mediaShowActivity.mediaList.isEmpty()) {
            androidx.appcompat.app.AppCompatDialog progressDialog = mediaShowActivity.progressDialog;
            // The progress dialog may never have been created, so it is dismissed only when set.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            mediaShowActivity.o().c();
        }
        return Unit.INSTANCE;
    }
}
