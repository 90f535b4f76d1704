/*
 * Covers the theme and language pickers opened from the fourth tab, and the app's start with what
 * they saved. setUp grants the two media permissions and sets fromsplash to false in the igallery
 * preferences. fromMoreTab() then opens the main screen, switches tabs, taps a row and opens the
 * screen that row started. The night mode and the default locale belong to the whole process, so
 * the locale captured at construction and the follow-system mode are put back after every test.
 * mark() reads a check mark's colour so tests can tell which row is marked.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.LanguageActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MainActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.ThemeActivity;

/** The theme picker and the language picker of the main screen's More tab, and the app's start with their choices. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeLanguageTest {

    private AppRunner runner;
    private SharedPreferences prefs;
    /**
     * Captured when each test instance is made, before any test changes the default.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void setUp() throws IOException {
        runner = new AppRunner(new File("src/test/resources/photos"));
        Shadows.shadowOf(runner.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        prefs = runner.app.getSharedPreferences("igallery", 0);
        // commit writes at once, so the first screen opened reads the new value.
        prefs.edit().putBoolean("fromsplash", false).commit();
    }

    @After
    public void tearDown() {
        // the night mode and the default locale outlive the test in this process
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        Locale.setDefault(locale);
    }

    /** Taps a row of the main screen's More tab and opens the screen it starts. */
    private Activity fromMoreTab(String button) {
        MainActivity main = (MainActivity) runner.open(new Intent(runner.app, MainActivity.class));
        runner.settle(Duration.ofSeconds(1));
        BottomNavigationView tabs = main.findViewById(runner.id("main_bottom_navigation"));
        // Item 3 is the fourth tab, the one holding the theme and language rows.
        tabs.setSelectedItemId(tabs.getMenu().getItem(3).getItemId());
        runner.settle(Duration.ofSeconds(1));
        runner.click(main, button);
        // The tapped row only records its intent, so the screen is opened here from that intent.
        return runner.open(Shadows.shadowOf(main).getNextStartedActivity());
    }

    private int mark(Activity screen, String idName) {
        // The mark must be an ImageView holding a GradientDrawable; its solid colour tells a
        // checked row from an unchecked one.
        GradientDrawable mark = (GradientDrawable) ((ImageView) screen.findViewById(runner.id(idName))).getDrawable();
        return mark.getColor().getDefaultColor();
    }

    @Test
    public void choosingTheDarkThemeSavesItSwitchesTheNightModeAndMarksItNextTime() throws IOException {
        Activity themes = fromMoreTab("theme_button");
        assertTrue(themes instanceof ThemeActivity);
        // Before any choice the system row is the marked one, so its colour serves as the checked
        // colour.
        int checked = mark(themes, "system_check");
        runner.click(themes, "theme_dark_row");
        assertEquals("dark", prefs.getString("theme", null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        Activity again = runner.open(new Intent(runner.app, ThemeActivity.class));
        assertEquals(checked, mark(again, "dark_check"));
        // After the choice, only the dark row carries the checked colour.
        assertTrue(checked != mark(again, "system_check"));
        // the tool screen is dark too
        runner.record(again);
        View screen = ((ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0);
        // A background luminance below 0.5 counts as dark; the cast requires the background to be
        // a plain ColorDrawable.
        assertTrue(Color.luminance(((ColorDrawable) screen.getBackground()).getColor()) < 0.5f);
    }

    @Test
    public void theAppStartsInTheSavedThemeAndFollowsTheSystemForAnyOtherValue() {
        MyApplication app = (MyApplication) runner.app;
        prefs.edit().putString("theme", "light").commit();
        // onCreate is called again by hand so the application reads the saved theme again.
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());

        prefs.edit().putString("theme", "sepia").commit();
        // A value it does not know, such as sepia, falls back to following the system.
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void aLanguageChosenFromTheMoreTabIsSavedAppliedAndKeptWhenThePickerOpensAgain() {
        Activity picker = fromMoreTab("language_button");
        assertTrue(picker instanceof LanguageActivity);
        runner.click(picker, "language_french");
        runner.click(picker, "language_done");
        assertEquals("fr", prefs.getString("key_prefs_lang", null));
        // The choice also changes the process's default locale, which tearDown restores.
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertTrue(picker.isFinishing());
        Intent next = Shadows.shadowOf(picker).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Activity main = runner.open(next);
        // The main screen the picker starts uses French resources.
        assertEquals("fr", main.getResources().getConfiguration().getLocales().get(0).getLanguage());

        Activity reopened = fromMoreTab("language_button");
        // Tapping done without a new choice keeps French, so the reopened picker must start on the
        // saved language.
        runner.click(reopened, "language_done");
        assertEquals("fr", prefs.getString("key_prefs_lang", null));
    }

    @Test
    public void spanishChosenFromTheMoreTabShowsTheTabsAndTheMoreRowsInSpanish() throws IOException {
        Activity picker = fromMoreTab("language_button");
        runner.click(picker, "language_spanish");
        runner.click(picker, "language_done");
        MainActivity main = (MainActivity) runner.open(Shadows.shadowOf(picker).getNextStartedActivity());
        runner.openTabs(main);
        // Each entry pairs MainActivity with a tab's Spanish label, in tab order, which shows the
        // tabs were built from Spanish resources.
        assertEquals(Arrays.asList("MainActivity-Para_ti", "MainActivity-Biblioteca", "MainActivity-Álbumes",
                "MainActivity-Más", "MainActivity-Dispositivo"), runner.screens);
        // drawing the screen asked for a layout: let it run before a later test's night mode recreates the screen
        runner.settle(Duration.ofSeconds(1));
        // findViewsWithText matches any view whose text contains the row, ignoring case, so
        // exactly one match shows that each row appears once and in Spanish.
        for (String row : new String[]{"Comprimir fotos", "Idioma", "Buscar actualizaciones"}) {
            ArrayList<View> found = new ArrayList<>();
            main.getWindow().getDecorView().findViewsWithText(found, row, View.FIND_VIEWS_WITH_TEXT);
            assertEquals(row, 1, found.size());
        }
    }
}
