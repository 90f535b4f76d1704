/*
 * Binds the language picker layout by finding every view by id under the root, once, in the
 * constructor, and fails fast if any is absent. The inflate factory builds the root detached from
 * any parent and hands it to that constructor, so callers attach root themselves. Each of the
 * sixteen languages comes as a pair: the row and its select image.
 */
package igallery.launcher.ios.photos.iphotogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import igallery.launcher.ios.photos.iphotogallery.R;

/**
 * View binding of activity_language: one row per language, each with the mark that shows it is
 * chosen, and the header with the done button.
 */
public final class ActivityLanguageBinding {
    public final ConstraintLayout root;
    public final RelativeLayout headerLanguage;
    public final TextView done;
    public final LinearLayout languageEnglish;
    public final ImageView selectEnglish;
    public final LinearLayout languageHindi;
    public final ImageView selectHindi;
    public final LinearLayout languageVietnamese;
    public final ImageView selectVietnamese;
    public final LinearLayout languageRussian;
    public final ImageView selectRussian;
    public final LinearLayout languagePortuguese;
    public final ImageView selectPortuguese;
    public final LinearLayout languageSpanish;
    public final ImageView selectSpanish;
    public final LinearLayout languageIndonesian;
    public final ImageView selectIndonesian;
    public final LinearLayout languageChina;
    public final ImageView selectChina;
    public final LinearLayout languageKorean;
    public final ImageView selectKorean;
    public final LinearLayout languageJapanese;
    public final ImageView selectJapanese;
    public final LinearLayout languageFrench;
    public final ImageView selectFrench;
    public final LinearLayout languageItalian;
    public final ImageView selectItalian;
    public final LinearLayout languageKazakh;
    public final ImageView selectKazakh;
    public final LinearLayout languageTurkish;
    public final ImageView selectTurkish;
    public final LinearLayout languageGerman;
    public final ImageView selectGerman;
    public final LinearLayout languageThai;
    public final ImageView selectThai;

    /**
     * Looks up all thirty-four child views in declaration order. The first id not found under root
     * aborts construction with the exception from require, so a half-filled binding is never
     * returned. findViewById searches root itself and its whole subtree, not only direct children.
     */
    public ActivityLanguageBinding(ConstraintLayout root) {
        this.root = root;
        this.headerLanguage = require(root, R.id.header_language);
        this.done = require(root, R.id.language_done);
        this.languageEnglish = require(root, R.id.language_english);
        this.selectEnglish = require(root, R.id.select_english);
        this.languageHindi = require(root, R.id.language_hindi);
        this.selectHindi = require(root, R.id.select_hindi);
        this.languageVietnamese = require(root, R.id.language_vietnamese);
        this.selectVietnamese = require(root, R.id.select_vietnamese);
        this.languageRussian = require(root, R.id.language_russian);
        this.selectRussian = require(root, R.id.select_russian);
        this.languagePortuguese = require(root, R.id.language_portuguese);
        this.selectPortuguese = require(root, R.id.select_portuguese);
        this.languageSpanish = require(root, R.id.language_spanish);
        this.selectSpanish = require(root, R.id.select_spanish);
        this.languageIndonesian = require(root, R.id.language_indonesian);
        this.selectIndonesian = require(root, R.id.select_indonesian);
        this.languageChina = require(root, R.id.language_china);
        this.selectChina = require(root, R.id.select_china);
        this.languageKorean = require(root, R.id.language_korean);
        this.selectKorean = require(root, R.id.select_korean);
        this.languageJapanese = require(root, R.id.language_japanese);
        this.selectJapanese = require(root, R.id.select_japanese);
        this.languageFrench = require(root, R.id.language_french);
        this.selectFrench = require(root, R.id.select_french);
        this.languageItalian = require(root, R.id.language_italian);
        this.selectItalian = require(root, R.id.select_italian);
        this.languageKazakh = require(root, R.id.language_kazakh);
        this.selectKazakh = require(root, R.id.select_kazakh);
        this.languageTurkish = require(root, R.id.language_turkish);
        this.selectTurkish = require(root, R.id.select_turkish);
        this.languageGerman = require(root, R.id.language_german);
        this.selectGerman = require(root, R.id.select_german);
        this.languageThai = require(root, R.id.language_thai);
        this.selectThai = require(root, R.id.select_thai);
    }

    /**
     * T is inferred from the field being assigned, and the cast is unchecked. An id that exists
     * but holds a different view class therefore fails with ClassCastException at the assignment
     * in the constructor, not inside this method.
     */
    private static <T extends View> T require(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            // The message carries the full resource name, package, type and entry, such as the one
            // for language_thai. getResourceName throws Resources.NotFoundException for an id with
            // no resource, which replaces this message.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root's layout params are not
     * resolved against any container. The cast requires the layout's top element to be a
     * ConstraintLayout and throws ClassCastException otherwise.
     */
    public static ActivityLanguageBinding inflate(LayoutInflater inflater) {
        return new ActivityLanguageBinding((ConstraintLayout) inflater.inflate(R.layout.activity_language, null, false));
    }
}
