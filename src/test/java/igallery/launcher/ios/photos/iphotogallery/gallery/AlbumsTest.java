/*
 * Robolectric tests that drive the albums tab and the screens it opens, checking what the user
 * sees: album lists with counts, per-kind cards, selection, share, trash, restore, permanent
 * delete, favourites and new-album creation. Each test calls start() to build a MainTabs, seeds
 * media with addPhoto or addVideo while the app is not yet running, then calls tabs.start() and
 * tabs.openTab(2) and works through the fragment's views. Screens started from a click are fetched
 * from the shadow activity and opened with tabs.runner.open, then settle() lets background loading
 * finish before assertions. MediaStore state is checked through count(), and the Room favourites
 * table through favourites().
 */
package igallery.launcher.ios.photos.iphotogallery.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads.loader.SingletonComponent;
import igallery.launcher.ios.photos.iphotogallery.R;
import app.gallery.adapter.AlbumAdapter;
import app.gallery.adapter.ListAdapter;
import app.gallery.adapter.VideoAdapter;
import app.gallery.ui.MainFragment;
import app.gallery.ui.PhotosFragment;
import app.media.PlaceDao;
import app.media.VideoItem;
import igallery.launcher.ios.photos.iphotogallery.gallery.favourite.MainDatabase;
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaAlbumFile;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.AlbumImagesActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.AlbumsActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.FavouritesActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;

/** The albums tab and the album screens it opens: albums, the kinds' counts, share, trash, restore, create. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumsTest {
    private MainTabs tabs;

    @After
    public void finish() throws Exception {
        // The null check keeps a test that failed early from masking its own failure with a
        // NullPointerException during teardown.
        if (tabs != null) tabs.finish();
    }

    /** A favourite as the viewer keeps it, in the app's Room table. */
    private void addFavourite(long id, String path) throws Exception {
        ((PlaceDao) component().daoProvider.get()).insert(new VideoItem("", id, path, "1", new File(path).getName(), "0", 0, "1 kB"));
    }

    /**
     * Reaches the app's dependency graph through MyApplication, so tabs must already exist;
     * addFavourite takes the DAO from it and favourites() takes the Room database from it, so both
     * see the same store the app reads.
     */
    private SingletonComponent component() {
        return (SingletonComponent) ((MyApplication) tabs.runner.app).component.getComponent();
    }

    /** The paths the favourites table holds. */
    private List<String> favourites() {
        // Reads the table with raw SQL through Room's open helper rather than the DAO, so the
        // check does not depend on the DAO's own queries.
        List<String> paths = new ArrayList<>();
        MainDatabase database = (MainDatabase) component().databaseProvider.get();
        try (Cursor rows = database.getOpenHelper().getReadableDatabase().query("SELECT path FROM Favourites")) {
            while (rows.moveToNext()) paths.add(new File(rows.getString(0)).getName());
        }
        // Holds file names rather than full paths, so assertions compare short names such as
        // "city.jpg".
        return paths;
    }

    /**
     * Creates MainTabs without starting it, so tests can seed media between this call and
     * tabs.start() and have it picked up on the first load.
     */
    private MainTabs start() throws Exception {
        tabs = new MainTabs();
        return tabs;
    }

    /**
     * Joins each album's bucket and count, for example "Camera 5", so a single list equality
     * checks names, counts and the adapter's order together.
     */
    private static List<String> albums(AlbumAdapter adapter) {
        List<String> albums = new ArrayList<>();
        for (Object album : adapter.albums) albums.add(((MediaAlbumFile) album).getBucket() + " " + ((MediaAlbumFile) album).getCount());
        return albums;
    }

    /**
     * The id is looked up by name inside the fragment's view, and the text is read as a plain
     * String so it compares equal to literals like "1".
     */
    private String text(PhotosFragment albums, String idName) {
        return ((TextView) tabs.view(albums, idName)).getText().toString();
    }

    /** Selects rows of an album screen's grid: a long press on the first, a tap on each other. */
    private void select(Activity screen, String grid, int... positions) {
        // positions must hold at least one entry: positions[0] is read without a check and would
        // throw on an empty array.
        RecyclerView list = screen.findViewById(tabs.runner.id(grid));
        // The long press puts the grid into selection mode; later plain taps then toggle items
        // instead of opening them.
        tabs.item(list, positions[0]).findViewById(tabs.runner.id("container")).performLongClick();
        for (int i = 1; i < positions.length; i++) {
            tabs.item(list, positions[i]).findViewById(tabs.runner.id("container")).performClick();
        }
    }

    /** The MediaStore's rows that match, trashed or not. */
    private int count(String selection) {
        // The selection is passed as an SQL WHERE clause in the query bundle, with no selection
        // arguments and no sort order.
        Bundle query = ContentResolver.createSqlQueryBundle(selection, null, null);
        // Without MATCH_INCLUDE the MediaStore leaves trashed rows out, so a selection such as
        // "is_trashed = 1" would always count zero.
        query.putInt(MediaStore.QUERY_ARG_MATCH_TRASHED, MediaStore.MATCH_INCLUDE);
        try (Cursor rows = tabs.runner.app.getContentResolver().query(MediaStore.Files.getContentUri("external"), null,
                query, null)) {
            // The row count is returned and the cursor is closed by the try block.
            return rows.getCount();
        }
    }

    @Test
    public void albumsTabListsTheAlbumsAndCountsEachKind() throws Exception {
        start();
        // Each seeded item is one second older than the one before it, which fixes their order in
        // date-sorted lists.
        long now = System.currentTimeMillis();
        tabs.addPhoto("city.jpg", Environment.DIRECTORY_PICTURES, "Screenshots/shot.jpg", now, false);
        tabs.addVideo("clip.mp4", now - 1000);
        tabs.addPhoto("forest.jpg", Environment.DIRECTORY_DCIM, "Camera/old.jpg", now - 2000, true);
        tabs.start();
        // The favourite is stored after the app has started but before the tab opens, so the
        // albums tab reads it when it loads.
        addFavourite(1, tabs.runner.app.getExternalFilesDir(null) + "/DCIM/Camera/beach.jpg");
        tabs.openTab(2);
        PhotosFragment albums = tabs.fragment(PhotosFragment.class);
        // Three albums are expected here, in the adapter's order with Recents first, each with its
        // count.
        assertEquals(Arrays.asList("Recents 6", "Screenshots 1", "Camera 5"), albums(albums.photoAdapter));
        assertEquals("1", text(albums, "recent_count"));
        assertEquals("1", text(albums, "screenshots_count"));
        assertEquals("1", text(albums, "photo_count"));
        assertEquals("1", text(albums, "album_count"));
        tabs.view(albums, "videos_card").performClick();
        // The videos card starts an activity rather than changing the fragment; the shadow hands
        // back that intent so the runner can open it.
        AlbumImagesActivity videos = (AlbumImagesActivity) tabs.runner.open(Shadows.shadowOf(tabs.main).getNextStartedActivity());
        // Two seconds let the album's background load finish before its items are read.
        tabs.runner.settle(Duration.ofSeconds(2));
        assertEquals(1, videos.albumImagesAdapter.items.size());
        // Only the seeded video is expected in this album, so the photos seeded earlier are left
        // out of it.
        assertEquals("clip.mp4", videos.albumImagesAdapter.items.get(0).getName());
    }

    /**
     * A MediaStore row inserted with only a name and a date has no file path; the album list must
     * still come out as the seeded albums alone.
     */
    @Test
    public void aRowWithoutAPathLeavesTheOtherAlbumsListed() throws Exception {
        start();
        ContentValues pending = new ContentValues();
        pending.put(MediaStore.MediaColumns.DISPLAY_NAME, "pending.jpg");
        pending.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        tabs.runner.app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pending);
        tabs.start();
        tabs.openTab(2);
        // The pathless row changes no count: Recents 5 and Camera 4 are expected, the same lists
        // the other tests see without it.
        assertEquals(Arrays.asList("Recents 5", "Camera 4"), albums(tabs.fragment(PhotosFragment.class).photoAdapter));
    }

    @Test
    public void anAlbumSharesAndTrashesItsSelection() throws Exception {
        start();
        tabs.addVideo("clip.mp4", System.currentTimeMillis());
        tabs.start();
        tabs.openTab(2);
        RecyclerView list = (RecyclerView) tabs.view(tabs.fragment(PhotosFragment.class), "albums_list");
        // Row 1 is the second entry of the albums list; the following assertion expects it to be
        // the Camera album.
        tabs.item(list, 1).findViewById(tabs.runner.id("item_album_root")).performClick();
        Intent open = Shadows.shadowOf(tabs.main).getNextStartedActivity();
        assertEquals("Camera", open.getStringExtra("album"));
        AlbumImagesActivity album = (AlbumImagesActivity) tabs.runner.open(open);
        tabs.runner.settle(Duration.ofSeconds(2));
        RecyclerView grid = album.findViewById(tabs.runner.id("album_images_recycler"));
        // The grid is checked through its adapter's item count, which here should be five.
        assertEquals(5, grid.getAdapter().getItemCount());

        // Rows 0 and 1 are selected, and the selected-count label must read "2".
        select(album, "album_images_recycler", 0, 1);
        assertEquals("2", ((TextView) album.findViewById(tabs.runner.id("tv_selected_count"))).getText().toString());
        tabs.runner.click(album, "first_action_layout");
        Intent share = Shadows.shadowOf(album).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        // The share intent carries one content URI per selected row in selection order, here ids 1
        // and 2 in the images collection.
        assertEquals(Arrays.asList(Uri.parse("content://media/external/images/media/1"),
                Uri.parse("content://media/external/images/media/2")),
                share.getParcelableArrayListExtra(Intent.EXTRA_STREAM));

        tabs.runner.click(album, "second_action_layout");
        // Trashing goes through a MediaStore trash request that waits for the user's consent;
        // pending() names the request, and confirm() is called to go ahead.
        assertEquals("create_trash_request", MediaStoreProvider.pending());
        MediaStoreProvider.confirm(album);
        tabs.runner.settle(Duration.ofSeconds(2));
        // After the confirm and a settle the grid reloads without the two trashed rows, leaving
        // three.
        assertEquals(3, grid.getAdapter().getItemCount());
        // count() includes trashed rows, so this proves both rows still exist and are flagged as
        // trashed rather than deleted.
        assertEquals(2, count("is_trashed = 1 AND _id IN (1, 2)"));
    }

    /**
     * After a trash shrinks the grid, a long press on a position must select the item now shown
     * there; stale positions from before the reload would select a different photo.
     */
    @Test
    public void aLongPressAfterATrashSelectsThePhotoUnderTheFinger() throws Exception {
        start();
        tabs.start();
        tabs.openTab(2);
        RecyclerView list = (RecyclerView) tabs.view(tabs.fragment(PhotosFragment.class), "albums_list");
        tabs.item(list, 1).findViewById(tabs.runner.id("item_album_root")).performClick();
        AlbumImagesActivity album = (AlbumImagesActivity) tabs.runner.open(Shadows.shadowOf(tabs.main).getNextStartedActivity());
        tabs.runner.settle(Duration.ofSeconds(2));
        select(album, "album_images_recycler", 0, 1);
        tabs.runner.click(album, "second_action_layout");
        MediaStoreProvider.confirm(album);
        tabs.runner.settle(Duration.ofSeconds(2));
        select(album, "album_images_recycler", 0);
        // ListAdapter.selectedItems is static, so the check needs it to hold exactly the one item
        // at position 0 after the reload.
        assertEquals(Arrays.asList(album.albumImagesAdapter.items.get(0)), ListAdapter.selectedItems);
    }

    @Test
    public void recentlyDeletedRestoresAndDeletesForGood() throws Exception {
        start();
        long now = System.currentTimeMillis();
        // Both photos are seeded with the last argument true, which this test relies on to put
        // them in Recently Deleted.
        tabs.addPhoto("forest.jpg", Environment.DIRECTORY_DCIM, "Camera/old.jpg", now, true);
        tabs.addPhoto("sunset.jpg", Environment.DIRECTORY_DCIM, "Camera/older.jpg", now - 1000, true);
        tabs.start();
        tabs.openTab(2);
        tabs.view(tabs.fragment(PhotosFragment.class), "deleted_card").performClick();
        AlbumImagesActivity deleted = (AlbumImagesActivity) tabs.runner.open(Shadows.shadowOf(tabs.main).getNextStartedActivity());
        tabs.runner.settle(Duration.ofSeconds(2));
        RecyclerView grid = deleted.findViewById(tabs.runner.id("album_images_recycler"));
        // The screen opened from the deleted card shows the title "Recently Deleted" and lists
        // both seeded photos.
        assertEquals("Recently Deleted", ((TextView) deleted.findViewById(tabs.runner.id("album_title_text"))).getText());
        assertEquals(2, grid.getAdapter().getItemCount());

        // Row 1 holds older.jpg, the photo dated a second earlier, as the count after the restore
        // confirms.
        select(deleted, "album_images_recycler", 1);
        tabs.runner.click(deleted, "first_action_layout");
        // Restoring also goes through a MediaStore trash request, which can clear the trashed flag
        // as well as set it.
        assertEquals("create_trash_request", MediaStoreProvider.pending());
        MediaStoreProvider.confirm(deleted);
        tabs.runner.settle(Duration.ofSeconds(2));
        assertEquals(1, grid.getAdapter().getItemCount());
        // The restored row is counted with is_trashed = 0, so it left the trash and was not
        // deleted.
        assertEquals(1, count("_data LIKE '%/older.jpg' AND is_trashed = 0"));

        select(deleted, "album_images_recycler", 0);
        tabs.runner.click(deleted, "second_action_layout");
        // Deleting from this screen uses a delete request instead, which removes the row for good.
        assertEquals("create_delete_request", MediaStoreProvider.pending());
        MediaStoreProvider.confirm(deleted);
        tabs.runner.settle(Duration.ofSeconds(2));
        assertEquals(0, grid.getAdapter().getItemCount());
        // count() includes trashed rows, so zero here means old.jpg's row is gone from the
        // MediaStore, not just hidden.
        assertEquals(0, count("_data LIKE '%/old.jpg'"));
    }

    @Test
    public void theScreenshotsCardListsTheScreenshotsUnderTheStorageRoot() throws Exception {
        // Points the public storage directory at the storage root, so the screenshots folder is
        // looked up under the root.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        start();
        tabs.addPhoto("city.jpg", Environment.DIRECTORY_PICTURES, "Screenshots/shot.jpg", System.currentTimeMillis(), false);
        tabs.start();
        tabs.openTab(2);
        tabs.view(tabs.fragment(PhotosFragment.class), "screenshots_card").performClick();
        Intent open = Shadows.shadowOf(tabs.main).getNextStartedActivity();
        AlbumImagesActivity shots = (AlbumImagesActivity) tabs.runner.open(open);
        tabs.runner.settle(Duration.ofSeconds(2));
        assertEquals(1, shots.albumImagesAdapter.items.size());
        assertEquals("shot.jpg", shots.albumImagesAdapter.items.get(0).getName());
        tabs.openTab(3);
        tabs.view(tabs.fragment(MainFragment.class), "screenshots_button").performClick();
        // The profile tab's screenshots button must start its screen with the same "path" extra as
        // the albums card, so both entry points open the same folder.
        assertEquals(open.getStringExtra("path"), Shadows.shadowOf(tabs.main).getNextStartedActivity().getStringExtra("path"));
    }

    @Test
    public void myAlbumsOpensTheAlbumsScreenWithRecentsFirst() throws Exception {
        start();
        tabs.addPhoto("city.jpg", Environment.DIRECTORY_PICTURES, "Screenshots/shot.jpg", System.currentTimeMillis(), false);
        tabs.start();
        tabs.openTab(2);
        // The "My Albums" section opens AlbumsActivity, whose list must start with Recents just as
        // the tab's own list does.
        tabs.view(tabs.fragment(PhotosFragment.class), "albums_section").performClick();
        AlbumsActivity screen = (AlbumsActivity) tabs.runner.open(Shadows.shadowOf(tabs.main).getNextStartedActivity());
        tabs.runner.settle(Duration.ofSeconds(2));
        assertEquals(Arrays.asList("Recents 5", "Screenshots 1", "Camera 4"), albums(screen.adapter));
        RecyclerView grid = screen.findViewById(tabs.runner.id("recyclerView"));
        tabs.item(grid, 1).findViewById(tabs.runner.id("item_album_root")).performClick();
        Intent open = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(AlbumImagesActivity.class.getName(), open.getComponent().getClassName());
        // Row 1 of that screen opens AlbumImagesActivity for the Screenshots album, named in the
        // "album" extra.
        assertEquals("Screenshots", open.getStringExtra("album"));
    }

    /** Opens Favourites from the albums tab, with beach.jpg and city.jpg marked as favourites. */
    private FavouritesActivity openFavourites() throws Exception {
        start();
        tabs.start();
        // The paths are built from the public DCIM directory, so they point at the seeded Camera
        // photos and can be shared by their MediaStore URIs.
        String camera = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/Camera/";
        addFavourite(1, camera + "beach.jpg");
        addFavourite(2, camera + "city.jpg");
        tabs.openTab(2);
        tabs.view(tabs.fragment(PhotosFragment.class), "favourites_card").performClick();
        FavouritesActivity favourites = (FavouritesActivity) tabs.runner.open(Shadows.shadowOf(tabs.main).getNextStartedActivity());
        // Two seconds let the favourites screen load before it is returned.
        tabs.runner.settle(Duration.ofSeconds(2));
        return favourites;
    }

    @Test
    public void favouritesSharesAndForgetsTheSelection() throws Exception {
        FavouritesActivity favourites = openFavourites();
        RecyclerView grid = favourites.findViewById(tabs.runner.id("favourites_recycler"));
        assertEquals(2, grid.getAdapter().getItemCount());
        select(favourites, "favourites_recycler", 0);
        tabs.runner.click(favourites, "favourites_share_layout");
        Intent share = Shadows.shadowOf(favourites).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        // Only the single selected favourite is shared, as a content URI in the images collection.
        assertEquals(Arrays.asList(Uri.parse("content://media/external/images/media/1")),
                share.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
        // This removes the selection from the favourites table only; the Room table read
        // afterwards keeps city.jpg.
        tabs.runner.click(favourites, "favourites_delete_layout");
        tabs.runner.settle(Duration.ofSeconds(2));
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(Arrays.asList("city.jpg"), favourites());
        select(favourites, "favourites_recycler", 0);
        // VideoAdapter.selectedItems is static; after the removal, selecting row 0 must leave it
        // equal to the adapter's whole list, which now holds one item.
        assertEquals(favourites.favouritesAdapter.videos, VideoAdapter.selectedItems);
    }

    @Test
    public void aFavouriteOpensInTheViewerAmongTheFavourites() throws Exception {
        FavouritesActivity favourites = openFavourites();
        tabs.item(favourites.findViewById(tabs.runner.id("favourites_recycler")), 1).findViewById(tabs.runner.id("container")).performClick();
        MediaShowActivity show = (MediaShowActivity) tabs.runner.open(Shadows.shadowOf(favourites).getNextStartedActivity());
        tabs.runner.settle(Duration.ofSeconds(2));
        // The viewer receives every favourite, not only the tapped one.
        assertEquals(2, show.mediaList.size());
        // MediaShowActivity.currentPosition is static; it must point at the tapped row 1,
        // city.jpg.
        assertEquals("city.jpg", show.mediaList.get(MediaShowActivity.currentPosition).getName());
    }

    /** Opens the new-album dialog of the albums tab and types a name into it. */
    private Dialog newAlbum(String name) {
        // Opens the dialog, types the name, presses create and waits 300 ms; the dialog is
        // returned so callers can check whether it stayed open.
        tabs.view(tabs.fragment(PhotosFragment.class), "albums_add").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(tabs.runner.id("folder_name"))).setText(name);
        dialog.findViewById(tabs.runner.id("create_btn")).performClick();
        tabs.runner.settle(Duration.ofMillis(300));
        return dialog;
    }

    @Test
    public void newAlbumRefusesABlankOrTakenName() throws Exception {
        start();
        tabs.start();
        tabs.openTab(2);
        // A name made only of spaces counts as blank, so the album_name_empty toast is expected
        // and the dialog stays open.
        Dialog dialog = newAlbum("  ");
        assertEquals(tabs.runner.app.getString(R.string.album_name_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // An existing album name is refused with the album_name_taken toast instead.
        dialog = newAlbum("Camera");
        assertEquals(tabs.runner.app.getString(R.string.album_name_taken), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Drains every activity the main screen started; neither refused name may have launched
        // the photo picker.
        for (Intent started; (started = Shadows.shadowOf(tabs.main).getNextStartedActivity()) != null; ) {
            assertNotEquals(MediaStore.ACTION_PICK_IMAGES, started.getAction());
        }
    }

    @Test
    public void newAlbumCopiesThePickedPhotosIntoItsFolder() throws Exception {
        start();
        tabs.start();
        tabs.openTab(2);
        // A valid name closes the dialog and starts the system photo picker for a result.
        assertFalse(newAlbum("Trip").isShowing());
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(tabs.main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.getAction());
        Intent picked = new Intent();
        // Two picked URIs are delivered through ClipData, the form a multi-select picker result
        // takes.
        ClipData uris = ClipData.newRawUri(null, Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/2"));
        uris.addItem(new ClipData.Item(Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/4")));
        picked.setClipData(uris);
        Shadows.shadowOf(tabs.main).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        tabs.runner.settle(Duration.ofMillis(500));
        File trip = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Trip");
        // The new folder under Pictures is expected to hold copies of the two picked photos.
        assertEquals(Arrays.asList("city.jpg", "sunset.jpg"), sorted(trip.list()));
    }

    /**
     * File.list() gives no order, so the names are sorted before they are compared.
     */
    private static List<String> sorted(String[] names) {
        List<String> list = new ArrayList<>(Arrays.asList(names));
        java.util.Collections.sort(list);
        return list;
    }
}
