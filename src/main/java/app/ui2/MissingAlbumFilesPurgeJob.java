/*
 * When run, removes every entry from AlbumImagesActivity.mediaFiles whose file path no longer
 * exists, changing the activity's list in place. g creates a copy through l and runs n directly.
 */
package app.ui2;

import F6.v_2;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.AlbumImagesActivity;
import m6.d_2;
import o6.h_2;
import u6.p;
import w3.e_2;
import kotlin.Unit;

public final class MissingAlbumFilesPurgeJob extends h_2 implements p {
    public final AlbumImagesActivity activity;

    public MissingAlbumFilesPurgeJob(AlbumImagesActivity albumImagesActivity, d_2 continuation) {
        super(2, continuation);
        activity = albumImagesActivity;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((MissingAlbumFilesPurgeJob) l((v_2) scope, (d_2) completion)).n(Unit.INSTANCE);
    }

    @Override
    public final d_2 l(Object value, d_2 continuation) {
        return new MissingAlbumFilesPurgeJob(activity, continuation);
    }

    @Override
    public final Object n(Object result) {
        e_2.H(result);
        // Each entry costs one File.exists call on whatever thread runs n.
        activity.mediaFiles.removeIf(new MissingFilePredicate(0));
        return Unit.INSTANCE;
    }
}
