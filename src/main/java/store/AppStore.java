package store;

import androidx.lifecycle.D_2;

/**
 * The lists the screens share, held once for the whole app. Each is written by one loader and
 * observed by the screens under the names they use for it:
 * mediaList, every photo and video of the device (MediaPrefetchLoader), read as the library, the
 * albums' recents, the for-you rows and the viewer's list; mediaDates, one entry per day
 * (scanMediaStore), read by the days page; documentDates, one per month (DocumentDateLoader), read
 * by the months page; secondaryDocumentDates, one per year (SecondaryDocumentLoader), read by the
 * years page. items and filteredDates are the media list again, as the days', months' and years'
 * pages read it: when it is empty they show their empty text, and a tapped date opens the viewer
 * at its photo's place in it.
 */
public final class AppStore {
    private AppStore() {
    }

    public static final D_2 mediaList = new D_2();
    public static final D_2 sharedData = mediaList;
    public static final D_2 liveData = mediaList;
    public static final D_2 instance = mediaList;
    public static final D_2 sharedState = mediaList;
    public static final D_2 recentMedia = mediaList;
    public static final D_2 mediaItems = mediaList;
    public static final D_2 store = mediaList;
    public static final D_2 items = mediaList;
    public static final D_2 filteredDates = mediaList;

    public static final D_2 mediaDates = new D_2();
    public static final D_2 appendedItems = mediaDates;

    public static final D_2 documentDates = new D_2();
    public static final D_2 monthDates = documentDates;

    public static final D_2 secondaryDocumentDates = new D_2();
    public static final D_2 yearDates = secondaryDocumentDates;
}
