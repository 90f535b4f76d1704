/*
 * Holds one grid cell's thumbnail, check mark, duration label and container; the constructor
 * leaves them null and GridAdapter.onCreateViewHolder assigns all four.
 */
package app.gallery.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class GridItemHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public ImageView checkMark;
    public TextView durationText;
    public RelativeLayout container;

    public GridItemHolder(View itemView) {
        super(itemView);
    }
}
