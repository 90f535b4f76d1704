/*
 * invoke casts both the list entry and target to MediaFile and compares their getId values, so it
 * answers true only when the ids match. Anything that isn't a MediaFile on either side throws
 * ClassCastException.
 */
package app.gallery.filter;

import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile;

import u6.l_2;
import v6.h_2;

/**
 * Matches list entries against one file, chosen by kind: 5 answers true for the entry with the same media id as
 * the file (the viewer drops the file it just moved from its list).
 */
public final class FileFilterFunction extends h_2 implements l_2 {
    public final Object target;
    public final int kind;

    public FileFilterFunction(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((MediaFile) item).getId() == ((MediaFile) target).getId();
    }
}
