/*
 * Exposes AppStore.mediaList as typed LiveData of MediaFile lists. The double cast changes only
 * the static type, so whatever AppStore posts reaches these observers as the same object.
 */
package app.data;

import androidx.lifecycle.LiveData;

import java.util.List;

import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile;

import store.AppStore;

/**
 * Where the all-photos page reads the device's photos and videos: the shared list of AppStore.
 */
public final class MediaRepository {
    private MediaRepository() {
    }

    /**
     * Unchecked: if AppStore posts anything other than a list of MediaFile, the error appears only
     * where an element is read.
     */
    @SuppressWarnings("unchecked")
    public static final LiveData<List<MediaFile>> mediaFiles = (LiveData<List<MediaFile>>) (LiveData) AppStore.mediaList;
}
