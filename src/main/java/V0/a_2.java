/*
 * Adapts ViewPager's PagerAdapter to the abstract methods a to g. Each final override passes its
 * call to one of them, so a subclass can supply behaviour only through those methods. Some
 * arguments are dropped on the way: destroyItem and setPrimaryItem pass no position, and
 * finishUpdate passes no container. A subclass must therefore find a page from its object alone.
 */
package V0;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * androidx.viewpager.widget.PagerAdapter under the short names its subclass overrides: a destroyItem,
 * b finishUpdate, c getCount, d instantiateItem, e isViewFromObject, f setPrimaryItem, g startUpdate.
 */
public abstract class a_2 extends PagerAdapter {

    public abstract void a(ViewGroup container, Object object);

    public abstract void b();

    public abstract int c();

    public abstract Object d(ViewGroup container, int position);

    public abstract boolean e(View view, Object object);

    public abstract void f(Object object);

    public abstract void g(ViewGroup container);

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        a(container, object);
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        b();
    }

    @Override
    public final int getCount() {
        // Nothing is cached, so c runs on every getCount call and must stay in step with the pages
        // that d creates.
        return c();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        return d(container, position);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return e(view, object);
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        f(object);
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        g(container);
    }
}
