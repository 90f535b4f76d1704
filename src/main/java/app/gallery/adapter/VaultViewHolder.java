/*
 * Holder for one vault grid cell. VaultAdapter assigns the thumbnail, selection overlay, duration
 * text and container right after construction, so they are null until then.
 */
package app.gallery.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class VaultViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public ImageView selectionIcon;
    public TextView durationText;
    public RelativeLayout container;

    public VaultViewHolder(View view) {
        super(view);
    }
}
