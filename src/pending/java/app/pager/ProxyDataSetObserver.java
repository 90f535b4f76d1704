/*
 * Routes data-set change notifications to one of four target types, chosen by kind: 0 a ViewPager,
 * 1 a Z.b_2, 2 a ListPopupWindow, and any other value a TabLayout. The target must match its kind,
 * otherwise the casts throw ClassCastException.
 */
package app.pager;

import android.database.DataSetObserver;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ProxyDataSetObserver extends DataSetObserver {
  public final int kind;
  public final Object target;

  public ProxyDataSetObserver(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onChanged() {
    switch (kind) {
      case 0:
        ((ViewPager) this.target).e();
        return;
      case 1:
        Z.b_2 adapter = ((Z.b_2) this.target);
        // Sets w to true before notifying, while onInvalidated sets it to false.
        adapter.w = true;
        adapter.notifyDataSetChanged();
        return;
      case 2:
        ListPopupWindow popupWindow = ((ListPopupWindow) this.target);
        // The popup is shown again only while popupWindow.V reports it as showing; on invalidation
        // it is dismissed.
        if (popupWindow.V.isShowing()) {
          popupWindow.show();
        }
        return;
      default:
        ((TabLayout) this.target).j();
    }
  }

  @Override
  public final void onInvalidated() {
    switch (kind) {
      case 0:
        ((ViewPager) this.target).e();
        return;
      case 1:
        Z.b_2 adapter = ((Z.b_2) this.target);
        adapter.w = false;
        adapter.notifyDataSetInvalidated();
        return;
      case 2:
        ((ListPopupWindow) this.target).dismiss();
        return;
      default:
        ((TabLayout) this.target).j();
    }
  }
}
