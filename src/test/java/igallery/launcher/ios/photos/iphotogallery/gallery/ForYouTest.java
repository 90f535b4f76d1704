/*
 * Robolectric tests for the for-you tab: memories and their slideshow, featured, the size and
 * shape rows, places grouped by address, and search. Each test builds a MainTabs, calls open() to
 * start it on tab 0, then clicks views and opens the screens they start through album() and
 * viewer(). The Places shadow stands in for Geocoder, with a static offline flag that one test
 * sets and the @After hook resets. names() sorts so load order does not matter, while
 * namesInOrder() keeps order for lists whose order is part of the check.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.gallery.ui.GalleryFragment;
import app.slideshow.SlideshowFragment;
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.AlbumImagesActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MainActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.Splash;

/** The for-you tab: memories and their slideshow, featured, the size and shape rows, places and the search. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ForYouTest.Places.class)
public class ForYouTest {

    /** A geocoder that knows two places (Paris has no sub-locality), or is unreachable. */
    @Implements(Geocoder.class)
    public static class Places {
        static boolean offline;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
            // Simulates a geocoder failure: the IOException reaches the app as if the lookup
            // service were unreachable.
            if (offline) throw new IOException("no network");
            Address address = new Address(Locale.UK);
            // Latitude alone picks the place: anything above 40 becomes Paris with no
            // sub-locality, anything else becomes Minato, Tokyo.
            if (latitude > 40) {
                address.setLocality("Paris");
            } else {
                address.setSubLocality("Minato");
                address.setLocality("Tokyo");
            }
            // maxResults is ignored; the result always has exactly one address.
            return Collections.singletonList(address);
        }
    }

    private MainTabs tabs;

    @After
    public void finish() throws Exception {
        // Resetting the flag keeps the offline test from leaving the next test's places unknown.
        Places.offline = false;
        if (tabs != null) tabs.finish();
    }

    private void start() throws Exception {
        tabs = new MainTabs();
    }

    /**
     * Starts the app and selects tab 0, so it must follow start() or another assignment of tabs.
     */
    private GalleryFragment open() throws Exception {
        tabs.start();
        tabs.openTab(0);
        return tabs.fragment(GalleryFragment.class);
    }

    /** Opens the screen the tab started last. */
    private AlbumImagesActivity album() {
        // Takes the intent the main activity started last and opens it, then waits two seconds for
        // the album's background load.
        AlbumImagesActivity album = (AlbumImagesActivity) tabs.runner.open(Shadows.shadowOf(tabs.main).getNextStartedActivity());
        tabs.runner.settle(Duration.ofSeconds(2));
        return album;
    }

    /** Taps a photo of the album's grid and opens the viewer it starts. */
    private MediaShowActivity viewer(AlbumImagesActivity album, int position) {
        // Taps a grid cell's container, the same view select() uses in the albums tests, and opens
        // the viewer from the album's next started intent.
        RecyclerView grid = album.findViewById(tabs.runner.id("album_images_recycler"));
        tabs.item(grid, position).findViewById(tabs.runner.id("container")).performClick();
        MediaShowActivity viewer = (MediaShowActivity) tabs.runner.open(Shadows.shadowOf(album).getNextStartedActivity());
        tabs.runner.settle(Duration.ofSeconds(2));
        return viewer;
    }

    /**
     * Sorted, so checks hold whatever order the screens load in.
     */
    private static List<String> names(List<?> files) {
        List<String> names = namesInOrder(files);
        Collections.sort(names);
        return names;
    }

    /**
     * Keeps list order and duplicates, for checks where both matter.
     */
    private static List<String> namesInOrder(List<?> files) {
        List<String> names = new ArrayList<>();
        for (Object file : files) names.add(((MediaFile) file).getName());
        return names;
    }

    @Test
    public void memoriesPlayASlideshowAndFeaturedOpensTheViewer() throws Exception {
        start();
        GalleryFragment forYou = open();
        RecyclerView memories = (RecyclerView) tabs.view(forYou, "memories_list");
        // Two memories are expected; tapping the second adds a slideshow fragment that is found by
        // the tag "e".
        assertEquals(2, memories.getAdapter().getItemCount());
        tabs.item(memories, 1).findViewById(tabs.runner.id("memory_image")).performClick();
        tabs.runner.settle(Duration.ofMillis(500));
        SlideshowFragment slideshow = (SlideshowFragment) tabs.main.getSupportFragmentManager().findFragmentByTag("e");
        // The fragment's arguments carry three images and a 5000 ms duration per slide.
        assertEquals(3, ((List<?>) slideshow.requireArguments().getSerializable("IMAGES")).size());
        assertEquals(5000, slideshow.requireArguments().getLong("DURATION"));

        RecyclerView featured = (RecyclerView) tabs.view(forYou, "featured_list");
        assertEquals(5, featured.getAdapter().getItemCount());
        tabs.item(featured, 2).findViewById(tabs.runner.id("featured_image")).performClick();
        Intent viewer = Shadows.shadowOf(tabs.main).getNextStartedActivity();
        assertEquals(MediaShowActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("Featured", viewer.getStringExtra("title"));
        // Tapping featured row 2 starts the viewer with position 2, so it opens on the tapped
        // photo.
        assertEquals(2, viewer.getIntExtra("position", -1));
        List<MediaFile> shown = viewer.getParcelableArrayListExtra("image");
        // city.jpg appears twice, so featured keeps duplicates, and the order must match the row
        // as shown.
        assertEquals(Arrays.asList("city.jpg", "sunset.jpg", "forest.jpg", "beach.jpg", "city.jpg"), namesInOrder(shown));
    }

    @Test
    public void mediaAccessGrantedAfterSkippingTheGuideShowsThePhotosOnReturn() throws Exception {
        start();
        // Clears the "fromsplash" flag so the splash route is taken and leads to the guide.
        tabs.runner.app.getSharedPreferences("igallery", 0).edit().putBoolean("fromsplash", false).commit();
        Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Four seconds cover the splash screen's delay before it starts the guide.
        tabs.runner.settle(Duration.ofSeconds(4));
        Activity guide = tabs.runner.open(Shadows.shadowOf(splash).getNextStartedActivity());
        tabs.runner.click(guide, "guide_skip");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                Shadows.shadowOf(guide).getNextStartedActivity()).setup();
        tabs.main = main.get();
        tabs.runner.settle(Duration.ofSeconds(2));
        // With no media permission granted yet, the tab shows its permission layout.
        assertEquals(View.VISIBLE, tabs.view(tabs.fragment(GalleryFragment.class), "permission_layout").getVisibility());
        Shadows.shadowOf(tabs.runner.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // Cycling the activity through stop and restart makes the tab check the permission again
        // on return.
        main.pause().stop().restart().start().resume();
        tabs.runner.settle(Duration.ofSeconds(2));
        // tabs.main is reassigned because fragment lookups go through it.
        tabs.main = main.get();
        GalleryFragment forYou = tabs.fragment(GalleryFragment.class);
        assertEquals(View.GONE, tabs.view(forYou, "permission_layout").getVisibility());
        tabs.view(forYou, "small_image").performClick();
        assertEquals(Arrays.asList("beach.jpg", "city.jpg", "forest.jpg", "sunset.jpg"), names(album().albumImagesAdapter.items));
    }

    @Test
    public void sizeAndShapeRowsOpenTheirPhotos() throws Exception {
        start();
        GalleryFragment forYou = open();
        // Only the small row shows; the medium row and the gallery header are expected hidden with
        // this media.
        assertEquals(View.VISIBLE, tabs.view(forYou, "small_layout").getVisibility());
        assertEquals(View.GONE, tabs.view(forYou, "medium_layout").getVisibility());
        assertEquals(View.GONE, tabs.view(forYou, "gallery_header_layout").getVisibility());
        tabs.view(forYou, "small_image").performClick();
        AlbumImagesActivity small = album();
        assertEquals(Arrays.asList("beach.jpg", "city.jpg", "forest.jpg", "sunset.jpg"), names(small.albumImagesAdapter.items));
        tabs.view(forYou, "landscape_button").performClick();
        AlbumImagesActivity landscape = album();
        // The landscape button opens the album screen with albumName "landscape".
        assertEquals("landscape", landscape.albumName);
        assertEquals(Arrays.asList("beach.jpg", "forest.jpg"), names(landscape.albumImagesAdapter.items));
    }

    @Test
    public void placesGroupThePhotosByTheirAddressAndOpenInTheViewer() throws Exception {
        start();
        File louvre = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/louvre.jpg");
        // louvre.jpg is a byte copy of beach.jpg, so it carries the same metadata and is expected
        // to fall into the same place as beach.jpg.
        Files.copy(new File("src/test/resources/photos/beach.jpg").toPath(), louvre.toPath());
        ContentValues values = MediaStoreProvider.describe(louvre);
        tabs.runner.app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        GalleryFragment forYou = open();
        RecyclerView places = (RecyclerView) tabs.view(forYou, "places_list");
        // The row label leaves out the missing sub-locality, so Paris shows alone.
        assertEquals(Arrays.asList("Minato ,Tokyo", "Paris"), tabs.rows(places, "map_location_view"));
        tabs.item(places, 1).performClick();
        AlbumImagesActivity paris = album();
        // The "place" extra joins sub-locality and locality, so the missing sub-locality appears
        // as the text "null".
        assertEquals("null ,Paris", paris.getIntent().getStringExtra("place"));
        assertEquals(Arrays.asList("beach.jpg", "louvre.jpg"), names(paris.albumImagesAdapter.items));
        MediaShowActivity viewer = viewer(paris, 0);
        // The viewer gets the same place extra and the same two photos, so it pages only within
        // that place.
        assertEquals("null ,Paris", viewer.getIntent().getStringExtra("place"));
        assertEquals(Arrays.asList("beach.jpg", "louvre.jpg"), names(viewer.mediaList));
    }

    @Test
    public void anUnreachableGeocoderLeavesThePlaceUnknown() throws Exception {
        start();
        Places.offline = true;
        GalleryFragment forYou = open();
        RecyclerView places = (RecyclerView) tabs.view(forYou, "places_list");
        // When geocoding fails, the photos are grouped under one place whose parts both read
        // "unknown".
        assertEquals(Arrays.asList("unknown ,unknown"), tabs.rows(places, "map_location_view"));
    }

    @Test
    public void searchFindsPhotosByNameAndPlacesByAddress() throws Exception {
        start();
        GalleryFragment forYou = open();
        ((EditText) tabs.view(forYou, "search_box")).setText("SUN");
        tabs.runner.settle(Duration.ofMillis(500));
        assertEquals("1 Items", ((TextView) tabs.view(forYou, "photo_search_count")).getText().toString());
        assertEquals(View.GONE, tabs.view(forYou, "place_search_layout").getVisibility());
        ((EditText) tabs.view(forYou, "search_box")).setText("tokyo");
        tabs.runner.settle(Duration.ofMillis(500));
        assertEquals(View.GONE, tabs.view(forYou, "photo_search_layout").getVisibility());
        assertEquals(View.VISIBLE, tabs.view(forYou, "place_search_layout").getVisibility());
        RecyclerView found = (RecyclerView) tabs.view(forYou, "place_search_list");
        assertEquals(Arrays.asList("Minato ,Tokyo"), tabs.rows(found, "map_location_view"));
    }

    @Test
    public void squareAndPortraitShowAndOpenTheirPhotos() throws Exception {
        tabs = new MainTabs();
        GalleryFragment forYou = open();
        ((ScrollView) tabs.view(forYou, "gallery_scroll")).scrollTo(0, tabs.view(forYou, "shapes_layout").getTop());
        // Saves a rendered image of the screen under the name "shapes", which needs the native
        // graphics mode the class requests.
        tabs.runner.record(tabs.main, "shapes");
        assertTrue(tabs.view(forYou, "square_button").getWidth() > 0);
        assertTrue(tabs.view(forYou, "portrait_button").getWidth() > 0);
        tabs.view(forYou, "square_button").performClick();
        assertEquals(Arrays.asList("city.jpg"), names(album().albumImagesAdapter.items));
        tabs.view(forYou, "portrait_button").performClick();
        assertEquals(Arrays.asList("sunset.jpg"), names(album().albumImagesAdapter.items));
    }

    @Test
    public void theSearchBoxShowsAndTypingShowsTheMatchesInPlaceOfTheTab() throws Exception {
        tabs = new MainTabs();
        GalleryFragment forYou = open();
        EditText box = (EditText) tabs.view(forYou, "search_box");
        assertTrue(box.isShown());
        box.setText("SUN");
        tabs.runner.settle(Duration.ofMillis(500));
        tabs.runner.record(tabs.main, "search");
        assertTrue(tabs.view(forYou, "photo_search_list").isShown());
        assertEquals(1, ((RecyclerView) tabs.view(forYou, "photo_search_list")).getAdapter().getItemCount());
        // While results show, the tab's normal content is hidden; closing the search brings it
        // back.
        assertFalse(tabs.view(forYou, "gallery_content").isShown());
        tabs.view(forYou, "search_close").performClick();
        assertTrue(tabs.view(forYou, "gallery_content").isShown());
        assertFalse(tabs.view(forYou, "photo_search_list").isShown());
    }

    @Test
    public void aSmallPhotoIsSharedWithItsOwnUri() throws Exception {
        tabs = new MainTabs();
        GalleryFragment forYou = open();
        tabs.view(forYou, "small_image").performClick();
        MediaShowActivity viewer = viewer(album(), 0);
        MediaFile shown = viewer.mediaList.get(MediaShowActivity.currentPosition);
        viewer.findViewById(tabs.runner.id("share_button")).performClick();
        // Sharing starts a chooser whose EXTRA_INTENT holds the send intent, so the stream is read
        // from that inner intent.
        Intent send = Shadows.shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The stream URI is the shown file's id appended to the external_primary files collection.
        assertEquals(ContentUris.withAppendedId(MediaStore.Files.getContentUri("external_primary"), shown.getId()),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
