// Stand-in for the HorizontalWheelView library's com.github.shchurov.horizontalwheelview.HorizontalWheelView (not served): a wheel turned by dragging sideways; it tells its listener and reports the angle it is turned to.
package com.github.shchurov.horizontalwheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import callback.Callback;

public class HorizontalWheelView extends View {
    private static final int MARKS = 40;
    private static final double DEGREES_PER_PIXEL = 0.5d;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Callback listener;
    private double degrees;
    private float lastX;

    public HorizontalWheelView(Context context) {
        this(context, null);
    }

    public HorizontalWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF888888);
        paint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
    }

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    public void setDegreesAngle(double degrees) {
        this.degrees = degrees;
        invalidate();
        if (listener != null) {
            // The listener is told of the turn without the new angle, unlike the
            // HorizontalWheelView library, which passes the rotation to its listener.
            listener.run();
        }
    }

    /** The angle as a fraction of a full turn: 180 degrees gives 0.5. */
    public double getCompleteTurnFraction() {
        return degrees / 360d;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                setDegreesAngle(degrees - (x - lastX) * DEGREES_PER_PIXEL);
                lastX = x;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width == 0) {
            return;
        }
        double step = 360d / MARKS;
        double offset = ((degrees % step) + step) % step;
        for (int index = 0; index < MARKS / 2; index++) {
            double angle = Math.toRadians(index * step - offset - 90d + step);
            float markX = (float) (width / 2f + Math.sin(angle) * width / 2f);
            canvas.drawLine(markX, height * 0.25f, markX, height * 0.75f, paint);
        }
    }
}
