/*
 * Checks the library tab on a Robolectric main screen: the year, month and day pages, All Photos,
 * week grouping and the empty state. Most tests build a MainTabs, start it and, where needed,
 * switch to bottom tab 1 and to a page of tab_layout. They then read rows through the text of
 * date_tvdate, or the MediaFile items of an adapter. Layout checks compare the on-screen edges
 * from top() and bottom() with the tab bar, and record() saves each state as it is checked.
 * Deletion is checked through MediaStoreProvider's pending request and the paths given to the
 * media scanner.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.gallery.adapter.GridAdapter;
import app.library.DaysFragment;
import app.library.LibraryFragment;
import app.library.MonthsFragment;
import app.library.YearsFragment;
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;

/** The library tab: the MediaStore's photos grouped by year, month and day, and all photos. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private MainTabs tabs;

    @After
    public void finish() throws Exception {
        if (tabs != null) tabs.finish();
    }

    private static List<String> months(GridAdapter adapter) {
        List<String> labels = new ArrayList<>();
        // Each label is the name followed by the formatted date, e.g. "beach.jpg July 2023".
        for (Object item : adapter.items) labels.add(((MediaFile) item).getName() + " " + ((MediaFile) item).getFormattedDate());
        return labels;
    }

    private static int top(View view) {
        int[] at = new int[2];
        // getLocationOnScreen fills x first and then y, so index 1 is the top edge in screen
        // pixels.
        view.getLocationOnScreen(at);
        return at[1];
    }

    private static int bottom(View view) {
        return top(view) + view.getHeight();
    }

    /** Two fingers put down below the photos and spread apart, as a user spreads them to zoom in. */
    private static void spread(View list) {
        MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        fingers[1].id = 1;
        // Puts pointer index 1 into the action's index bits, so the second down and up events
        // refer to the second finger.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN | second, MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_POINTER_UP | second, MotionEvent.ACTION_UP};
        // The fingers sit at (width - span)/2 and (width + span)/2, so the distance between them
        // equals the span. It is 180 at both downs, then 240 and 300 as the fingers move apart.
        int[] spans = {180, 180, 240, 300, 300, 300};
        for (int i = 0; i < actions.length; i++) {
            // Only the first down and the last up carry one pointer; the four events between them
            // carry both.
            int count = i == 0 || i == actions.length - 1 ? 1 : 2;
            MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[count];
            for (int finger = 0; finger < count; finger++) {
                at[finger] = new MotionEvent.PointerCoords();
                at[finger].x = (list.getWidth() + (finger == 0 ? -spans[i] : spans[i])) / 2f;
                at[finger].y = 260;
            }
            // Events are 20 ms apart and are dispatched straight to the list.
            list.dispatchTouchEvent(MotionEvent.obtain(0, i * 20L, actions[i], count, fingers, at, 0, 0, 1, 1, 0, 0,
                    InputDevice.SOURCE_TOUCHSCREEN, 0));
        }
    }

    @Test
    public void firstRunShowsAllPhotosOnceTheGuideGrantsAccess() throws Exception {
        tabs = new MainTabs();
        // runner.start() is used here instead of tabs.start(), and the photos are read only after
        // two seconds of settling.
        tabs.main = tabs.runner.start();
        tabs.runner.settle(java.time.Duration.ofSeconds(2));
        GridAdapter all = tabs.fragment(LibraryFragment.class).adapter;
        // Newest first: the two November 2024 photos, then March 2024, then July 2023.
        assertEquals(Arrays.asList("city.jpg November 2024", "sunset.jpg November 2024", "forest.jpg March 2024",
                "beach.jpg July 2023"), months(all));
    }

    @Test
    public void laterRunGroupsThePhotosByYearMonthAndDayAndATappedYearOpensItsPhoto() throws Exception {
        tabs = new MainTabs();
        tabs.start();
        RecyclerView years = (RecyclerView) tabs.view(tabs.fragment(YearsFragment.class), "yearsRecyclerView");
        RecyclerView months = (RecyclerView) tabs.view(tabs.fragment(MonthsFragment.class), "recyclerView");
        RecyclerView days = (RecyclerView) tabs.view(tabs.fragment(DaysFragment.class), "days_list");
        // Years and months run oldest first, and the days page has one row per day, so the two
        // November photos get separate rows.
        assertEquals(Arrays.asList("2023", "2024"), tabs.rows(years, "date_tvdate"));
        assertEquals(Arrays.asList("July 2023", "March 2024", "November 2024"), tabs.rows(months, "date_tvdate"));
        assertEquals(Arrays.asList("14 Jul 2023", "02 Mar 2024", "20 Nov 2024", "21 Nov 2024"), tabs.rows(days, "date_tvdate"));

        // Row 1 is 2024; its thumbnail opens the viewer titled "Library" with time "years" at
        // position 3.
        years.getChildAt(1).findViewById(tabs.runner.id("date_thumbnail")).performClick();
        Intent viewer = Shadows.shadowOf(tabs.main).getNextStartedActivity();
        assertEquals(MediaShowActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("Library", viewer.getStringExtra("title"));
        assertEquals("years", viewer.getStringExtra("time"));
        assertEquals(3, viewer.getIntExtra("position", -1));
    }

    @Test
    public void eachPageShowsItsRowsAndASpreadRedrawsTheGridAtTwoColumns() throws Exception {
        tabs = new MainTabs();
        tabs.start();
        tabs.openTab(1);
        TabLayout pages = tabs.main.findViewById(tabs.runner.id("tab_layout"));
        Fragment[] fragments = {tabs.fragment(YearsFragment.class), tabs.fragment(MonthsFragment.class),
                tabs.fragment(DaysFragment.class)};
        String[] lists = {"yearsRecyclerView", "recyclerView", "days_list"};
        // The days page names its loading view differently from the other two pages.
        String[] loading = {"loadingIndicator", "loadingIndicator", "lottie_animation"};
        for (int page = 0; page < lists.length; page++) {
            // Each page is selected and settled before its list is read.
            pages.getTabAt(page).select();
            tabs.runner.settle(Duration.ofSeconds(1));
            tabs.runner.record(tabs.main, pages.getTabAt(page).getText().toString());
            RecyclerView list = (RecyclerView) tabs.view(fragments[page], lists[page]);
            assertTrue(list.getChildCount() > 0);
            assertEquals(View.GONE, tabs.view(fragments[page], loading[page]).getVisibility());
            // the newest row, at the list's end, is drawn above the tab bar that lies over the pages
            assertTrue(bottom(list.getChildAt(list.getChildCount() - 1).findViewById(tabs.runner.id("date_tvdate")))
                    <= top(pages));
        }

        pages.getTabAt(3).select();
        tabs.runner.settle(Duration.ofSeconds(1));
        View all = tabs.view(tabs.fragment(LibraryFragment.class), "recyclerView_All");
        spread(all);
        tabs.runner.settle(Duration.ofSeconds(1));
        tabs.runner.record(tabs.main, "spread");
        int width = tabs.main.getResources().getDisplayMetrics().widthPixels;
        // Two columns: a 1080-pixel-wide display gives (1080 - 9) / 2 = 535 pixels for each cell's
        // container.
        assertEquals((width - 9) / 2, ((RecyclerView) all).getChildAt(0).findViewById(tabs.runner.id("container")).getWidth());
    }

    @Test
    public void allPhotosScrolledToItsEndShowsItsLastRowAboveTheTabBar() throws Exception {
        tabs = new MainTabs();
        // more photos than All Photos shows at once, so that its grid scrolls
        for (int i = 0; i < 12; i++) {
            // Twelve extra copies of beach.jpg in Pictures, each dated 86400000 ms (one day) after
            // the one before.
            tabs.addPhoto("beach.jpg", "Pictures", "more" + i + ".jpg", 1704067200000L + i * 86400000L, false);
        }
        tabs.start();
        tabs.openTab(1);
        TabLayout pages = tabs.main.findViewById(tabs.runner.id("tab_layout"));
        pages.getTabAt(3).select();
        tabs.runner.settle(Duration.ofSeconds(1));
        RecyclerView grid = (RecyclerView) tabs.view(tabs.fragment(LibraryFragment.class), "recyclerView_All");
        // A scroll far past the content comes to rest at the grid's end.
        grid.scrollBy(0, 100000);
        tabs.runner.settle(Duration.ofSeconds(1));
        tabs.runner.record(tabs.main, "all-end");
        // The last laid-out cell must end at or above the top of the tab bar.
        assertTrue(bottom(grid.getChildAt(grid.getChildCount() - 1)) <= top(pages));
    }

    @Test
    public void twoPhotosDeletedInAllPhotosGoToTheTrashOnceTheSystemAgrees() throws Exception {
        tabs = new MainTabs();
        tabs.start();
        tabs.openTab(1);
        LibraryFragment library = tabs.fragment(LibraryFragment.class);
        RecyclerView all = (RecyclerView) tabs.view(library, "recyclerView_All");
        // The long click starts the selection with the first cell, and the plain click on the
        // second cell adds it.
        tabs.item(all, 0).findViewById(tabs.runner.id("container")).performLongClick();
        tabs.item(all, 1).performClick();
        tabs.runner.click(tabs.main, "main_delete_action");
        // Delete removes nothing by itself; it leaves a trash request pending until confirm()
        // answers it.
        assertEquals("create_trash_request", MediaStoreProvider.pending());
        MediaStoreProvider.confirm(tabs.main);
        tabs.runner.settle(Duration.ofSeconds(2));
        assertEquals(Arrays.asList("forest.jpg March 2024", "beach.jpg July 2023"), months(library.adapter));
        // the photos that moved up open as themselves: forest is the newer of the two left
        tabs.item(all, 0).performClick();
        assertEquals(1, Shadows.shadowOf(tabs.main).getNextStartedActivity().getIntExtra("position", -1));
        File camera = new File(android.os.Environment.getExternalStoragePublicDirectory("DCIM"), "Camera");
        // city.jpg and sunset.jpg, the two newest photos and so the first two cells, are the paths
        // handed to the media scanner.
        assertEquals(new HashSet<>(Arrays.asList(new File(camera, "city.jpg").getPath(),
                new File(camera, "sunset.jpg").getPath())), ShadowMediaScannerConnection.getSavedPaths());
    }

    @Test
    public void aWeekRowRunsFromTheMondayToTheSundayOfThePhotosWeek() {
        // noon of Sunday 7 January 2024 and of Monday 30 December 2024, whose week ends in 2025
        List<String> labels = new ArrayList<>();
        for (long seconds : new long[]{1704628800L, 1735560000L}) {
            // Only the date, given as epoch seconds, differs between the two photos.
            MediaFile photo = new MediaFile(android.net.Uri.EMPTY, 1, "/p.jpg", "1", "p.jpg", String.valueOf(seconds), 0, "1", "");
            labels.add(LibraryFragment.groupImages("week", Arrays.asList(photo)).get(0).getFormattedDate());
        }
        // The label shows the Monday's and the Sunday's day numbers with the Sunday's month and
        // year. Monday 1 to Sunday 7 January 2024 gives "01-07 January 2024", and Monday 30
        // December to Sunday 5 January gives "30-05 January 2025".
        assertEquals(Arrays.asList("01-07 January 2024", "30-05 January 2025"), labels);
    }

    @Test
    public void anEmptyMediaStoreShowsTheEmptyTexts() throws Exception {
        // The runner is built on the empty folder, so the MediaStore holds no photos.
        tabs = new MainTabs(folder.newFolder());
        tabs.start();
        assertEquals(View.VISIBLE, tabs.view(tabs.fragment(YearsFragment.class), "textView").getVisibility());
        assertEquals(View.VISIBLE, tabs.view(tabs.fragment(DaysFragment.class), "days_empty").getVisibility());
        TextView placeholder = (TextView) tabs.view(tabs.fragment(LibraryFragment.class), "animationViewText");
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        // The All Photos grid is hidden and the placeholder text shows instead.
        assertEquals(View.GONE, tabs.view(tabs.fragment(LibraryFragment.class), "recyclerView_All").getVisibility());
    }
}
