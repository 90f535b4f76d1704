/*
 * Coroutine block that shows a given list's size in the fragment's photoCount text. l() clones it
 * onto a new continuation, and g() runs the clone's n() immediately with Unit.
 */
package app.gallery.ui;

import java.util.ArrayList;
import kotlin.Unit;

public final class PhotoCountUpdate extends o6.h_2 implements u6.p {

    public final PhotosFragment host;

    public final ArrayList list;

    public PhotoCountUpdate(PhotosFragment photosFragment, ArrayList arrayList, m6.d_2 continuation) {
        super(2, continuation);
        this.host = photosFragment;
        this.list = arrayList;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        PhotoCountUpdate photoCountUpdate = (PhotoCountUpdate) l((F6.v_2) scope, (m6.d_2) completion);
        kotlin.Unit unit = Unit.INSTANCE;
        photoCountUpdate.n(unit);
        return unit;
    }

    @Override
    public final m6.d_2 l(Object scope, m6.d_2 continuation) {
        return new PhotoCountUpdate(this.host, this.list, continuation);
    }

    @Override
    public final Object n(Object result) {
        w3.e_2.H(result);

        PhotosFragment photosFragment = this.host;
        // The list is read when n() runs, not when the block is made, so its size at that moment
        // is shown; an empty list shows "0".
        photosFragment.getBinding().photoCount.setText(String.valueOf(this.list.size()));

        return Unit.INSTANCE;
    }
}
