// Stand-in for the BlurView library's PreDrawBlurController (R8 name P5.d_2): it paints the frame background H and the overlay colour behind the BlurView's children (no real blur: the blur algorithms are not served); w is the blur radius.
package P5;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import eightbitlab.com.blurview.BlurController;
import eightbitlab.com.blurview.BlurView;

public class d_2 implements BlurController {
    public final BlurView blurView;
    public final ViewGroup rootView;
    public final int overlayColor;
    public final a_2 algorithm;
    /** Frame background. */
    public Drawable H;
    /** Blur radius. */
    public float w = 16f;
    private boolean destroyed;

    public d_2(BlurView blurView, ViewGroup rootView, int overlayColor, a_2 algorithm) {
        this.blurView = blurView;
        this.rootView = rootView;
        this.overlayColor = overlayColor;
        this.algorithm = algorithm;
    }

    @Override
    public boolean draw(Canvas canvas) {
        if (destroyed) {
            return true;
        }
        if (H != null) {
            H.setBounds(0, 0, blurView.getWidth(), blurView.getHeight());
            H.draw(canvas);
        }
        canvas.drawColor(overlayColor);
        return true;
    }

    @Override
    public void destroy() {
        destroyed = true;
    }
}
