/*
 * Carries the adapter and row position that map binding gives to the map for its ready callback.
 */
package app.gallery.adapter;

public final class MapReadyCallback 
{
  public final MapAndPhotoAdapter adapter;
  
  public final int position;
  
  public MapReadyCallback(MapAndPhotoAdapter adapter, int position) {
    
	this.adapter = adapter;
    this.position = position;
  }
}
