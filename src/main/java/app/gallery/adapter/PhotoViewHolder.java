/*
 * Holds a zoomable PhotoView and a plain ImageView for one item; both stay null until assigned
 * after construction.
 */
package app.gallery.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public PhotoView photoView;
    public ImageView image;

    public PhotoViewHolder(View view) {
        super(view);
    }
}
