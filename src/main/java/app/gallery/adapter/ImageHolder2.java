/*
 * Plain view holder whose imageView field starts null and is left for its user to assign.
 */
package app.gallery.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageHolder2 extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageHolder2(View view) {
        super(view);
    }
}
