/*
 * View model that holds many D_2 holders and starts background work for them. Each public method
 * launches one coroutine through y_2.j in a scope built on Dispatchers.getIO() and passes this
 * view model to a loader or media-list function. savePlace also passes its two strings. The launch
 * lambda ignores its scope argument and forwards only the continuation, so each loader can
 * suspend. Nothing here keeps the launched jobs, and nothing guards against repeats, so every call
 * starts another load alongside any still running.
 */
package app.gallery.media;

import F6.y_2;

import app.gallery.scan.MediaScanner;

import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.Dispatchers;

public final class PlacesViewModel extends ViewModel {

    /**
     * Kept for the loaders, which receive this whole view model; no method in this class calls it
     * directly.
     */
    public final MediaScanner repository;
    public final D_2 placesData;
    public final D_2 placesStatus;
    public final D_2 placesError;
    public final D_2 favouritesData;
    public final D_2 favouritesStatus;
    public final D_2 favouritesError;
    public final D_2 searchResults;
    public final D_2 searchStatus;
    public final D_2 searchError;
    public final D_2 importStatus;
    public final D_2 exportStatus;
    public final D_2 messages;
    public final D_2 syncStatus;
    public final D_2 syncError;
    /**
     * The lists the albums tab empties before it opens an album, so the album opens on fresh data.
     */
    public final D_2 recentItems;
    public final D_2 searchItems;
    public final D_2 albums;
    public final D_2 albumMedia;
    public final D_2 favourites;
    public final D_2 allMedia;
    public final D_2 photos;
    public final D_2 videos;
    public final D_2 mediaItems;

    public PlacesViewModel(MediaScanner repository) {
        this.repository = repository;
        this.placesData = new D_2();
        this.placesStatus = new D_2();
        this.placesError = new D_2();
        this.favouritesData = new D_2();
        this.favouritesStatus = new D_2();
        this.favouritesError = new D_2();
        this.searchResults = new D_2();
        this.searchStatus = new D_2();
        this.searchError = new D_2();
        this.importStatus = new D_2();
        this.exportStatus = new D_2();
        this.messages = new D_2();
        this.syncStatus = new D_2();
        this.syncError = new D_2();
        this.recentItems = new D_2();
        this.searchItems = new D_2();
        this.albums = new D_2();
        this.albumMedia = new D_2();
        this.favourites = new D_2();
        this.allMedia = new D_2();
        this.photos = new D_2();
        this.videos = new D_2();
        this.mediaItems = new D_2();
    }


    /**
     * Returns as soon as the coroutine is launched, before loadAlbumList has done any work, so
     * callers see results only through whatever it publishes.
     */
    public final void loadPlaces() {
        y_2.j(y_2.a(Dispatchers.getIO()), null, (launchScope, continuation) -> AlbumLoaderKt.loadAlbumList(this, continuation), 3);
    }


    /**
     * Runs the landscape media list function, not loadAlbumList, so it is not a rerun of
     * loadPlaces.
     */
    public final void refreshPlaces() {

        y_2.j(y_2.a(Dispatchers.getIO()), null, (launchScope, continuation) -> LandscapeMediaLoaderKt.loadLandscapeMediaList(this, continuation), 3);
    }

    /**
     * Calls prefetchMediaList; the queries on the Favourites table are in FavouritesViewModel, not
     * here.
     */
    public final void loadFavourites() {
        y_2.j(y_2.a(Dispatchers.getIO()), null, (launchScope, continuation) -> MediaPrefetchLoaderKt.prefetchMediaList(this, continuation), 3);
    }

    /**
     * Builds a new MidSizeMediaLoader on every call, so no loader state carries over between
     * calls.
     */
    public final void refreshFavourites() {
        y_2.j(y_2.a(Dispatchers.getIO()), null, (launchScope, continuation) -> new MidSizeMediaLoader(this).load(continuation), 3);
    }

    /**
     * Takes no search text; LargeMediaLoader receives only this view model.
     */
    public final void searchPlaces() {
        y_2.j(y_2.a(Dispatchers.getIO()), null, (launchScope, continuation) -> new LargeMediaLoader(this).load(continuation), 3);
    }

    /**
     * Builds a new AllMediaLoader per call, like refreshFavourites and searchPlaces.
     */
    public final void importPlaces() {
        y_2.j(y_2.a(Dispatchers.getIO()), null, (launchScope, continuation) -> new AllMediaLoader(this).load(continuation), 3);
    }

    /**
     * Calls loadPortraitMedia; exportStatus is not touched here.
     */
    public final void exportPlaces() {
        y_2.j(y_2.a(Dispatchers.getIO()), null, (launchScope, continuation) -> PortraitMediaLoaderKt.loadPortraitMedia(this, continuation), 3);
    }

    /**
     * Calls loadSquareMedia; syncStatus and syncError are not touched here.
     */
    public final void syncPlaces() {
        y_2.j(y_2.a(Dispatchers.getIO()), null, (launchScope, continuation) -> SquareMediaLoaderKt.loadSquareMedia(this, continuation), 3);
    }

    /**
     * Starts loadVideoMedia rather than emptying the messages holder.
     */
    public final void clearMessages() {
        y_2.j(y_2.a(Dispatchers.getIO()), null, (launchScope, continuation) -> VideoMediaLoaderKt.loadVideoMedia(this, continuation), 3);
    }

    /**
     * The only launch that takes input: the lambda captures mediaUri and path and passes them in
     * that order to SearchCoroutine.INSTANCE.run.
     */
    public final void savePlace(String mediaUri, String path) {
        y_2.j(y_2.a(Dispatchers.getIO()), null, (launchScope, continuation) -> SearchCoroutine.INSTANCE.run(this, mediaUri, path, continuation), 3);
    }

    /**
     * Starts a new coroutine that runs emitLiveData instead of stopping an earlier one, since no
     * Job is kept that could be cancelled.
     */
    public final void cancelSync() {
        y_2.j(y_2.a(Dispatchers.getIO()), null, (launchScope, continuation) -> LiveDataEmitterKt.emitLiveData(this, continuation), 3);
    }
}
