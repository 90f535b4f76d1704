/*
 * A map row holder. The adapter stores the MapViewListItemView in mapItem after it creates the
 * holder.
 */
package app.gallery.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import igallery.launcher.ios.photos.iphotogallery.gallery.utils.MapViewListItemView;

public final class MapViewHolder extends RecyclerView.ViewHolder {
  public MapViewListItemView mapItem;
  
  public MapViewHolder(View itemView) {
    super(itemView);
  }
}
