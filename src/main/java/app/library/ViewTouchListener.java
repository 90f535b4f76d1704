/*
 * One View.OnTouchListener plays three roles chosen by kind. Kind 0 forwards each event to a
 * ScaleGestureDetector held in a Kotlin ObjectRef, and kind 1 hides a SearchView if it is showing.
 * Any other kind times ACTION_UP events on a TouchTarget. Every branch returns false, so the
 * view's own touch handling still runs.
 */
package app.library;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.google.android.material.search.SearchView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import viewer.TouchTarget;

public final class ViewTouchListener implements View.OnTouchListener {
    // Selects which kind of target this listener handles.
    public final int kind;
    /**
     * Its runtime type must match kind (ObjectRef, SearchView or TouchTarget), or the cast in
     * onTouch throws.
     */
    public final Object target;

    public ViewTouchListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean outsideWindow = false;
        switch (this.kind) {
            case 0:
                // The ref's element is read on every touch, so the detector may be stored in the
                // ref after this listener is created.
                ObjectRef placeHolder = (ObjectRef) this.target;
                Intrinsics.checkNotNullParameter(placeHolder, "$scaleGestureDetector");
                ((ScaleGestureDetector) placeHolder.element).onTouchEvent(motionEvent);
                return false;
            case 1:
                SearchView searchView = (SearchView) this.target;
                if (searchView.isShowing()) {
                    searchView.hide();
                }
                return false;
            default:
                TouchTarget touchTarget = (TouchTarget) this.target;
                touchTarget.getClass();
                // Action 1 is ACTION_UP; other actions are ignored.
                if (motionEvent.getAction() == 1) {
                    long currentTimeMillis = System.currentTimeMillis() - touchTarget.lastTouchTime;
                    // A gap outside 0–300 ms clears doubleTapPending before handleTap. For
                    // example, 200 ms since the last release keeps the flag, while 500 ms, or a
                    // clock that moved backwards, clears it.
                    if (((currentTimeMillis < 0 || currentTimeMillis > 300) ? 1 : 0) != 0) {
                        outsideWindow = true;
                    }
                    if (outsideWindow) {
                        touchTarget.doubleTapPending = false;
                    }
                    touchTarget.handleTap();
                    touchTarget.doubleTapPending = true;
                    // The release time is recorded so the next ACTION_UP can measure its gap from
                    // this one.
                    touchTarget.lastTouchTime = System.currentTimeMillis();
                }
                return false;
        }
    }
}
