/*
 * Every field is final and set once in the constructor, so the binding is complete as soon as it
 * exists. Nineteen views come in as arguments, and the twentieth, headerAlbums, is looked up from
 * the root. The caller's argument order is therefore the only link between each field and its
 * view.
 */
package app.gallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import igallery.launcher.ios.photos.iphotogallery.R;

/**
 * View binding of fragment_photos, the albums tab. PhotosFragment passes the views in layout
 * order; the header, which it only checks, is taken from the root here.
 */
public final class PhotosBinding {
    public final ConstraintLayout root;
    public final ImageView menuButton;
    public final RecyclerView recyclerView;
    public final NestedScrollView contentScroll;
    public final CardView actionCard;
    public final View extraLayout;
    public final TextView albumCount;
    public final RelativeLayout albumsSection;
    public final View extraDivider;
    public final RelativeLayout videosCard;
    public final RelativeLayout screenshotsCard;
    public final RelativeLayout deletedCard;
    public final RelativeLayout favouritesCard;
    public final RelativeLayout vaultCard;
    public final RelativeLayout permissionLayout;
    public final TextView photoCount;
    public final TextView recentCount;
    public final TextView screenshotsCount;
    public final TextView deletedCount;
    public final RelativeLayout headerAlbums;

    /**
     * Arguments are positional, and several share a type (seven RelativeLayouts, five TextViews),
     * so the compiler cannot catch two swapped views. A new view must be added to the parameter
     * list, the field list and the fragment's call, each in the same position.
     */
    public PhotosBinding(ConstraintLayout root, ImageView menuButton, RecyclerView recyclerView, NestedScrollView contentScroll,
            CardView actionCard, View extraLayout, TextView albumCount, RelativeLayout albumsSection, View extraDivider,
            RelativeLayout videosCard, RelativeLayout screenshotsCard, RelativeLayout deletedCard, RelativeLayout favouritesCard,
            RelativeLayout vaultCard, RelativeLayout permissionLayout, TextView photoCount, TextView recentCount,
            TextView screenshotsCount, TextView deletedCount) {
        this.root = root;
        this.menuButton = menuButton;
        this.recyclerView = recyclerView;
        this.contentScroll = contentScroll;
        this.actionCard = actionCard;
        this.extraLayout = extraLayout;
        this.albumCount = albumCount;
        this.albumsSection = albumsSection;
        this.extraDivider = extraDivider;
        this.videosCard = videosCard;
        this.screenshotsCard = screenshotsCard;
        this.deletedCard = deletedCard;
        this.favouritesCard = favouritesCard;
        this.vaultCard = vaultCard;
        this.permissionLayout = permissionLayout;
        this.photoCount = photoCount;
        this.recentCount = recentCount;
        this.screenshotsCount = screenshotsCount;
        this.deletedCount = deletedCount;
        // findViewById searches the root and its descendants by id and yields null when no view
        // has header_albums, so headerAlbums is null if the layout lacks that id.
        this.headerAlbums = root.findViewById(R.id.header_albums);
    }
}
