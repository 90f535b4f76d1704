/*
 * FrameLayout meant to wrap one scrollable child inside a ViewPager2, deciding during touch
 * interception whether the pager or the child gets the gesture. onInterceptTouchEvent finds the
 * nearest ViewPager2 ancestor, reads its orientation and asks canScrollChild about the first
 * child. On a down event it records the start point and blocks interception by ancestors. On a
 * move past the touch slop it either gives the gesture back to them or keeps blocking. Every path
 * returns the superclass result, so this view never claims the event itself.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;
import kotlin.jvm.internal.Intrinsics;


public final class NestedScrollableHost extends FrameLayout {
    /**
     * Distance in pixels a touch must travel before it counts as a drag.
     */
    public final int touchSlop;
    /**
     * Set on each down event and read on later move events to measure how far the finger has gone.
     */
    public float touchStartX;
    public float touchStartY;


    public NestedScrollableHost(Context context, AttributeSet attr) {
        super(context, attr);


        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View getChild() {
        // Only the first child is considered; with no children every scroll check returns false.
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    public final boolean canScrollChild(int orientation, float direction) {
        // The sign is flipped because a finger moving by a positive amount drags the content
        // toward its start: direction 20 becomes -1, which asks whether the child can scroll back.
        int i = -((int) Math.signum(direction));
        // 0 and 1 are the ViewPager2 horizontal and vertical orientations; any other value throws.
        if (orientation == 0) {
            View child = getChild();
            return child != null && child.canScrollHorizontally(i);
        } else if (orientation != 1) {
            throw new IllegalArgumentException();
        } else {
            View child2 = getChild();
            return child2 != null && child2.canScrollVertically(i);
        }
    }

    // Walks up the view hierarchy to the nearest ViewPager2, or null if there is none.
    private ViewPager2 getParentViewPager() {
        ViewParent parent = getParent();
        View view = parent instanceof View ? (View) parent : null;
        while (view != null && !(view instanceof ViewPager2)) {
            parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return view instanceof ViewPager2 ? (ViewPager2) view : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "e");
        ViewPager2 parent = getParentViewPager();
        if (parent == null) {
            return super.onInterceptTouchEvent(event);
        }
        int orientation = parent.getOrientation();
        // If the child cannot scroll either way, nothing is blocked and the pager handles the
        // touch as usual.
        if (canScrollChild(orientation, -1.0f) || canScrollChild(orientation, 1.0f)) {
            float f = touchSlop;

            // 0 is ACTION_DOWN and 2 is ACTION_MOVE; other actions leave the current state alone.
            if (event.getAction() == 0) {
                touchStartX = event.getX();
                touchStartY = event.getY();
                // Blocks interception by ancestors before any movement, so the pager cannot take
                // the gesture before a move is judged; the request is passed up the parent chain.
                getParent().requestDisallowInterceptTouchEvent(true);
            } else if (event.getAction() == 2) {
                float newDx = event.getX() - touchStartX;
                float newDy = event.getY() - touchStartY;
                boolean z = orientation == 0;
                // Movement along the pager's axis is halved. Example, horizontal pager with slop
                // 8: dx 14 and dy 3 scale to 7 and 3, so nothing is decided yet; dx 20 scales to
                // 10 and passes the slop.
                float dx = Math.abs(newDx) * (z ? 0.5f : 1.0f);
                float dy = Math.abs(newDy) * (z ? 1.0f : 0.5f);
                if (dx > f || dy > f) {
                    // A gesture mostly across the pager's axis, or one the child cannot follow, is
                    // released to the ancestors; otherwise the child keeps it. In the dx 20
                    // example, the child keeps it only if it can scroll toward its start.
                    if (z == (dy > dx) || !canScrollChild(orientation, z ? newDx : newDy)) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(event);
    }
}
