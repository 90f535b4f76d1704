/*
 * Builds the picker in onCreate. It inflates the binding, fills options and rows in the same order
 * as languageCodes and gives each row a click listener. It then reads the saved code from shared
 * preferences, finds its index and marks that row. selectedIndex is the state shared by the
 * initial mark, later taps and the done button's listener. options must be filled before the first
 * highlightSelected call, because that method walks the array.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.view.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui2.ActionClickListener;
import app.ui2.ActivityActionHandler;
import app.ui2.HeaderInsetListener;
import app.ui2.LanguageSelectClickListener;

import igallery.launcher.ios.photos.iphotogallery.R;
import igallery.launcher.ios.photos.iphotogallery.databinding.ActivityLanguageBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Language picker. The saved language is marked when the screen opens; tapping a row marks that
 * one, and done stores it under "key_prefs_lang", applies it and goes on: to the guide when opened
 * from the splash, else to the main screen.
 */
public final class LanguageActivity extends BaseActivity {
    /**
     * Index 0 of languageCodes, English: the fallback code when nothing is saved, and the row
     * marked when the saved code matches none.
     */
    public static final int DEFAULT_INDEX;
    /**
     * The language codes in the order of the rows, English first.
     */
    public final String[] languageCodes = {"en", "hi", "vi", "ru", "pt", "es", "id", "zh", "ko", "ja", "fr", "it", "kk", "tr", "de", "th"};
    /**
     * Null until onCreate inflates it; read it through getBinding.
     */
    public ActivityLanguageBinding binding;
    /**
     * Radio images in row order; the image at index i belongs to languageCodes[i].
     */
    public ImageView[] options;
    public int selectedIndex;
    /**
     * Read from the intent extra "fromsplash"; false when the extra is absent.
     */
    public boolean fromSplash;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Throws until onCreate has built the binding.
     */
    public final ActivityLanguageBinding getBinding() {
        ActivityLanguageBinding languageBinding = this.binding;
        if (languageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return languageBinding;
    }

    /**
     * Marks the given row's image as chosen, clears the others and remembers its language.
     */
    public final void highlightSelected(ImageView selected) {
        // Images are matched by identity: an image that is not in options leaves every row
        // unselected and selectedIndex unchanged.
        for (int i = 0; i < this.options.length; i++) {
            if (this.options[i] == selected) {
                this.selectedIndex = i;
                this.options[i].setImageResource(R.drawable.start_radio_selected);
            } else {
                this.options[i].setImageResource(R.drawable.start_radio_unselected);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = ActivityLanguageBinding.inflate(getLayoutInflater());
        setContentView(getBinding().root);
        getBinding().root.setOnApplyWindowInsetsListener(new HeaderInsetListener(this, 6));
        o().a(this, new ActivityActionHandler(this, 3));
        this.fromSplash = getIntent().getBooleanExtra("fromsplash", false);
        ActivityLanguageBinding views = getBinding();
        // This order must match languageCodes, because the index found there is used to pick an
        // image here.
        this.options = new ImageView[]{views.selectEnglish, views.selectHindi, views.selectVietnamese, views.selectRussian,
                views.selectPortuguese, views.selectSpanish, views.selectIndonesian, views.selectChina, views.selectKorean,
                views.selectJapanese, views.selectFrench, views.selectItalian, views.selectKazakh, views.selectTurkish,
                views.selectGerman, views.selectThai};
        LinearLayout[] rows = {views.languageEnglish, views.languageHindi, views.languageVietnamese, views.languageRussian,
                views.languagePortuguese, views.languageSpanish, views.languageIndonesian, views.languageChina,
                views.languageKorean, views.languageJapanese, views.languageFrench, views.languageItalian,
                views.languageKazakh, views.languageTurkish, views.languageGerman, views.languageThai};
        // LanguageSelectClickListener numbers the languages without English: row i has action i - 1,
        // and English, the first row, takes a value outside 0 to 14.
        for (int i = 0; i < rows.length; i++) {
            rows[i].setOnClickListener(new LanguageSelectClickListener(this, i == 0 ? rows.length : i - 1));
        }
        // Mode 0 keeps the preferences private to the app; the same preferences later give the
        // done button its editor.
        SharedPreferences sharedPreferences = getSharedPreferences(prefsName, 0);
        prefs = sharedPreferences;
        String saved = sharedPreferences.getString("key_prefs_lang", languageCodes[DEFAULT_INDEX]);
        int index = DEFAULT_INDEX;
        // The last match wins. A saved "ja" gives index 9, and a code not in the list, such as
        // "nl", leaves index 0.
        for (int i = 0; i < languageCodes.length; i++) {
            if (languageCodes[i].equals(saved)) {
                index = i;
            }
        }
        // This also sets selectedIndex to the saved language's index before any tap.
        highlightSelected(this.options[index]);
        views.done.setOnClickListener(new ActionClickListener(sharedPreferences.edit(), 1, this));
    }
}
