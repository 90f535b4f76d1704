// Stand-in for R8-merged class com.bumptech.glide.c_2: AndroidX ViewDragHelper.Callback under short names (c clamp horizontally, p captured, q drag state, r moved, s released, u try capture) for the story view's pull-to-dismiss, and Google Maps' CameraUpdateFactory delegate holder (j).
package com.bumptech.glide;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.gms.internal.ads.y5_2;

public abstract class c_2 extends ViewDragHelper.Callback {
    /** The CameraUpdateFactory delegate, set once Maps is initialised. */
    public static y5_2 j;

    public int c(View child, int left) {
        return 0;
    }

    public void p(View capturedChild, int activePointerId) {
    }

    public void q(int state) {
    }

    public void r(View changedView, int left, int top) {
    }

    public void s(View releasedChild, float xvel, float yvel) {
    }

    public abstract boolean u(View child, int pointerId);

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        return u(child, pointerId);
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        return c(child, left);
    }

    @Override
    public void onViewCaptured(View capturedChild, int activePointerId) {
        p(capturedChild, activePointerId);
    }

    @Override
    public void onViewDragStateChanged(int state) {
        q(state);
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        r(changedView, left, top);
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        s(releasedChild, xvel, yvel);
    }
}
