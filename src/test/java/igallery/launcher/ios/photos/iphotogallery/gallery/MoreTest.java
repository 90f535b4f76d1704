/*
 * Robolectric tests that open the main screen through MainTabs and check the more tab's rows and
 * counts, the device tab, and what back does with and without a grid selection. Each test seeds
 * media or device values before start, opens a tab by its index and clicks views found by resource
 * name. It then reads the activity each click started from the shadow's queue. The After method
 * resets the app's static state, so tests can run in any order.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AppOpsManager;
import android.os.Process;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.gallery.adapter.GridAdapter;
import app.gallery.ui.AboutDeviceFragment;
import app.gallery.ui.MainFragment;
import app.library.LibraryFragment;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.AlbumImagesActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.DuplicateActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.FavouritesActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.InAppBillingActivity1;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.LanguageActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.ManageExternalPermissionActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.ThemeActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.VaultActivity;

/** The more and device tabs, and the main screen's back button. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoreTest {
    /**
     * Stays null if a test fails before building it, which the After method checks.
     */
    private MainTabs tabs;

    @After
    public void finish() throws Exception {
        // Runs even when a test fails, so the statics a failed test changed do not reach the next
        // test.
        if (tabs != null) tabs.finish();
    }

    /**
     * Each tap takes the next queued started activity, so taps are checked in order; a click that
     * starts nothing, like the update row's, yields null.
     */
    private Intent tap(androidx.fragment.app.Fragment tab, String row) {
        tabs.view(tab, row).performClick();
        // Half a second of settling lets the click handlers posted to the looper run before the
        // queue is read.
        tabs.runner.settle(Duration.ofMillis(500));
        return Shadows.shadowOf(tabs.main).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent() == null ? intent.getAction() : intent.getComponent().getShortClassName();
    }

    @Test
    public void moreRowsOpenTheirScreens() throws Exception {
        tabs = new MainTabs();
        tabs.start();
        tabs.openTab(3);
        MainFragment more = tabs.fragment(MainFragment.class);
        // The three album rows open intents that differ only in their album extra.
        assertEquals("Videos", tap(more, "videos_button").getStringExtra("album"));
        assertEquals("Screenshots", tap(more, "screenshots_button").getStringExtra("album"));
        assertEquals("Deleted", tap(more, "deleted_button").getStringExtra("album"));
        assertEquals(FavouritesActivity.class.getName(), tap(more, "favourites_button").getComponent().getClassName());
        assertEquals(DuplicateActivity.class.getName(), tap(more, "duplicates_button").getComponent().getClassName());
        // The converter row hands off to the system photo picker by action instead of opening one
        // of the app's activities.
        assertEquals("android.provider.action.PICK_IMAGES", tap(more, "converter_row").getAction());
        Intent premium = tap(more, "premium_button");
        assertEquals(InAppBillingActivity1.class.getName(), premium.getComponent().getClassName());
        assertEquals("setting", premium.getStringExtra("from"));
        assertEquals(ThemeActivity.class.getName(), tap(more, "theme_button").getComponent().getClassName());
        assertEquals(LanguageActivity.class.getName(), tap(more, "language_button").getComponent().getClassName());
        // Sharing goes through a chooser, so the send intent carrying the text is the extra inside
        // the chooser.
        Intent share = tap(more, "share_app_button").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=igallery.launcher.ios.photos.iphotogallery",
                share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("https://play.google.com/store/apps/details?id=igallery.launcher.ios.photos.iphotogallery",
                tap(more, "rate_button").getDataString());
        assertEquals(Intent.ACTION_VIEW, tap(more, "privacy_button").getAction());
        // The update row starts nothing, so its result is read from the toast.
        tap(more, "update_button");
        assertEquals("Enjoy! your app is up to date", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreCountsEachKindAndOffersToRemoveAdsWhenNothingIsBought() throws Exception {
        tabs = new MainTabs();
        long now = System.currentTimeMillis();
        // All three items are added before start, so the tab's first counts include them. The clip
        // counts as a video, old.jpg is trashed and counts only as deleted, and shot.jpg sits in a
        // Screenshots folder.
        tabs.addVideo("clip.mp4", now);
        tabs.addPhoto("forest.jpg", Environment.DIRECTORY_DCIM, "Camera/old.jpg", now, true);
        tabs.addPhoto("city.jpg", Environment.DIRECTORY_PICTURES, "Screenshots/shot.jpg", now, false);
        tabs.start();
        tabs.openTab(3);
        MainFragment more = tabs.fragment(MainFragment.class);
        assertEquals("1", ((TextView) tabs.view(more, "video_count")).getText().toString());
        assertEquals("1", ((TextView) tabs.view(more, "screenshot_count")).getText().toString());
        assertEquals("1", ((TextView) tabs.view(more, "deleted_count")).getText().toString());
        assertEquals("0", ((TextView) tabs.view(more, "favourite_count")).getText().toString());
        assertEquals(View.VISIBLE, tabs.view(more, "premium_layout").getVisibility());
    }

    @Test
    public void deviceTabNamesTheDeviceAndItsRowOpensTheLibrary() throws Exception {
        // The build values are set before start, so the tab reads them when it is created; the
        // expected text capitalizes the manufacturer and joins it to the model.
        ShadowBuild.setManufacturer("google");
        ShadowBuild.setModel("Pixel 7");
        tabs = new MainTabs();
        tabs.start();
        tabs.openTab(4);
        AboutDeviceFragment device = tabs.fragment(AboutDeviceFragment.class);
        assertEquals("Google Pixel 7", ((TextView) tabs.view(device, "device_model")).getText().toString());
        tabs.view(device, "library_row").performClick();
        tabs.runner.settle(Duration.ofSeconds(1));
        // The row switches the pager to page 1 and stores that page in preferences; the default of
        // -1 tells a missing key apart from a stored 0.
        assertEquals(1, ((ViewPager2) tabs.main.findViewById(tabs.runner.id("main_pager"))).getCurrentItem());
        assertEquals(1, tabs.runner.app.getSharedPreferences("RecentMain", 0).getInt("recentMain", -1));
    }

    @Test
    public void hiddenRowAsksForAllFilesAccessThenOpensTheVault() throws Exception {
        tabs = new MainTabs();
        org.robolectric.shadows.ShadowEnvironment.addExternalDir(tabs.runner.app.getExternalFilesDir(null).getPath());
        tabs.start();
        // Access is denied after start but before the tap, so the click must ask for it:
        // MODE_ERRORED means the app does not hold all-files access.
        Shadows.shadowOf(tabs.runner.app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), tabs.runner.app.getPackageName(), AppOpsManager.MODE_ERRORED);
        tabs.openTab(4);
        AboutDeviceFragment device = tabs.fragment(AboutDeviceFragment.class);
        tabs.view(device, "converter_row").performClick();
        // The permission screen is started for a result, so it comes from the for-result queue;
        // answering RESULT_OK then lets the app go on to open the vault.
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(tabs.main).getNextStartedActivityForResult();
        assertEquals(ManageExternalPermissionActivity.class.getName(), asked.intent.getComponent().getClassName());
        Shadows.shadowOf(tabs.main).receiveResult(asked.intent, Activity.RESULT_OK, null);
        tabs.runner.settle(Duration.ofMillis(300));
        assertEquals(VaultActivity.class.getName(), Shadows.shadowOf(tabs.main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeLeavingAndItsButtonClosesTheApp() throws Exception {
        tabs = new MainTabs();
        tabs.start();
        // With no selection, back only shows the exit dialog, and the activity finishes once the
        // dialog's confirm button is pressed.
        tabs.main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(tabs.runner.id("exit_confirm")).performClick();
        assertTrue(tabs.main.isFinishing());
    }

    @Test
    public void backWhileSelectingEndsTheSelectionInsteadOfAsking() throws Exception {
        tabs = new MainTabs();
        tabs.start();
        tabs.openTab(1);
        RecyclerView all = (RecyclerView) tabs.view(tabs.fragment(LibraryFragment.class), "recyclerView_All");
        // A long press on row 0's container starts selection, and a plain click on row 1 adds that
        // row, which gives a count of 2.
        tabs.item(all, 0).findViewById(tabs.runner.id("container")).performLongClick();
        tabs.item(all, 1).performClick();
        assertEquals("2", ((TextView) tabs.main.findViewById(tabs.runner.id("main_count_text"))).getText().toString());
        assertEquals(View.VISIBLE, tabs.main.findViewById(tabs.runner.id("main_selection_bar")).getVisibility());
        tabs.runner.click(tabs.main, "main_share_action");
        Intent share = Shadows.shadowOf(tabs.main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals("image/*", share.getType());
        assertEquals(2, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        // Back ends selection mode instead of asking: the selection bar turns invisible rather
        // than gone, the bottom bar shows again, and no exit dialog is showing.
        tabs.main.onBackPressed();
        assertFalse(GridAdapter.selectionMode);
        assertEquals(View.INVISIBLE, tabs.main.findViewById(tabs.runner.id("main_selection_bar")).getVisibility());
        assertEquals(View.VISIBLE, tabs.main.findViewById(tabs.runner.id("main_bottom_navigation")).getVisibility());
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }
}
