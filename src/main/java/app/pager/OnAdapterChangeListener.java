/*
 * Callback that receives a ViewPager with its previous and new adapters.
 */
package app.pager;

import androidx.viewpager.widget.ViewPager;

public interface OnAdapterChangeListener {
  void onAdapterChanged(
      ViewPager viewPager, ItemPagerAdapter oldAdapter, ItemPagerAdapter newAdapter);
}
