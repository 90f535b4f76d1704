/*
 * Callbacks for page scroll state, page selection and scroll progress.
 */
package app.pager;

public interface OnPageChangeListener {
  void onPageScrollStateChanged(int state);

  void onPageSelected(int position);

  void onPageScrolled(int position, float progress);
}
