/*
 * Shows media files as a list of round thumbnails with a duration label, using the item_grid
 * layout and its own static selection state, separate from GridAdapter's. Binding sizes the
 * thumbnail and check mark from the screen width, formats the item's duration, loads a circular
 * image through Glide and attaches click and long-click listeners carrying the position. setItems
 * diffs old and new lists with MediaDiffCallback in mode 0, then replaces the contents and
 * dispatches changes. items and activity must be set before use, since counting and binding read
 * them unchecked.
 */
package app.gallery.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

import igallery.launcher.ios.photos.iphotogallery.gallery.R;
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

public final class ListAdapter extends RecyclerView.Adapter {
    /**
     * Static, so selection survives adapter recreation and is shared across instances; binding
     * reads inSelectionMode and selectedPositions to draw each check mark.
     */
    public static HashSet selectedPositions = new HashSet();
    public static ArrayList selectedItems = new ArrayList();
    public static boolean inSelectionMode;

    public ArrayList<MediaFile> items;
    public ArrayList filteredItems;
    public Activity activity;
    public String title;
    public String searchQuery;
    public String sortOrder;
    public ListAdapterListener callback;
    // The memories shown by the album screen, which a tap opens in the viewer.
    public ArrayList<MediaFile> memoryItems;
    // The place the album screen shows, which a tap hands on to the viewer.
    public String placeName;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ListItemHolder holder_impl = (ListItemHolder) holder;

        if (inSelectionMode) {
            holder_impl.checkMark.setVisibility(View.VISIBLE);
            if (selectedPositions.contains(position)) {
                holder_impl.checkMark.setBackgroundResource(R.drawable.selected_theme);
            } else {
                holder_impl.checkMark.setBackgroundResource(0);
            }
        } else {
            holder_impl.checkMark.setVisibility(View.GONE);
        }

        holder_impl.container.setOnLongClickListener(new GalleryLongClickListener(this, position, 0));

        DisplayMetrics displayMetrics = new DisplayMetrics();
        Activity activity = this.activity;
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Thumbnail and check mark are both squares a third of the screen width, for example 1080
        // / 3 = 360 pixels.
        int i2 = displayMetrics.widthPixels / 3;

        holder_impl.thumbnail.getLayoutParams().height = i2;
        holder_impl.thumbnail.getLayoutParams().width = i2;
        holder_impl.checkMark.getLayoutParams().height = i2;
        holder_impl.checkMark.getLayoutParams().width = i2;

        long duration = ((MediaFile) items.get(position)).getDuration();
        // Unlike GridAdapter, the duration text is always set here; 90,000 ms gives 0 h, 1 min and
        // 90 - 60 = 30 s, shown as 00:01:30.
        String timeText = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(duration),
                TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(duration)),
                TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)));
        holder_impl.durationText.setText(timeText);

        ImageView thumbnail = holder_impl.thumbnail;
        thumbnail.requestLayout();

        // The 150 by 150 override caps the decoded size whatever the on-screen size; the next line
        // adds center-crop then circle-crop, in that order, so the square crop is cut to a circle.
        RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder)
                Glide.with(activity.getApplicationContext())
                        .load(((MediaFile) items.get(position)).getPath()).centerCrop())
                .apply(new RequestOptions().override(150, 150));
        requestBuilder.apply(new RequestOptions().transform(new MultiTransformation(new Transformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.CircleCrop()}))).into(holder_impl.thumbnail);

        // Type "1" hides the duration label while keeping its space; every other type shows it.
        holder_impl.durationText.setVisibility(Intrinsics.areEqual(((MediaFile) items.get(position)).getType(), "1") ? View.INVISIBLE : View.VISIBLE);

        holder_impl.container.setOnClickListener(new GalleryClickListener(this, position, 3));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(activity).inflate(R.layout.item_grid, parent, false);
        Intrinsics.checkNotNull(view);
        ListItemHolder holder = new ListItemHolder(view);
        View findViewById = view.findViewById(R.id.thumbnail);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        holder.thumbnail = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.check_mark);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        holder.checkMark = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.duration_textview);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        holder.durationText = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.container);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        holder.container = (RelativeLayout) findViewById4;
        return holder;
    }

    public void setItems(ArrayList<MediaFile> items) {
        // A null list throws here, naming the parameter newlist, before any diff work starts.
        Intrinsics.checkNotNullParameter(items, "newlist");
        // The diff runs before the clear because the callback keeps a reference to this.items and
        // would see only the new contents afterward.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MediaDiffCallback(this.items, items, 0));
        this.items.clear();
        this.items.addAll(items);
        diffResult.dispatchUpdatesTo(this);
        // Moved cells are bound again, so their click listeners take their new positions.
        notifyItemRangeChanged(0, this.items.size());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
