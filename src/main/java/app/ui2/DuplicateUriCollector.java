/*
 * Coroutine body that turns each item in DuplicateActivity.selectedItems into a MediaStore image
 * content URI and stores it in the activity's duplicateList. DuplicateDeleteCallback passes that
 * list to MediaStore.createDeleteRequest. g builds a fresh instance through l and runs n straight
 * away.
 */
package app.ui2;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaImageFile;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.DuplicateActivity;

import java.util.ArrayList;
import kotlin.Unit;

// Rebuilds the content URIs of the selected duplicate images.
public final class DuplicateUriCollector extends o6.h_2 implements u6.p {
    public final DuplicateActivity activity;

    public DuplicateUriCollector(DuplicateActivity duplicateActivity, m6.d_2 continuation) {
        super(2, continuation);
        this.activity = duplicateActivity;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        DuplicateUriCollector duplicateUriCollector = (DuplicateUriCollector) l((F6.v_2) obj, (m6.d_2) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        duplicateUriCollector.n(unit);
        return unit;
    }

    @Override
    public final m6.d_2 l(Object obj, m6.d_2 continuation) {
        return new DuplicateUriCollector(this.activity, continuation);
    }

    @Override
    public final Object n(Object obj) {
        w3.e_2.H(obj);
        DuplicateActivity duplicateActivity = this.activity;
        // Clearing first makes a rerun replace the earlier URIs instead of appending to them.
        duplicateActivity.duplicateList.clear();
        ArrayList selected = DuplicateActivity.selectedItems;
        // The size is read once, so selectedItems must not change while the loop runs. Every
        // element must be a MediaImageFile, or the cast throws ClassCastException.
        int size = DuplicateActivity.selectedItems.size();
        for (int i = 0; i < size; i++) {
            ArrayList selectedNow = DuplicateActivity.selectedItems;
            long id = ((MediaImageFile) DuplicateActivity.selectedItems.get(i)).getId();
            Uri contentUri = MediaStore.Images.Media.getContentUri("external");
            // For id 42, the URI is the external images content URI with 42 appended as its last
            // path segment.
            Uri withAppendedId = ContentUris.withAppendedId(contentUri, id);
            duplicateActivity.duplicateList.add(withAppendedId);
        }
        return Unit.INSTANCE;
    }
}
