/*
 * Holds four of the albums screen's views in final fields set once by the constructor; nothing
 * here finds them, checks them for null or replaces them later, so a null passed in stays null for
 * the binding's life.
 */
package bindings;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of activity_albums (AlbumsActivity looks its views up itself); the toolbar is the header that the
 * window insets move down.
 */
public final class ActivityAlbumsBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final RecyclerView recyclerView;
    public final RelativeLayout headerAlbums;

    public ActivityAlbumsBinding(ConstraintLayout root, ImageView backButton, RecyclerView recyclerView,
            RelativeLayout headerAlbums) {
        this.root = root;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.headerAlbums = headerAlbums;
    }
}
