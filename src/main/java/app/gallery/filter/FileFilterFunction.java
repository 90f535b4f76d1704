package app.gallery.filter;

import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Matches list entries against one file, chosen by kind: 5 answers true for the entry with the same media id as
 * the file (the viewer drops the file it just moved from its list).
 */
public final class FileFilterFunction extends Lambda implements Function1 {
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
