/*
 * Holds the album-images screen's views in final fields that the constructor fills once and never
 * changes. adLayout is a nested binding object rather than a view, so the ad area's own views are
 * reached through its fields. No argument is checked, so a null stays null in its field.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import adbinding.AdLayoutBinding;

/**
 * View binding of activity_album_images (AlbumImagesActivity looks its views up itself). selectionBlurView is the
 * selection bar (a BlurView); e is the loading view and f the empty-list message.
 */
public final class AlbumImagesBinding {
    public final ConstraintLayout root;
    public final AdLayoutBinding adLayout;
    public final LinearLayout firstActionLayout;
    public final LinearLayout secondActionLayout;
    public final ImageView ivDelete;
    public final ImageView ivMore;
    public final RelativeLayout albumImagesHeader;
    public final TextView titleText;
    public final TextView tvSelectedCount;
    public final ImageView actionButton;
    public final RecyclerView recyclerView;
    /**
     * Declared as a plain View, so code that needs methods specific to the selection bar's class
     * must cast it first.
     */
    public final View selectionBlurView;
    public final RelativeLayout e;
    public final TextView f;

    /**
     * Stores the arguments in order. Arguments of the same type, such as the two LinearLayouts or
     * the ImageViews, can be swapped without a compile error.
     */
    public AlbumImagesBinding(ConstraintLayout root, AdLayoutBinding adLayout, LinearLayout firstActionLayout,
            LinearLayout secondActionLayout, ImageView ivDelete, ImageView ivMore, RelativeLayout albumImagesHeader,
            TextView titleText, TextView tvSelectedCount, ImageView actionButton, RecyclerView recyclerView,
            View selectionBlurView, RelativeLayout e, TextView f) {
        this.root = root;
        this.adLayout = adLayout;
        this.firstActionLayout = firstActionLayout;
        this.secondActionLayout = secondActionLayout;
        this.ivDelete = ivDelete;
        this.ivMore = ivMore;
        this.albumImagesHeader = albumImagesHeader;
        this.titleText = titleText;
        this.tvSelectedCount = tvSelectedCount;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.selectionBlurView = selectionBlurView;
        this.e = e;
        this.f = f;
    }
}
