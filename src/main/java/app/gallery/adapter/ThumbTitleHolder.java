/*
 * A grouped photo cell. GroupedPhotoAdapter assigns image and title right after it inflates the
 * layout.
 */
package app.gallery.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ThumbTitleHolder extends RecyclerView.ViewHolder {
  public ImageView image;
  
  public TextView title;
  
  public ThumbTitleHolder(View itemView) {
    super(itemView);
  }
}
