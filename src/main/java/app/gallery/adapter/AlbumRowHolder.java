/*
 * Plain holder for one album row; its four view fields stay null until
 * AlbumAdapter.onCreateViewHolder assigns them right after construction.
 */
package app.gallery.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class AlbumRowHolder extends RecyclerView.ViewHolder {
    public TextView titleText;
    public ImageView thumbnail;
    public TextView countText;
    public RelativeLayout container;

    public AlbumRowHolder(View view) {
        super(view);
    }
}
