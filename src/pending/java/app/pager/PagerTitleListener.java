/*
 * Keeps a PagerTitleStrip in step with its ViewPager. It forwards adapter swaps and remembers the
 * scroll state. On an idle page selection, or on any data change, it re-binds the strip to the
 * current item and repositions it.
 */
package app.pager;

import android.database.DataSetObserver;

import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

public final class PagerTitleListener extends DataSetObserver
    implements OnPageChangeListener, OnAdapterChangeListener {
  public int scrollState;
  public final PagerTitleStrip strip;

  public PagerTitleListener(PagerTitleStrip layout) {
    strip = layout;
  }

  @Override
  public final void onAdapterChanged(
      ViewPager viewPager, ItemPagerAdapter oldAdapter, ItemPagerAdapter newAdapter) {
    strip.a(oldAdapter, newAdapter);
  }

  @Override
  public final void onPageScrollStateChanged(int state) {
    this.scrollState = state;
  }

  @Override
  public final void onPageSelected(int position) {
    // Acts only when the last reported scroll state is 0, so a selection made mid-scroll does
    // nothing here.
    if (this.scrollState == 0) {
      PagerTitleStrip strip = this.strip;
      ItemPagerAdapter adapter = strip.w.getAdapter();
      strip.b(strip.w.getCurrentItem(), adapter);
      float offset = strip.B;
      // A negative or NaN strip.B is replaced by 0 before use.
      if (!(offset >= 0.0F)) {
        offset = 0.0F;
      }
      strip.c(offset, strip.w.getCurrentItem(), true);
    }
  }

  @Override
  public final void onPageScrolled(int pos, float progress) {
    int nextPos = pos;
    // Past the halfway point the next page counts as current; for example pos 2 with progress 0.6
    // passes 3, while progress 0.5 keeps 2.
    if (progress > 0.5F) {
      nextPos = pos + 1;
    }
    this.strip.c(progress, nextPos, false);
  }

  @Override
  public final void onChanged() {
    PagerTitleStrip strip = this.strip;
    ItemPagerAdapter adapter = strip.w.getAdapter();
    strip.b(strip.w.getCurrentItem(), adapter);
    float offset = strip.B;
    if (!(offset >= 0.0F)) {
      offset = 0.0F;
    }
    strip.c(offset, strip.w.getCurrentItem(), true);
  }
}
