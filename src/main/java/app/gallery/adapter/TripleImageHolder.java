/*
 * A media cell with a thumbnail, a play icon and a selection icon. The creating adapter sets all
 * three.
 */
package app.gallery.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class TripleImageHolder extends RecyclerView.ViewHolder {
  public ImageView thumbnail;
  
  public ImageView playIcon;
  
  public ImageView selectionIcon;
  
  public TripleImageHolder(View itemView) {
    super(itemView);
  }
}
