/*
 * Binds VideoItem objects into square grid cells, three across the screen width, each showing a
 * thumbnail and an hours:minutes:seconds duration. In selection mode each cell also shows an
 * overlay that marks chosen positions. Selection state lives in static fields, so every
 * VideoAdapter instance shares it and it outlives any one adapter. Each bind rebuilds the cell's
 * click and long-click listeners with the current position. activity and videos must be set before
 * rows are created or bound, because both methods read them directly.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import igallery.launcher.ios.photos.iphotogallery.R;
import app.media.VideoItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class VideoAdapter extends RecyclerView.Adapter {
    /**
     * Read on every bind to decide whether overlays show, so a row reflects a change only after it
     * is rebound.
     */
    public static boolean selectionMode=false;
    /**
     * Holds adapter positions, not VideoItem objects, so each entry refers to whatever item now
     * sits at that position.
     */
    public static HashSet<Integer> selectedIds= new HashSet<>();
    public static ArrayList selectedItems= new ArrayList();
    public VideoActionListener listener;
    public String label;
    public ArrayList<VideoItem> videos;

    public Activity activity;

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.videos;
        return arrayList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoHolder photoHolder = (PhotoHolder) holder;
        photoHolder.checkIcon.setVisibility(View.VISIBLE);
        boolean selecting = selectionMode;
        ImageView imageView = photoHolder.overlay;
        if (selecting) {
            imageView.setVisibility(View.VISIBLE);
            if (VideoAdapter.selectedIds.contains(Integer.valueOf(position))) {
                imageView.setBackgroundResource(R.drawable.green_check);
            } else {
                // Resource id 0 clears the background, so a recycled cell drops an earlier green
                // check.
                imageView.setBackgroundResource(0);
            }
        } else {
            imageView.setVisibility(View.GONE);
        }
        RelativeLayout relativeLayout = photoHolder.container;
        relativeLayout.setOnLongClickListener(new GalleryLongClickListener(this,position,2));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Activity activity = this.activity;
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        ArrayList arrayList = this.videos;
        // On a 1080-pixel-wide screen each cell is 360 by 360 pixels; integer division drops any
        // remainder.
        int size = displayMetrics.widthPixels / 3;
        ImageView thumbnail = photoHolder.thumbnail;
        thumbnail.getLayoutParams().height = size;
        thumbnail.getLayoutParams().width = size;
        imageView.getLayoutParams().height = size;
        imageView.getLayoutParams().width = size;
        Object item = arrayList.get(position);
        long durationMs = ((VideoItem) item).duration;
        long millis = durationMs;
        long totalSeconds = millis / 1000;
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Prints whole hours, then the minutes and seconds left over: 3,725,000 ms gives 1 h, 62 −
        // 60 = 2 min and 3725 − 3720 = 5 s, shown as "01:02:05".
        String format = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(timeUnit.toHours(millis)), Long.valueOf(timeUnit.toMinutes(millis) - TimeUnit.HOURS.toMinutes(timeUnit.toHours(millis))), Long.valueOf(timeUnit.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(timeUnit.toMinutes(millis)))}, 3));
        TextView textView = photoHolder.durationText;
        textView.setText(format);
        // Requests a new layout pass so the size set on the layout params takes effect on a
        // recycled view.
        thumbnail.requestLayout();
        // Glide loads with the application context and first shows a 0.2-scale thumbnail while the
        // full centre-cropped image loads.
        Object thumbnailItem = arrayList.get(position);
        ((RequestBuilder) Glide.with(activity.getApplicationContext()).load(((VideoItem) thumbnailItem).path).centerCrop()).thumbnail(0.2f).into(thumbnail);
        Object typeItem = arrayList.get(position);
        // Items whose type is "1" hide the duration. INVISIBLE keeps its layout space, so the
        // cells stay aligned.
        if (Objects.equals(((VideoItem) typeItem).type, "1")) {
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
        relativeLayout.setOnClickListener(new GalleryClickListener(this,position,6));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Uses activity as the inflater's context, so it must be set first; every row uses
        // row_video whatever the viewType.
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.row_video, viewGroup, false);
        PhotoHolder photoHolder = new PhotoHolder(inflate);
        View thumbnailView = inflate.findViewById(R.id.video_thumbnail);
        photoHolder.thumbnail = (ImageView) thumbnailView;
        View overlayView = inflate.findViewById(R.id.overlay);
        photoHolder.overlay = (ImageView) overlayView;
        View durationView = inflate.findViewById(R.id.duration);
        photoHolder.durationText = (TextView) durationView;
        View containerView = inflate.findViewById(R.id.container);
        photoHolder.container = (RelativeLayout) containerView;
        View checkIconView = inflate.findViewById(R.id.checkIcon);
        photoHolder.checkIcon = (ImageView) checkIconView;
        return photoHolder;
    }
}
