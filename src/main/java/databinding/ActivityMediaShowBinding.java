/*
 * Keeps the media viewer's views in final fields so that code holding the binding reads each view
 * directly instead of looking it up again. The constructor only stores its fourteen arguments and
 * checks none of them, so a null passed in stays null in its field. Nothing in the class changes
 * after construction.
 */
package databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * View binding of activity_media_show (MediaShowActivity, which looks its views up itself): the header with the
 * back text, date and location, the pager, the thumbnail strip, the six action buttons and the loading view.
 */
public final class ActivityMediaShowBinding {
    public final ConstraintLayout root;
    public final TextView dateText;
    public final TextView locationText;
    public final ViewPager2 viewPager;
    public final RelativeLayout headerMediaShow;
    public final RelativeLayout loadingView;
    public final TextView backButton;
    public final RecyclerView smallRecyclerview;
    public final ImageView shareButton;
    public final ImageView deleteButton;
    public final ImageView infoButton;
    public final ImageView typeIcon;
    public final ImageView moreButton;
    public final ImageView favouriteIcon;

    /**
     * Each argument goes to the field of the same name. Order is the only guard: swapping two of
     * the six ImageView arguments, such as share and delete, still compiles and wires the wrong
     * button.
     */
    public ActivityMediaShowBinding(ConstraintLayout root, TextView dateText, TextView locationText, ViewPager2 viewPager,
            RelativeLayout headerMediaShow, RelativeLayout loadingView, TextView backButton, RecyclerView smallRecyclerview,
            ImageView shareButton, ImageView deleteButton, ImageView infoButton, ImageView typeIcon, ImageView moreButton,
            ImageView favouriteIcon) {
        this.root = root;
        this.dateText = dateText;
        this.locationText = locationText;
        this.viewPager = viewPager;
        this.headerMediaShow = headerMediaShow;
        this.loadingView = loadingView;
        this.backButton = backButton;
        this.smallRecyclerview = smallRecyclerview;
        this.shareButton = shareButton;
        this.deleteButton = deleteButton;
        this.infoButton = infoButton;
        this.typeIcon = typeIcon;
        this.moreButton = moreButton;
        this.favouriteIcon = favouriteIcon;
    }
}
