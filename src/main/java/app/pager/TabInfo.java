/*
 * Plain mutable holder of a tab's position, scroll offset, width, expanded flag and tag.
 */
package app.pager;

public final class TabInfo {
  public int position;
  public float scrollOffset;
  public float scrollWidth;
  public boolean expanded;
  public Object tag;
}
