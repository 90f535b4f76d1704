// Stand-in for the BlurView library's eightbitlab.com.blurview.BlurController (not served): it draws behind a BlurView's children and is destroyed when replaced.
package eightbitlab.com.blurview;

import android.graphics.Canvas;

public interface BlurController {
    /** Draws the backdrop; true lets the BlurView draw its children over it. */
    boolean draw(Canvas canvas);

    void destroy();
}
