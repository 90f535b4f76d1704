/*
 * Lets a ViewPager2 page transformer be written as the single method a, which receives the page
 * and its offset unchanged.
 */
package Y0;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/** androidx.viewpager2.widget.ViewPager2.PageTransformer under its short name: a is transformPage. */
public interface l_2 extends ViewPager2.PageTransformer {
    void a(View page, float position);

    @Override
    default void transformPage(View page, float position) {
        a(page, position);
    }
}
