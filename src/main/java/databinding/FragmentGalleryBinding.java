/*
 * Holds the for-you tab's views in final fields, set once by the constructor in layout order.
 * Thirty-three views arrive as arguments. photosLayout is the one field the constructor finds for
 * itself, by searching under rootView after the rest are stored. Several sections are
 * RecyclerViews and one is a nested binding (include), so the ad area's views are reached through
 * that object.
 */
package databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import eightbitlab.com.blurview.BlurView;

import igallery.launcher.ios.photos.iphotogallery.R;

/**
 * View binding of fragment_gallery, the for-you tab. GalleryFragment passes the views in layout
 * order; its helpers read the sections under the names below, and the memories section, which the
 * fragment only checks, is taken from the root here.
 */
public final class FragmentGalleryBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageView1;
    public final LinearLayout circleLayout;
    public final CardView cardView;
    public final ImageView imageView2;
    public final LinearLayout screenshotLayout;
    public final ImageView imageView3;
    public final LinearLayout statusLayout;
    /**
     * Comes from the BlurView library rather than the platform; its blur setup is left to the code
     * that uses the binding.
     */
    public final BlurView blurView;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final LinearLayout linearLayout4;
    public final RecyclerView forYouRecyclerView;
    public final RecyclerView featuredRecyclerView;
    public final LinearLayout linearLayout5;
    /**
     * The snake_case fields take camelCase arguments (snackbarLayout, linearMap, permissionLayout,
     * recentImages, recyclerFolder, searchBox, searchLayout, scrollView), so match them by
     * position, not by spelling.
     */
    public final LinearLayout snackbar_layout;
    public final LinearLayout photoSearchLayout;
    /**
     * Typed RecyclerView even though its name reads like a layout, so treat it as a list.
     */
    public final RecyclerView linearLayout2;
    public final TextView itemCountText;
    public final LinearLayout tagsLayout;
    public final RecyclerView linear_map;
    public final RelativeLayout permission_layout;
    public final LinearLayout placesLayout;
    public final RecyclerView recent_images;
    public final LinearLayout placeSearchLayout;
    public final RecyclerView recycler_folder;
    public final LinearLayout viewAll;
    /**
     * A second ConstraintLayout inside the layout, separate from rootView. Both fields are needed
     * and they are not interchangeable.
     */
    public final ConstraintLayout rootLayout;
    public final EditText search_box;
    public final LinearLayout search_layout;
    public final ScrollView scroll_view;
    public final IncludedViewBinding include;
    public final LinearLayout pin;
    public final LinearLayout photosLayout;

    /**
     * Thirty-three arguments, stored one to one and unchecked. photosLayout is not among them,
     * which keeps the argument list in layout order.
     */
    public FragmentGalleryBinding(ConstraintLayout rootView, ImageView imageView1, LinearLayout circleLayout, CardView cardView,
            ImageView imageView2, LinearLayout screenshotLayout, ImageView imageView3, LinearLayout statusLayout,
            BlurView blurView, ImageView imageView4, ImageView imageView5, LinearLayout linearLayout4,
            RecyclerView forYouRecyclerView, RecyclerView featuredRecyclerView, LinearLayout linearLayout5,
            LinearLayout snackbarLayout, LinearLayout photoSearchLayout, RecyclerView linearLayout2, TextView itemCountText,
            LinearLayout tagsLayout, RecyclerView linearMap, RelativeLayout permissionLayout, LinearLayout placesLayout,
            RecyclerView recentImages, LinearLayout placeSearchLayout, RecyclerView recyclerFolder, LinearLayout viewAll,
            ConstraintLayout rootLayout, EditText searchBox, LinearLayout searchLayout, ScrollView scrollView,
            IncludedViewBinding include, LinearLayout pin) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.circleLayout = circleLayout;
        this.cardView = cardView;
        this.imageView2 = imageView2;
        this.screenshotLayout = screenshotLayout;
        this.imageView3 = imageView3;
        this.statusLayout = statusLayout;
        this.blurView = blurView;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.linearLayout4 = linearLayout4;
        this.forYouRecyclerView = forYouRecyclerView;
        this.featuredRecyclerView = featuredRecyclerView;
        this.linearLayout5 = linearLayout5;
        this.snackbar_layout = snackbarLayout;
        this.photoSearchLayout = photoSearchLayout;
        this.linearLayout2 = linearLayout2;
        this.itemCountText = itemCountText;
        this.tagsLayout = tagsLayout;
        this.linear_map = linearMap;
        this.permission_layout = permissionLayout;
        this.placesLayout = placesLayout;
        this.recent_images = recentImages;
        this.placeSearchLayout = placeSearchLayout;
        this.recycler_folder = recyclerFolder;
        this.viewAll = viewAll;
        this.rootLayout = rootLayout;
        this.search_box = searchBox;
        this.search_layout = searchLayout;
        this.scroll_view = scrollView;
        this.include = include;
        this.pin = pin;
        // findViewById searches rootView and everything under it and returns null when no view has
        // the id photos_layout, so this field can be null even when every argument was non-null.
        // When several views share the id, the first one found is kept.
        this.photosLayout = rootView.findViewById(R.id.photos_layout);
    }
}
