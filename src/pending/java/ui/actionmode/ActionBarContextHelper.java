/*
 * Listens to an animation on an action bar context view and, when it ends without a cancel, clears
 * that view's B field and passes the stored visibility to ActionBarContextView.b; a cancel sets
 * finished so a later end does nothing, and a new start resets it.
 */
package ui.actionmode;

import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import viewcompat.ViewAnimatorListener;

public final class ActionBarContextHelper implements ViewAnimatorListener {

	public final View actionBarView;
	public boolean finished;
	public int visibility;
	
	public ActionBarContextHelper(ActionBarContextView view) {
		actionBarView = view;
		finished = false;
	}
	
	/**
	 * The view is cast back to ActionBarContextView when the animation ends, so it must be one.
	 */
	public ActionBarContextHelper(ActionModeView view) {
		actionBarView = (View) view;
		finished = false;
		visibility = 0;
	}
	
	// applies the pending visibility once the animation has ended
	private void applyFinalVisibility() {
        ActionBarContextView actionBar = (ActionBarContextView) actionBarView;
        actionBar.B = null;
        ActionBarContextView.b(actionBar, visibility);
    }
	
	@Override
    public void onAnimationEnd() {
        if (finished) {
            return;
        }
        applyFinalVisibility();
    }

    @Override
    public void onAnimationCancel() {
        finished = true;
    }

    @Override
    public void onAnimationStart() {
        ActionBarContextView.a((ActionBarContextView) actionBarView);
        finished = false;
    }
}
