/*
 * Base for pager adapters: subclasses supply the page count, create and destroy page objects and
 * match views to them, while observable holds the registered data-set observers.
 */
package app.pager;

import android.database.DataSetObservable;
import android.view.View;
import android.view.ViewGroup;

public abstract class ItemPagerAdapter {
  public final DataSetObservable observable = new DataSetObservable();

  public abstract int getCount();

  public abstract Object instantiateItem(ViewGroup container, int position);

  public abstract void destroyItem(ViewGroup container, Object object);

  public abstract boolean isViewFromObject(View view, Object object);

  public void onStartUpdate(ViewGroup container) {}

  public void onPrimaryItemSet(Object object) {}

  public void notifyDataSetChanged() {}
}
