/*
 * Plain holder for one album grid cell; its four view fields stay null until
 * AlbumAdapter.onCreateViewHolder assigns them right after construction.
 */
package app.gallery.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class AlbumGridHolder extends RecyclerView.ViewHolder {
    public TextView titleText;
    public ImageView thumbnail;
    public TextView countText;
    public RelativeLayout container;

    public AlbumGridHolder(View view) {
        super(view);
    }
}
