/*
 * A list row holding one ImageView that the adapter sets after construction.
 */
package app.gallery.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageHolder extends RecyclerView.ViewHolder {
  public ImageView imageView;
  
  public ImageHolder(View itemView) {
    super(itemView);
  }
}
