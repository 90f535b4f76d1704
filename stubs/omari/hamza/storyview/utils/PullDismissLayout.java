// Stand-in for the StoryView library's omari.hamza.storyview.utils.PullDismissLayout (not served): a frame with its dismiss listener w, alpha-on-drag flag B, fling threshold y and drag helper x; nothing drives a drag here, the slideshow closes by itself.
package omari.hamza.storyview.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import app.ui.DismissListener;

public class PullDismissLayout extends FrameLayout {
    public DismissListener w;
    public boolean B = true;
    public float y;
    public final DragHelper x = new DragHelper();
    private Object touchCallbacks;

    public PullDismissLayout(Context context) {
        super(context);
    }

    public PullDismissLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Object getmTouchCallbacks() {
        return touchCallbacks;
    }

    /** The layout's ViewDragHelper: s(left, top) settles the captured view there. */
    public static final class DragHelper {
        public ViewDragHelper helper;

        public boolean s(int left, int top) {
            return helper != null && helper.settleCapturedViewAt(left, top);
        }
    }
}
