/*
 * Plain holder with mutable public fields and no constructor logic. Every field stays null until
 * the owning activity assigns it, so any code that reads a field before that assignment gets null.
 */
package igallery.launcher.ios.photos.iphotogallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of activity_favourites. FavouritesActivity looks the views up itself and fills the fields; blurView
 * is the selection bar (a BlurView) and titleText the selected count shown in it.
 */
public final class ActivityFavouritesBinding {
    public ConstraintLayout root;
    public View blurView;
    public RecyclerView recyclerView;
    public ImageView backButton;
    public LinearLayout firstLayout;
    public LinearLayout secondLayout;
    public TextView titleText;
    public RelativeLayout contentLayout;
    public TextView messageText;
}
