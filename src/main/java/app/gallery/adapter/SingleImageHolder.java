/*
 * Holder for MediaAdapter type 0; its single ImageView is assigned right after construction.
 */
package app.gallery.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class SingleImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public SingleImageHolder(View view) {
        super(view);
    }
}
