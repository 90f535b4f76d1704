// Stand-in for the PhotoView library's com.github.chrisbanes.photoview.PhotoView (not served): an image view that fits its image, zooms it with two fingers or setScale, and keeps the scale it is given.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private static final float MIN_SCALE = 1.0f;
    private static final float MAX_SCALE = 3.0f;

    private final Matrix drawMatrix = new Matrix();
    private ScaleGestureDetector scaleDetector;
    private float scale = 1.0f;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setScale(scale * detector.getScaleFactor());
                return true;
            }
        });
    }

    public void setScale(float scale) {
        // Out-of-range scales are clamped to 1 to 3 here, unlike the PhotoView library, which
        // throws for a scale outside its minimum and maximum.
        this.scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
        updateMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scaleDetector == null) {
            return super.onTouchEvent(event);
        }
        // Only pinch zoom is handled here, with no double-tap zoom and no panning of a zoomed
        // image, unlike the PhotoView library; every touch is consumed, so the view's own click
        // handling never runs.
        scaleDetector.onTouchEvent(event);
        return true;
    }

    /** Fits the image in the view, centred, then applies the scale about the centre. */
    private void updateMatrix() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        int imageWidth = drawable.getIntrinsicWidth();
        int imageHeight = drawable.getIntrinsicHeight();
        drawMatrix.reset();
        if (imageWidth > 0 && imageHeight > 0) {
            float fit = Math.min((float) viewWidth / imageWidth, (float) viewHeight / imageHeight);
            drawMatrix.postScale(fit, fit);
            drawMatrix.postTranslate((viewWidth - imageWidth * fit) / 2f, (viewHeight - imageHeight * fit) / 2f);
        }
        drawMatrix.postScale(scale, scale, viewWidth / 2f, viewHeight / 2f);
        setImageMatrix(drawMatrix);
    }
}
