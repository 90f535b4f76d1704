/*
 * Shows media files as square grid cells whose size, duration label and check marks depend on
 * static fields shared by all GridAdapter instances. Binding sizes each cell from the screen width
 * and columnCount, loads a size-capped image through Glide, and attaches click and long-click
 * listeners carrying the position. setItems diffs the lists with MediaDiffCallback in mode 1
 * before swapping contents. items and activity must be set before use, since counting and binding
 * read them unchecked.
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
import com.bumptech.glide.request.RequestOptions;

import app.library.LibraryFragment;
import igallery.launcher.ios.photos.iphotogallery.gallery.R;
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

public final class GridAdapter extends RecyclerView.Adapter {
    /**
     * Selection state is static, so it outlives any single adapter and is shared by all of them;
     * binding reads selectionMode and selectedPositions to draw check marks.
     */
    public static HashSet<Integer> selectedPositions = new HashSet<>();
    public static ArrayList<Object> selectedItems = new ArrayList<>();
    public static boolean selectionMode;
    public static boolean showTitles;
    /** While set, a long press does not start selecting. */
    public static boolean selectionLocked;
    /**
     * Number of grid columns used to size cells; values below 5 also turn on the duration text.
     */
    public static int columnCount = 5;

    public ArrayList<Object> items;
    public Activity activity;
    public LibraryFragment helper;
    public String prefsName;
    public String sortKey;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GridItemHolder holder_impl = (GridItemHolder) holder;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        Activity activity = this.activity;
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        // Three pixels per gap, with columnCount + 1 gaps; for a 1080-pixel screen and 5 columns
        // this gives (1080 - 18) / 5 = 212, with integer division dropping the remainder.
        int itemWidth = (width - ((columnCount + 1) * 3)) / columnCount;

        holder_impl.container.getLayoutParams().height = itemWidth;
        holder_impl.container.getLayoutParams().width = itemWidth;

        // Each bind overwrites this activity-level label, so it ends up showing the date of
        // whichever item was bound last; checkNotNull throws if the activity layout has no such
        // view.
        TextView textView = activity.findViewById(R.id.tvStartdate);
        Intrinsics.checkNotNull(textView);
        textView.setText(((MediaFile) items.get(position)).getFormattedDate());

        if (selectionMode) {
            holder_impl.checkMark.setVisibility(View.VISIBLE);
            if (selectedPositions.contains(position)) {
                holder_impl.checkMark.setBackgroundResource(R.drawable.selected_theme);
            } else {
                holder_impl.checkMark.setBackgroundResource(0);
            }
        } else {
            holder_impl.checkMark.setVisibility(View.GONE);
        }

        holder_impl.container.setOnLongClickListener(new GalleryLongClickListener(this, position, 1));

        long duration = ((MediaFile) items.get(position)).getDuration();
        if (columnCount < 5) {
            // Splits milliseconds into hours, leftover minutes and leftover seconds: 3,725,000 ms
            // gives 1 h, 62 - 60 = 2 min and 3725 - 3720 = 5 s, shown as 01:02:05.
            String formattedDuration = String.format("%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(duration),
                    TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(duration)),
                    TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)));
            holder_impl.durationText.setText(formattedDuration);
        } else {
            holder_impl.durationText.setVisibility(View.GONE);
        }

        ImageView imageView = holder_impl.thumbnail;
        imageView.requestLayout();
        // The Glide request that follows loads a 20% size preview first and limits the decoded
        // image to itemWidth by itemWidth pixels.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        ((RequestBuilder)
                ((RequestBuilder)
                        Glide.with(activity.getApplicationContext())
                                .load(((MediaFile) items.get(position)).getPath()).centerCrop())
                        .thumbnail(0.2f))
                .apply(new RequestOptions().override(itemWidth, itemWidth))
                .into(holder_impl.thumbnail);

        // Runs after the column check, so it decides the label's visibility in both branches: type
        // "1" makes it invisible but keeps its space, and any other type shows it.
        holder_impl.durationText.setVisibility(Intrinsics.areEqual(((MediaFile) items.get(position)).getType(), "1") ? View.INVISIBLE : View.VISIBLE);

        holder_impl.itemView.setOnClickListener(new GalleryClickListener(this, position, 4));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Activity activity = this.activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.item_grid, parent, false);
        activity.getSharedPreferences(prefsName, 0).edit();
        Intrinsics.checkNotNull(view);
        GridItemHolder holder = new GridItemHolder(view);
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

    public void setItems(ArrayList items) {
        // The diff is computed before this.items is cleared, since the callback holds this same
        // list object and would otherwise compare the new contents with themselves.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MediaDiffCallback(this.items, items, 1));
        this.items.clear();
        this.items.addAll(items);
        diffResult.dispatchUpdatesTo(this);
        // Moved cells are bound again, so their click listeners take their new positions.
        notifyItemRangeChanged(0, this.items.size());
    }
}
