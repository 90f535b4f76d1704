/*
 * Click handler that moves the ViewPager holding a PagerTabStrip one page back or one page
 * forward.
 */
package app.pager;

import android.view.View;

import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

public final class TabScrollClickListener implements View.OnClickListener {
  public final int direction;
  public final PagerTabStrip strip;

  public TabScrollClickListener(PagerTabStrip strip, int direction) {
    this.direction = direction;
    this.strip = strip;
  }

  @Override
  public final void onClick(View v) {
    // Direction 0 goes to the previous page and every other value goes to the next. The strip's
    // parent must be a ViewPager, otherwise the cast throws ClassCastException.
    switch (direction) {
      case 0:
        {
          ViewPager pager = (ViewPager) strip.getParent();
          pager.setCurrentItem(pager.getCurrentItem() - 1);
          return;
        }
      default:
        {
          ViewPager pager = (ViewPager) strip.getParent();
          pager.setCurrentItem(pager.getCurrentItem() + 1);
        }
    }
  }
}
