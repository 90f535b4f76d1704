/*
 * A predicate for removeIf that is true for a MediaFile whose path has no file on disk.
 */
package app.ui2;

import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile;

import java.io.File;
import java.util.function.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class MissingFilePredicate implements Predicate {
    /**
     * Picks a switch branch, but all four branches run the same check, so any value gives the same
     * result.
     */
    public final int variant;

    public MissingFilePredicate(int variant) {
        this.variant = variant;
    }

    @Override
    public final boolean test(Object item) {
        switch (this.variant) {
            case 0: {
                MediaFile mediaFile = (MediaFile) item;
                // A null item throws here; an item that is not a MediaFile has already failed the
                // cast above.
                Intrinsics.checkNotNullParameter(mediaFile, "it");
                // For a deleted file exists() is false, so test returns true and removeIf drops
                // the item.
                return Boolean.valueOf(!new File(mediaFile.getPath()).exists());
            }
            case 1: {
                MediaFile mediaFile = (MediaFile) item;
                Intrinsics.checkNotNullParameter(mediaFile, "it");
                return Boolean.valueOf(!new File(mediaFile.getPath()).exists());
            }
            case 2: {
                MediaFile mediaFile = (MediaFile) item;
                Intrinsics.checkNotNullParameter(mediaFile, "it");
                return Boolean.valueOf(!new File(mediaFile.getPath()).exists());
            }
            default: {
                MediaFile mediaFile = (MediaFile) item;
                Intrinsics.checkNotNullParameter(mediaFile, "it");
                return Boolean.valueOf(!new File(mediaFile.getPath()).exists());
            }
        }
    }
}
