/*
 * Holder for one video grid cell; all five view fields start null and are filled by
 * VideoAdapter.onCreateViewHolder right after construction.
 */
package app.gallery.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PhotoHolder extends RecyclerView.ViewHolder {
    public ImageView checkIcon;
    public RelativeLayout container;
    public TextView durationText;
    public ImageView overlay;
    public ImageView thumbnail;

    public PhotoHolder(View view) {
        super(view);
    }
}
