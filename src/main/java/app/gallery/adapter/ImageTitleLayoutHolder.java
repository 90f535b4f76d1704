/*
 * A list row with a container layout, a thumbnail and a duration text. The constructor assigns
 * none of them, so the creating adapter must set them.
 */
package app.gallery.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageTitleLayoutHolder extends RecyclerView.ViewHolder {
  public RelativeLayout container;
  
  public ImageView thumbnail;
  
  public TextView durationText;
  
  public ImageTitleLayoutHolder(View itemView) {
    super(itemView);
  }
}
