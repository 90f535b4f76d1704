package app.gallery.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class TripleImageHolder extends RecyclerView.ViewHolder {
  /**
   * All three views start null and must be assigned before binding.
   */
  public ImageView first;
  
  public ImageView second;
  
  public ImageView third;
  
  public TripleImageHolder(View itemView) {
    super(itemView);
  }
}
