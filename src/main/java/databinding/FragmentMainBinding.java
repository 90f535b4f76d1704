/*
 * Holds the more tab's views in final fields whose names are not those of the constructor's
 * parameters. The constructor takes the views in layout order and files each row under a menuItemN
 * name, so the index a row gets has nothing to do with its place in the argument list. The count
 * labels, version text, header and nested ad binding keep their own names. Nothing is checked, so
 * a null argument stays null in its field.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of fragment_main, the more tab. MainFragment passes the views in layout order; the
 * fields carry the names its menu code uses: menuItem0 to menuItem13 are the rows MenuClickListener2
 * acts on by the same index.
 */
public final class FragmentMainBinding {
    public final ConstraintLayout root;
    public final TextView versionText;
    public final View premiumView;
    public final LinearLayout menuItem1;
    public final TextView screenshotCount;
    public final LinearLayout menuItem3;
    public final View premiumIcon;
    public final LinearLayout menuItem9;
    public final TextView favouriteCount;
    public final LinearLayout mediaAccessGroup;
    public final View menuItem0Divider;
    public final RelativeLayout headerSettings;
    public final LinearLayout menuItem12;
    public final LinearLayout menuItem7;
    public final LinearLayout menuItem11;
    /**
     * Typed View although the converterButton argument is a LinearLayout, so LinearLayout calls on
     * it need a cast.
     */
    public final View menuItem10;
    public final LinearLayout menuItem13;
    public final LinearLayout mediaAccessItem;
    public final TextView videoCount;
    public final LinearLayout menuItem5;
    /**
     * A nested binding rather than a view; the ad frame and placeholder are its fields.
     */
    public final IncludedViewBinding adBinding;
    public final LinearLayout menuItem8;
    public final LinearLayout menuItem0;
    public final LinearLayout menuItem6;
    public final LinearLayout menuItem4;
    public final TextView deletedCount;
    public final LinearLayout menuItem2;

    /**
     * The row mapping, traced: argument 4, favouritesButton, becomes menuItem1; argument 23,
     * deletedButton, becomes menuItem0; argument 27, vaultButton, becomes menuItem2. The rest
     * follow the same way, for example languageButton to menuItem12 and screenshotsButton to
     * menuItem13. Adding a row means choosing a free index here and passing the view at the right
     * position.
     */
    public FragmentMainBinding(ConstraintLayout root, TextView versionText, LinearLayout premiumLayout,
            LinearLayout favouritesButton, TextView screenshotCount, LinearLayout premiumButton, View premiumIcon,
            LinearLayout duplicatesButton, TextView favouriteCount, LinearLayout mediaAccessGroup, View divider,
            RelativeLayout header, LinearLayout languageButton, LinearLayout updateButton, LinearLayout videosButton,
            LinearLayout converterButton, LinearLayout screenshotsButton, LinearLayout mediaAccessItem, TextView videoCount,
            LinearLayout privacyButton, IncludedViewBinding adBinding, LinearLayout rateButton, LinearLayout deletedButton,
            LinearLayout themeButton, LinearLayout shareAppButton, TextView deletedCount, LinearLayout vaultButton) {
        this.root = root;
        this.versionText = versionText;
        this.premiumView = premiumLayout;
        this.menuItem1 = favouritesButton;
        this.screenshotCount = screenshotCount;
        this.menuItem3 = premiumButton;
        this.premiumIcon = premiumIcon;
        this.menuItem9 = duplicatesButton;
        this.favouriteCount = favouriteCount;
        this.mediaAccessGroup = mediaAccessGroup;
        // The divider argument keeps a name tied to menuItem0 but is a plain View and is not one
        // of the rows.
        this.menuItem0Divider = divider;
        this.headerSettings = header;
        this.menuItem12 = languageButton;
        this.menuItem7 = updateButton;
        this.menuItem11 = videosButton;
        this.menuItem10 = converterButton;
        this.menuItem13 = screenshotsButton;
        this.mediaAccessItem = mediaAccessItem;
        this.videoCount = videoCount;
        this.menuItem5 = privacyButton;
        this.adBinding = adBinding;
        this.menuItem8 = rateButton;
        this.menuItem0 = deletedButton;
        this.menuItem6 = themeButton;
        this.menuItem4 = shareAppButton;
        this.deletedCount = deletedCount;
        this.menuItem2 = vaultButton;
    }
}
