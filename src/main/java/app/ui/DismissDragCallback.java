/*
 * Drag callback for a PullDismissLayout. It records the view when a drag starts, fades it
 * according to how far it has moved, and decides on release whether to dismiss. Once movement
 * settles after a dismiss, it removes the view and notifies the layout's listener, which must be a
 * StoryDialog.
 */
package app.ui;

import android.view.View;

import omari.hamza.storyview.utils.PullDismissLayout;

import story.StoryDialog;

public final class DismissDragCallback extends com.bumptech.glide.c_2 {
  public View capturedView;

  public PullDismissLayout layout;

  public float dragProgress;

  public int initialTop;

  public boolean dismissing;

  @Override
  public int c(View child, int left) {
    // A negative left is clamped to 0; other values pass through unchanged.
    if (left < 0) return 0;
    else return left;
  }

  @Override
  public void p(View capturedChild, int activePointerId) {
    capturedView = capturedChild;
    initialTop = capturedChild.getTop();
    dragProgress = 0f;
    dismissing = false;
  }

  @Override
  public void q(int state) {
    if (capturedView != null && !dismissing && state == 0) capturedView = null;
    if (capturedView != null && dismissing) {
      if (state == 0) {
        layout.removeView(capturedView);
        DismissListener onDismissListener = layout.w;
        if (onDismissListener != null) {
          ((StoryDialog) onDismissListener).V(true, false);
        }
      }
    }
  }

  @Override
  public void r(View changedView, int left, int top) {
    int height = layout.getHeight();
    int delta = Math.abs(top - initialTop);
    // Progress is the distance from the starting top divided by the layout height; for example 300
    // px moved in a 1000 px layout gives 0.3, and alpha 0.7 when layout.B is set. A zero height
    // keeps the previous value.
    if (height > 0) dragProgress = (float) delta / height;

    if (layout.B) {
      changedView.setAlpha(1f - dragProgress);
      layout.invalidate();
    }
  }

  @Override
  public void s(View releasedChild, float xvel, float yvel) {
    // Dismiss when at least half the height has been covered, or when horizontal speed exceeds
    // layout.y after more than 20%.
    dismissing = dragProgress >= 0.5f
        || (Math.abs(xvel) > layout.y && dragProgress > 0.20f);
    int top = dismissing ? layout.getHeight() : initialTop;

    if (!dismissing) ((StoryDialog) layout.getmTouchCallbacks()).onDragCancelled();
    layout.x.s(0, top);
    layout.invalidate();
  }

  @Override
  public final boolean u(View child, int pointerId) {
    // Only capture a view while none is captured yet
    return capturedView == null;
  }
}
