package app.data;

import androidx.lifecycle.D_2;

import store.AppStore;

/**
 * Where the all-photos page reads the device's photos and videos: the shared list of AppStore.
 */
public final class MediaRepository {
    private MediaRepository() {
    }

    public static final D_2 mediaFiles = AppStore.mediaList;
}
