// Stand-in for the BlurView library's PreDrawBlurController (written blur.BlurViewController; the same as P5.d_2): frameBackground and blurRadius.
package blur;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import eightbitlab.com.blurview.BlurView;

public class BlurViewController extends P5.d_2 {

    public BlurViewController(BlurView blurView, ViewGroup rootView, int overlayColor, BlurAlgorithm algorithm) {
        super(blurView, rootView, overlayColor, algorithm);
    }

    public Drawable getFrameBackground() {
        return H;
    }

    public void setFrameBackground(Drawable frameBackground) {
        this.H = frameBackground;
    }

    public float getBlurRadius() {
        return w;
    }

    public void setBlurRadius(float blurRadius) {
        this.w = blurRadius;
    }
}
