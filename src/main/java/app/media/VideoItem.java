/*
 * All columns are final except extraId, the id1 value. It starts at 0, so PlaceDao's insert stores
 * NULL there. date and size are kept as text.
 */
package app.media;

/**
 * A row of the Favourites table: one favourite photo or video, keyed by id1 (extraId). type "1" is an image.
 */
public final class VideoItem {
  public final String url;
  public final long id;
  public final String path;
  public final String type;
  public final String name;
  public final String date;
  public final long duration;
  public final String size;
  public int extraId;

  public VideoItem(String url, long id, String path, String type, String name, String date, long duration, String size) {
    this.url = url;
    this.id = id;
    this.path = path;
    this.type = type;
    this.name = name;
    this.date = date;
    this.duration = duration;
    this.size = size;
  }
}
