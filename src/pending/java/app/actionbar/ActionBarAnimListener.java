/*
 * Runs the clean-up step at the end of an action bar animation on a MemoriesViewHolder. Kind 0
 * finishes a hide; any other kind just clears the current animation and asks the container to lay
 * out again. The hide path is where a destroy that ActionModeImpl.finish deferred, stored in
 * pendingActionMode and pendingCallback, is finally delivered.
 */
package app.actionbar;

import actionmode.ActionModeCallback;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import java.util.WeakHashMap;

import animation.AnimatorListenerBase;
import viewcompat.ViewStates;
import viewcompat.ViewUtils;

public final class ActionBarAnimListener extends AnimatorListenerBase {
    public final int kind;
    public final MemoriesViewHolder owner;

    public ActionBarAnimListener(MemoriesViewHolder memoriesViewHolder, int kind) {
        this.kind = kind;
        this.owner = memoriesViewHolder;
    }

    @Override
    public void onAnimationEnd() {
        int i = this.kind;
        MemoriesViewHolder memoriesViewHolder = this.owner;
        switch (i) {
            case 0:
                // Both translations are reset to 0 only when hasSplitView is set and the split
                // view exists.
                if (memoriesViewHolder.hasSplitView) {
                    View view = memoriesViewHolder.splitView;
                    if (view != null) {
                        view.setTranslationY(0.0f);
                        memoriesViewHolder.actionBarContainer.setTranslationY(0.0f);
                    }
                }
                memoriesViewHolder.actionBarContainer.setVisibility(8);
                memoriesViewHolder.actionBarContainer.setTransitioning(false);
                memoriesViewHolder.currentAnimation = null;
                // The deferred destroy runs only after the container is hidden, and both pending
                // fields are cleared so that it fires once.
                ActionModeCallback actionModeCallback = memoriesViewHolder.pendingCallback;
                if (actionModeCallback != null) {
                    actionModeCallback.onDestroyActionMode(memoriesViewHolder.pendingActionMode);
                    memoriesViewHolder.pendingActionMode = null;
                    memoriesViewHolder.pendingCallback = null;
                }
                ActionBarOverlayLayout actionBarOverlayLayout = memoriesViewHolder.overlayLayout;
                if (actionBarOverlayLayout != null) {
                    WeakHashMap weakHashMap = ViewStates.cache;
                    ViewUtils.requestApplyInsets(actionBarOverlayLayout);
                    return;
                }
                return;
            default:
                // No visibility change here; clearing the animation and requesting layout is all
                // this kind does.
                memoriesViewHolder.currentAnimation = null;
                memoriesViewHolder.actionBarContainer.requestLayout();
                return;
        }
    }
}
