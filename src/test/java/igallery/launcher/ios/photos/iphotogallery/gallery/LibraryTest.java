package igallery.launcher.ios.photos.iphotogallery.gallery;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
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
        for (Object item : adapter.items) labels.add(((MediaFile) item).getName() + " " + ((MediaFile) item).getFormattedDate());
        return labels;
    }

    @Test
    public void firstRunShowsAllPhotosOnceTheGuideGrantsAccess() throws Exception {
        tabs = new MainTabs();
        tabs.main = tabs.runner.start();
        tabs.runner.settle(java.time.Duration.ofSeconds(2));
        GridAdapter all = tabs.fragment(LibraryFragment.class).adapter;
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
        assertEquals(Arrays.asList("2023", "2024"), tabs.rows(years, "date_tvdate"));
        assertEquals(Arrays.asList("July 2023", "March 2024", "November 2024"), tabs.rows(months, "date_tvdate"));
        assertEquals(Arrays.asList("14 Jul 2023", "02 Mar 2024", "20 Nov 2024", "21 Nov 2024"), tabs.rows(days, "date_tvdate"));

        years.getChildAt(1).findViewById(tabs.runner.id("date_thumbnail")).performClick();
        Intent viewer = Shadows.shadowOf(tabs.main).getNextStartedActivity();
        assertEquals(MediaShowActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("Library", viewer.getStringExtra("title"));
        assertEquals("years", viewer.getStringExtra("time"));
        assertEquals(3, viewer.getIntExtra("position", -1));
    }

    @Test
    public void anEmptyMediaStoreShowsTheEmptyTexts() throws Exception {
        tabs = new MainTabs(folder.newFolder());
        tabs.start();
        assertEquals(View.VISIBLE, tabs.view(tabs.fragment(YearsFragment.class), "textView").getVisibility());
        assertEquals(View.VISIBLE, tabs.view(tabs.fragment(DaysFragment.class), "days_empty").getVisibility());
        TextView placeholder = (TextView) tabs.view(tabs.fragment(LibraryFragment.class), "animationViewText");
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        assertEquals(View.GONE, tabs.view(tabs.fragment(LibraryFragment.class), "recyclerView_All").getVisibility());
    }
}
