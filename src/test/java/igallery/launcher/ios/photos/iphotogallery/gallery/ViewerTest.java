/*
 * Drives MediaShowActivity, the photo viewer, and the screens it opens (details, crop, editor,
 * vault, video and image screens) on the sample photos in DCIM/Camera. The class's two shadows
 * play the device: Scanner indexes what the app passes to MediaScannerConnection.scanFile, and
 * Places answers every Geocoder.getFromLocation call. MediaStoreProvider reports and approves the
 * delete requests the viewer hands to the system. setUp resets the app's static state and grants
 * access. open then builds the viewer at a position of the "Library" list, and the helpers read
 * the results back from the favourites table, the MediaStore rows, the viewer's list and the
 * Camera folder.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Address;
import android.location.Geocoder;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.gallery.scan.AppDirs;
import igallery.launcher.ios.photos.iphotogallery.gallery.favourite.MainDatabase;
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile;
import igallery.launcher.ios.photos.iphotogallery.gallery.utils.easyvideoplayer.EasyVideoPlayer;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.CropActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.DetailsActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.ImageShowActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MainActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.ManageExternalPermissionActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.PhotoEditor;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.VaultActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.VideoShowActivity;
import store.AppStore;

/**
 * The viewer and its jobs (share, delete, details, rename, copy, move, favourite, hide, crop), opened as the library
 * and the albums open it, and the video and image screens, on the sample photos. The device's part is played here:
 * the media scanner indexes what the app asks it to scan, the MediaStore answers the requests the app hands the
 * system and serves its files, and the geocoder names every place "Harbour" in "Town".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {ViewerTest.Scanner.class, ViewerTest.Places.class})
public class ViewerTest {

    // The runner over the sample photos; its settle calls separate each user step from the
    // assertions that follow.
    private AppRunner runner;
    // Kept so the delete tests can pause, stop, restart and resume the viewer around the system's
    // delete dialog.
    private ActivityController<MediaShowActivity> controller;
    // The viewer the helpers work on; open sets it, and some tests assign it themselves.
    private MediaShowActivity show;

    @Before
    public void setUp() throws Exception {
        // a fresh process: the app's database is opened anew for this test's files, the shared list starts empty
        MainDatabase.instance = null;
        AppStore.mediaList.setValue(new ArrayList<>());
        // scanned is static and lives as long as the test process, so it is cleared here;
        // otherwise a contains check could pass on an earlier test's scan.
        Scanner.scanned.clear();
        // a device's shared storage: its public folders (DCIM, Pictures) lie under its root, as the app expects;
        // a storage volume of the user's, and the user's "all files access" for the app
        ShadowEnvironment.setExternalStoragePublicDirectory(android.os.Environment.getExternalStorageDirectory().toPath());
        // The storage volume of the user's that the leading comment speaks of.
        ShadowEnvironment.addExternalDir("emulated");
        runner = new AppRunner(new File("src/test/resources/photos"));
        Shadows.shadowOf(runner.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        // Allowed by default; the test for missing all-files access switches it to MODE_ERRORED
        // and back.
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
    }

    private void allFilesAccess(int mode) {
        // The mode is recorded for the app's own uid and package name.
        Shadows.shadowOf(runner.app.getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, runner.app.getApplicationInfo().uid,
                runner.app.getPackageName(), mode);
    }

    /** Opens the viewer as a tap on the library's grid does: the "Library" list at a position. */
    private MediaShowActivity open(int position) {
        Intent intent = new Intent(runner.app, MediaShowActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("title", "Library");
        // setup() runs the create, start and resume steps, so the viewer is on screen when open
        // returns.
        controller = Robolectric.buildActivity(MediaShowActivity.class, intent).setup();
        show = controller.get();
        runner.settle(Duration.ofSeconds(1));
        return show;
    }

    private MediaFile current() {
        // currentPosition is static on MediaShowActivity, so current() reads whatever position the
        // last viewer set.
        return show.mediaList.get(MediaShowActivity.currentPosition);
    }

    private void click(String idName) {
        // Each tap is followed by a one-second settle so the assertions see what the tap led to.
        show.findViewById(runner.id(idName)).performClick();
        runner.settle(Duration.ofSeconds(1));
    }

    private static void click(Dialog dialog, String idName, AppRunner runner) {
        // Static, so it takes the runner as a parameter; used for buttons inside dialogs.
        dialog.findViewById(runner.id(idName)).performClick();
        runner.settle(Duration.ofSeconds(1));
    }

    /** Opens the viewer's "more" sheet and picks one of its options. */
    private void more(String option) {
        click("more_button");
        // The sheet opened by the first click is the latest dialog, and the option is tapped
        // inside it.
        click(ShadowDialog.getLatestDialog(), option, runner);
    }

    /** The paths in the app's favourites table. */
    private List<String> favourites() {
        List<String> paths = new ArrayList<>();
        // Opens the database file directly and read-only, so the result is what is stored on disk;
        // each row's path column is collected in table order.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(runner.app.getDatabasePath("igallery_database.db").getPath(),
                null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT path FROM Favourites", null)) {
            while (cursor.moveToNext()) paths.add(cursor.getString(0));
        }
        return paths;
    }

    /** The MediaStore's file paths. */
    private List<String> mediaStore() {
        List<String> paths = new ArrayList<>();
        // Every row of the external Files table, sorted by _data, so the rows the scanner or a
        // delete left behind can be checked by path.
        try (Cursor cursor = runner.app.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[] {"_data"}, null, null, "_data")) {
            while (cursor.moveToNext()) paths.add(cursor.getString(0));
        }
        return paths;
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (MediaFile file : show.mediaList) names.add(file.getName());
        return names;
    }

    private File camera() {
        return new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM),
                "Camera");
    }

    /** The user picks a folder of the device's storage in the system's folder picker. */
    private void pickFolder(String documentId) {
        // The app must have started ACTION_OPEN_DOCUMENT_TREE for a result. The answer is a tree
        // URI of the external-storage documents provider, where a document id such as
        // "primary:Pictures" names the Pictures folder of the primary volume.
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(show).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        Uri tree = android.provider.DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents",
                documentId);
        Shadows.shadowOf(show).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(tree));
        runner.settle(Duration.ofSeconds(1));
    }

    private String text(Activity screen, String idName) {
        return ((TextView) screen.findViewById(runner.id(idName))).getText().toString();
    }

    private int icon(String idName) {
        // The drawable's shadow gives the resource id it was created from, which the favourite
        // test compares with R.drawable.
        return Shadows.shadowOf(((ImageView) show.findViewById(runner.id(idName))).getDrawable()).getCreatedFromResId();
    }

    private List<String> cameraFiles() {
        // list() returns null when Camera is missing; the tests call this only after the viewer
        // has run on the Camera photos.
        String[] names = camera().list();
        Arrays.sort(names);
        return Arrays.asList(names);
    }

    @Test
    public void aPhotoOfTheLibraryOpensTheViewerOnIt() throws Exception {
        runner.start().finish();
        MainActivity main = runner.start();
        runner.openTabs(main);
        BottomNavigationView tabs = main.findViewById(runner.id("main_bottom_navigation"));
        for (int i = 0; i < tabs.getMenu().size(); i++) {
            if (tabs.getMenu().getItem(i).getTitle().toString().equals("Library")) {
                tabs.setSelectedItemId(tabs.getMenu().getItem(i).getItemId());
            }
        }
        RecyclerView library = main.findViewById(runner.id("recyclerView_All"));
        // Polls up to 20 times at 500 ms, at most 10 seconds, until the grid has bound position 1.
        for (int i = 0; i < 20 && library.findViewHolderForAdapterPosition(1) == null; i++) {
            runner.settle(Duration.ofMillis(500));
        }
        // Grid position 1 opens the viewer on list index 2, sunset.jpg, as the asserts below show.
        library.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(MediaShowActivity.class.getName(), intent.getComponent().getClassName());
        show = (MediaShowActivity) runner.open(intent);
        runner.settle(Duration.ofSeconds(1));
        runner.record(show);

        // The viewer's list order, which the position-based tests below depend on.
        assertEquals(Arrays.asList("beach.jpg", "forest.jpg", "sunset.jpg", "city.jpg"), names());
        assertEquals(2, ((ViewPager2) show.findViewById(runner.id("view_pager"))).getCurrentItem());
        assertEquals("sunset.jpg", current().getName());
        assertEquals(View.GONE, show.findViewById(runner.id("loading_view")).getVisibility());
        // the header: the day and time the photo was taken, and where (its EXIF location, named by the geocoder)
        assertEquals("20 Nov 2024  6:45 PM", text(show, "date_text"));
        // The address is built from the sub-locality and the locality that Places returns.
        assertEquals("Harbour ,Town", text(show, "location_text"));
    }

    @Test
    public void aPhotoWithoutLocationShowsUnknown() {
        open(1);
        assertEquals("forest.jpg", current().getName());
        // forest.jpg carries no location, so the geocoder is not consulted and the text reads
        // "unknown".
        assertEquals("unknown", text(show, "location_text"));
    }

    @Test
    public void shareSendsThePhotoThroughTheChooser() {
        open(2);
        click("share_button");
        Intent chooser = Shadows.shadowOf(show).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(current().getUri(), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The read grant lets the app picked in the chooser open the photo's content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void deleteAsksTheSystemAndDropsThePhotoOnceAllowed() {
        open(1);
        // The photo is made a favourite first, so the test can check that deleting it also clears
        // it from the favourites table.
        click("favourite_icon");
        String forest = current().getPath();
        assertEquals(Collections.singletonList(forest), favourites());

        click("delete_button");
        ShadowActivity.IntentSenderRequest request = Shadows.shadowOf(show).getLastIntentSenderRequest();
        assertNotNull(request);
        // Since the app cannot delete directly, the delete goes to the system as a
        // create_delete_request for the photo's images content URI.
        assertEquals("create_delete_request", MediaStoreProvider.pending());
        assertEquals(Collections.singletonList(ContentUris.withAppendedId(
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), 3)), MediaStoreProvider.requested());

        // the system's dialog covers the viewer; the user allows it and the system deletes
        controller.pause().stop();
        MediaStoreProvider.approve(runner.app);
        Shadows.shadowOf(show).callOnActivityResult(request.requestCode, Activity.RESULT_OK, null);
        controller.restart().resume();
        runner.settle(Duration.ofSeconds(1));

        assertFalse(new File(forest).exists());
        assertEquals(Arrays.asList("beach.jpg", "sunset.jpg", "city.jpg"), names());
        assertEquals(Collections.emptyList(), favourites());
        // The deleted path is handed to the scanner so that the MediaStore drops its row.
        assertTrue(Scanner.scanned.contains(forest));
    }

    @Test
    public void aPageChangeMadeByTheCodeLandsWhereItAsked() {
        // the viewer turns its pager itself as it does after a delete: the thumbnail strip follows the pager
        open(0);
        ((ViewPager2) show.findViewById(runner.id("view_pager"))).setCurrentItem(2, false);
        // Two seconds let the strip and the viewer's position follow the change made in code.
        runner.settle(Duration.ofSeconds(2));
        assertEquals(2, ((ViewPager2) show.findViewById(runner.id("view_pager"))).getCurrentItem());
        assertEquals("sunset.jpg", current().getName());
    }

    @Test
    public void aTapOnAThumbnailOfTheStripShowsThatPhoto() {
        open(1);
        RecyclerView strip = show.findViewById(runner.id("small_recyclerview"));
        // Thumbnail 3 in the strip is city.jpg; the pager must move to the same index.
        strip.findViewHolderForAdapterPosition(3).itemView.performClick();
        runner.settle(Duration.ofSeconds(2));
        assertEquals(3, ((ViewPager2) show.findViewById(runner.id("view_pager"))).getCurrentItem());
        assertEquals("city.jpg", current().getName());
    }

    @Test
    public void deleteRefusedKeepsThePhoto() {
        open(1);
        String forest = current().getPath();
        click("delete_button");
        ShadowActivity.IntentSenderRequest request = Shadows.shadowOf(show).getLastIntentSenderRequest();
        // A refused request leaves the file, its MediaStore row and the four-item list alone, and
        // clears pendingAction.
        Shadows.shadowOf(show).callOnActivityResult(request.requestCode, Activity.RESULT_CANCELED, null);
        runner.settle(Duration.ofSeconds(1));

        assertTrue(new File(forest).exists());
        assertTrue(mediaStore().contains(forest));
        assertEquals(4, show.mediaList.size());
        assertFalse(show.pendingAction);
    }

    @Test
    public void deletingTheLastPhotoLeavesTheViewer() {
        for (String name : new String[] {"beach.jpg", "city.jpg", "sunset.jpg"}) {
            // The three other photos are removed from disk and from the MediaStore, so the library
            // holds forest.jpg only.
            new File(camera(), name).delete();
            runner.app.getContentResolver().delete(MediaStore.Files.getContentUri("external"), "_data = ?",
                    new String[] {new File(camera(), name).getPath()});
        }
        open(0);
        assertEquals(Collections.singletonList("forest.jpg"), names());
        click("delete_button");
        ShadowActivity.IntentSenderRequest request = Shadows.shadowOf(show).getLastIntentSenderRequest();
        controller.pause().stop();
        MediaStoreProvider.approve(runner.app);
        Shadows.shadowOf(show).callOnActivityResult(request.requestCode, Activity.RESULT_OK, null);
        controller.restart().resume();
        runner.settle(Duration.ofSeconds(1));

        assertEquals(Collections.emptyList(), names());
        assertFalse(show.pendingAction);
        // With the list empty there is nothing left to show, so the viewer finishes.
        assertTrue(show.isFinishing());
    }

    @Test
    public void detailsOfAnAlbumPhotoShowItsNamePathDateAndSize() {
        // a tap on an album's photo: the album's name and folder, and the photo's position
        Intent viewer = new Intent(runner.app, MediaShowActivity.class);
        viewer.putExtra("position", 0);
        viewer.putExtra("title", "Camera");
        // An album's folder path, with a trailing slash; with it the viewer lists that folder
        // rather than the library.
        viewer.putExtra("path", camera().getPath() + "/");
        show = (MediaShowActivity) runner.open(viewer);
        runner.settle(Duration.ofSeconds(1));

        click("info_button");
        Intent intent = Shadows.shadowOf(show).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        Activity details = runner.open(intent);
        assertEquals("beach.jpg", text(details, "title_txt"));
        assertEquals(new File(camera(), "beach.jpg").getPath(), text(details, "property_txt"));
        assertEquals("14-Jul-2023", text(details, "txt_date"));
        assertEquals("10:30  AM", text(details, "time_txt"));
        // The size is formatted with one decimal and a kB unit.
        assertEquals("3.5 kB", text(details, "size_txt"));
    }

    @Test
    public void renameRenamesTheFileAndTheMediaStoreFollows() {
        open(1);
        more("btnRename");
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(runner.id("rename_input"))).setText("woods");
        // The name is given without an extension; the file keeps .jpg, so "woods" becomes
        // woods.jpg.
        click(rename, "rename_done_button", runner);

        assertFalse(new File(camera(), "forest.jpg").exists());
        assertTrue(new File(camera(), "woods.jpg").exists());
        assertEquals("File Renamed Successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(rename.isShowing());
        // The rename is followed by a scan, so the MediaStore gets the new path and loses the old
        // one.
        assertTrue(mediaStore().contains(new File(camera(), "woods.jpg").getPath()));
        assertFalse(mediaStore().contains(new File(camera(), "forest.jpg").getPath()));
    }

    @Test
    public void detailsOfALibraryPhotoShowItsSize() {
        open(1);
        click("info_button");
        Activity details = runner.open(Shadows.shadowOf(show).getNextStartedActivity());
        assertEquals("forest.jpg", text(details, "title_txt"));
        assertEquals("3.0 kB", text(details, "size_txt"));
    }

    @Test
    public void anActionRightAfterARenameWorksOnTheRenamedPhoto() {
        open(1);
        // Two renames in a row: the second must act on woods.jpg, not on the forest.jpg the viewer
        // opened with, leaving trees.jpg as the only renamed file.
        for (String name : new String[] {"woods", "trees"}) {
            more("btnRename");
            Dialog rename = ShadowDialog.getLatestDialog();
            ((EditText) rename.findViewById(runner.id("rename_input"))).setText(name);
            click(rename, "rename_done_button", runner);
            assertEquals("File Renamed Successfully", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(Arrays.asList("beach.jpg", "city.jpg", "sunset.jpg", "trees.jpg"), cameraFiles());
        assertEquals("trees.jpg", current().getName());
    }

    @Test
    public void anEmptyNameRenamesNothing() {
        open(1);
        more("btnRename");
        Dialog rename = ShadowDialog.getLatestDialog();
        // With no name typed, "done" closes the dialog and the Camera folder is unchanged.
        click(rename, "rename_done_button", runner);
        assertTrue(new File(camera(), "forest.jpg").exists());
        assertFalse(rename.isShowing());
        assertEquals(Arrays.asList("beach.jpg", "city.jpg", "forest.jpg", "sunset.jpg"), cameraFiles());
    }

    @Test
    public void withoutAllFilesAccessTheAppAsksForItFirst() {
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        open(1);
        more("btnRename");
        // Without access, choosing rename starts ManageExternalPermissionActivity for a result
        // instead of opening the rename dialog.
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(show).getNextStartedActivityForResult();
        assertEquals(ManageExternalPermissionActivity.class.getName(), asked.intent.getComponent().getClassName());
        Dialog sheet = ShadowDialog.getLatestDialog();

        // refused: nothing opens; asked again and granted: the rename dialog opens on the photo
        Shadows.shadowOf(show).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        runner.settle(Duration.ofSeconds(1));
        // After the refusal the latest dialog is still the sheet: no rename dialog was opened.
        assertEquals(sheet, ShadowDialog.getLatestDialog());
        click(sheet, "btnRename", runner);
        asked = Shadows.shadowOf(show).getNextStartedActivityForResult();
        // The op is allowed before the OK result arrives, so access is already granted when the
        // viewer handles the result.
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        Shadows.shadowOf(show).receiveResult(asked.intent, Activity.RESULT_OK, null);
        runner.settle(Duration.ofSeconds(1));
        Dialog rename = ShadowDialog.getLatestDialog();
        assertTrue(rename.isShowing());
        assertNotNull(rename.findViewById(runner.id("rename_input")));
        // currentFile points at the photo the viewer is showing.
        assertEquals(new File(current().getPath()), show.currentFile);
    }

    @Test
    public void copyPutsACopyInThePickedFolder() {
        open(1);
        String forest = current().getPath();
        more("btnCopy");
        File folder = new File(android.os.Environment.getExternalStorageDirectory(), "Pictures");
        // The picked folder must exist in storage for the copy to land in it.
        folder.mkdirs();
        pickFolder("primary:Pictures");

        assertTrue(new File(forest).exists());
        assertTrue(new File(folder, "forest.jpg").exists());
        assertEquals("File Copied Successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(show.progressDialog.isShowing());
        // The copy is added to the viewer's list, giving 5 items.
        assertEquals(5, show.mediaList.size());
    }

    @Test
    public void moveTakesThePhotoToThePickedFolder() {
        open(1);
        String forest = current().getPath();
        // The sheet's btnDelete option is the move action, as the assertions show.
        more("btnDelete");
        File folder = new File(android.os.Environment.getExternalStorageDirectory(), "Pictures");
        folder.mkdirs();
        pickFolder("primary:Pictures");

        assertFalse(new File(forest).exists());
        assertTrue(new File(folder, "forest.jpg").exists());
        assertEquals("File Moved Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(mediaStore().contains(new File(folder, "forest.jpg").getPath()));
        assertFalse(mediaStore().contains(forest));
    }

    @Test
    public void aFolderOutsideTheDeviceStorageCopiesNothing() {
        open(1);
        more("btnCopy");
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(show).getNextStartedActivityForResult();
        // A tree from a provider other than external storage: no copy is made, the MediaStore
        // keeps its 4 rows, and no toast appears.
        Uri drive = android.provider.DocumentsContract.buildTreeDocumentUri("com.google.android.apps.docs.storage",
                "folder:1");
        Shadows.shadowOf(show).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(drive));
        runner.settle(Duration.ofSeconds(1));
        assertEquals(Arrays.asList("beach.jpg", "city.jpg", "forest.jpg", "sunset.jpg"), cameraFiles());
        assertEquals(4, mediaStore().size());
        assertEquals(null, ShadowToast.getLatestToast());
    }

    @Test
    public void favouriteIsStoredAndASecondTapTakesItBack() {
        open(2);
        String sunset = current().getPath();
        click("favourite_icon");
        assertEquals(Collections.singletonList(sunset), favourites());
        assertEquals(R.drawable.favorites_fill, icon("favourite_icon"));
        click("favourite_icon");
        assertEquals(Collections.emptyList(), favourites());
        assertEquals(R.drawable.favorites, icon("favourite_icon"));
    }

    @Test
    public void hideMovesThePhotoIntoTheVault() {
        // A passcode and a question are both present, so hiding goes straight to the confirmation
        // dialog.
        runner.app.getSharedPreferences("igallery", 0).edit().putString("vaultpasscode", "1234")
                .putString("security_questions", "asked").commit();
        open(1);
        String forest = current().getPath();
        more("btnMove");
        click(ShadowDialog.getLatestDialog(), "vault_move_button", runner);

        assertFalse(new File(forest).exists());
        File hidden = new File(AppDirs.vaultPath, "iGallery_jpg_1_0_forest");
        assertTrue(hidden.exists());
        // restoreFileName maps the vault name back to the original file name, extension included.
        assertEquals("forest.jpg", VaultActivity.restoreFileName(hidden.getName()));
        assertEquals("File Hidden Successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(mediaStore().contains(forest));
    }

    @Test
    public void hideAsksForAPasscodeThenForTheSecurityQuestionsFirst() {
        open(1);
        more("btnMove");
        Intent vault = Shadows.shadowOf(show).getNextStartedActivity();
        assertEquals(VaultActivity.class.getName(), vault.getComponent().getClassName());
        // Without a passcode, the viewer opens the vault with isMediaShow set to "yes" and shows a
        // toast.
        assertEquals("yes", vault.getStringExtra("isMediaShow"));
        assertEquals("Please add password first", ShadowToast.getTextOfLatestToast());

        runner.app.getSharedPreferences("igallery", 0).edit().putString("vaultpasscode", "1234").commit();
        more("btnMove");
        // With a passcode but no question, the question dialog opens first and the photo stays
        // where it is.
        Dialog questions = ShadowDialog.getLatestDialog();
        assertTrue(questions.isShowing());
        assertEquals("DD/MM/YYYY", ((EditText) questions.findViewById(runner.id("et_answer"))).getHint().toString());
        assertTrue(new File(camera(), "forest.jpg").exists());
    }

    @Test
    public void cropHandsThePhotoToTheCropScreen() {
        open(2);
        // type_icon is the crop button; the crop screen gets the photo's path and name as extras.
        click("type_icon");
        Intent intent = Shadows.shadowOf(show).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(current().getPath(), intent.getStringExtra("image"));
        assertEquals("sunset.jpg", intent.getStringExtra("name"));
    }

    @Test
    public void theEditorOpensOnTheShownPhotoUpToTheRenderersSaveRequest() {
        open(2);
        click("editor_button");
        PhotoEditor editor = (PhotoEditor) runner.open(Shadows.shadowOf(show).getNextStartedActivity());
        runner.settle(Duration.ofSeconds(1));
        assertEquals(current().getPath(), editor.imagePath);
        // The contrast wheel tap ends in a save request, which saveRequested records.
        runner.click(editor, "contrastAdjustWheelValue");
        assertTrue(editor.saveRequested);
    }

    @Test
    public void aVideoOfTheLibraryPlaysInTheVideoScreen() throws Exception {
        // The video is copied in and given its MediaStore row by hand, because Scanner only
        // indexes jpg and png files.
        File clip = new File(camera(), "clip.mp4");
        java.nio.file.Files.copy(new File("src/test/resources/videos/clip.mp4").toPath(), clip.toPath());
        ContentValues video = new ContentValues();
        video.put(MediaStore.MediaColumns.DATA, clip.getPath());
        video.put(MediaStore.MediaColumns.DISPLAY_NAME, clip.getName());
        video.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        video.put(MediaStore.MediaColumns.DATE_ADDED, 1735689600L);
        video.put(MediaStore.MediaColumns.DATE_MODIFIED, 1735689600L);
        video.put(MediaStore.MediaColumns.SIZE, clip.length());
        video.put(MediaStore.MediaColumns.DURATION, 1000);
        runner.app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video);
        // The viewer lists the video at index 4, after the four photos.
        open(4);
        assertEquals("clip.mp4", current().getName());
        assertEquals("3", current().getType());
        // The viewer marks the video with type "3" and hides the editor button for it.
        assertEquals(View.INVISIBLE, show.findViewById(runner.id("editor_button")).getVisibility());

        // A ViewPager2 keeps its pages in an internal RecyclerView, its child 0.
        RecyclerView pages = (RecyclerView) ((ViewPager2) show.findViewById(runner.id("view_pager"))).getChildAt(0);
        pages.findViewHolderForAdapterPosition(4).itemView.findViewById(runner.id("play")).performClick();
        Intent intent = Shadows.shadowOf(show).getNextStartedActivity();
        assertEquals(VideoShowActivity.class.getName(), intent.getComponent().getClassName());
        VideoShowActivity screen = (VideoShowActivity) runner.open(intent);
        EasyVideoPlayer player = screen.findViewById(runner.id("video_player"));
        ShadowVideoView shadow = Shadows.shadowOf(player);
        assertEquals(clip.getPath(), shadow.getVideoURIString());

        // the media framework has the video ready: it plays; back pauses it and leaves the screen
        shadow.getOnPreparedListener().onPrepared(null);
        assertTrue(player.isPlaying());
        screen.onBackPressed();
        assertEquals(ShadowVideoView.PAUSE, shadow.getCurrentVideoState());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theImageScreenShowsThePictureItIsGiven() {
        Intent intent = new Intent(runner.app, ImageShowActivity.class);
        intent.putExtra("imagepath", new File(camera(), "city.jpg").getPath());
        ImageShowActivity screen = (ImageShowActivity) runner.open(intent);
        runner.settle(Duration.ofSeconds(2));
        ImageView photo = screen.findViewById(runner.id("photo_view"));
        assertNotNull(photo.getDrawable());
    }

    /**
     * The device's media scanner: a scanned photo file gets its MediaStore row, a scanned path that is gone loses
     * its rows, a folder is scanned through (hidden folders aside); then the app hears that the scan completed.
     */
    @Implements(MediaScannerConnection.class)
    public static class Scanner {
        /**
         * Every path passed to scanFile, in call order.
         */
        static final List<String> scanned = new ArrayList<>();

        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                MediaScannerConnection.OnScanCompletedListener callback) {
            // Each path is scanned at once, but its callback is posted to the main looper, so it
            // runs only after scanFile returns and the looper runs.
            for (String path : paths) {
                scanned.add(path);
                scan(context, new File(path));
                if (callback != null) {
                    new Handler(Looper.getMainLooper()).post(() -> callback.onScanCompleted(path, null));
                }
            }
        }

        /**
         * A dot-named folder is skipped; any other folder is scanned through its children, and
         * rows under it whose files are gone are scanned again, which deletes them. A missing file
         * loses its rows, a jpg, jpeg or png file gets a row if it has none (e.g. "IMG.JPEG"
         * matches after lower-casing), and any other file is ignored.
         */
        private static void scan(Context context, File file) {
            Uri files = MediaStore.Files.getContentUri("external");
            if (file.isDirectory()) {
                if (file.getName().startsWith(".")) return;
                File[] children = file.listFiles();
                if (children != null) for (File child : children) scan(context, child);
                try (Cursor cursor = context.getContentResolver().query(files, new String[] {"_data"},
                        "_data LIKE ?", new String[] {file.getPath() + "/%"}, null)) {
                    while (cursor.moveToNext()) {
                        if (!new File(cursor.getString(0)).exists()) scan(context, new File(cursor.getString(0)));
                    }
                }
            } else if (!file.exists()) {
                context.getContentResolver().delete(files, "_data = ?", new String[] {file.getPath()});
            } else if (file.getName().toLowerCase(Locale.ROOT).matches(".*\\.(jpe?g|png)")) {
                try (Cursor cursor = context.getContentResolver().query(files, new String[] {"_id"}, "_data = ?",
                        new String[] {file.getPath()}, null)) {
                    // A file that already has a row returns here, so scanning it again adds no
                    // duplicate.
                    if (cursor.getCount() > 0) return;
                }
                try {
                    context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            MediaStoreProvider.describe(file));
                } catch (java.io.IOException e) {
                    // A failure to describe the file fails the test instead of leaving the
                    // MediaStore without the row.
                    throw new AssertionError(e);
                }
            }
        }
    }

    /** The device's geocoder: every place is "Harbour" in "Town". */
    @Implements(Geocoder.class)
    public static class Places {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // The coordinates and maxResults are ignored: every call returns this one address.
            Address address = new Address(Locale.ROOT);
            address.setSubLocality("Harbour");
            address.setLocality("Town");
            return Collections.singletonList(address);
        }
    }
}
