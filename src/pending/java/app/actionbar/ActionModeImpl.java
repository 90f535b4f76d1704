/*
 * Implements an action mode whose title, subtitle and custom view live in the owner
 * MemoriesViewHolder's actionModeView, and whose MenuBuilder reports prepares and item selections
 * back to this object. The supplied callback receives prepare, click and destroy events until
 * finish clears it. finish acts only while the owner's activeActionMode is this instance. When the
 * owner has isPendingDestroy set, finish defers the destroy to the owner's pendingActionMode and
 * pendingCallback fields, and ActionBarAnimListener delivers it at the end of the hide animation.
 */
package app.actionbar;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import com.google.android.gms.internal.ads.km;

import java.lang.ref.WeakReference;

import actionmode.ActionMenuInflater;
import actionmode.ActionModeBase;
import actionmode.ActionModeCallback;
import menu.MenuBuilder;
import menu.MenuItemCallback;

public final class ActionModeImpl extends ActionModeBase implements MenuItemCallback {
    public final MemoriesViewHolder owner;
    public final Context context;
    public ActionModeCallback callback;
    public final MenuBuilder menu;
    public WeakReference customViewRef;

    public ActionModeImpl(MemoriesViewHolder memoriesViewHolder, Context context, km callback) {
        this.owner = memoriesViewHolder;
        this.context = context;
        this.callback = callback;
        MenuBuilder menuBuilder = new MenuBuilder(context);
        menuBuilder.mode = 1;
        this.menu = menuBuilder;
        // Making this object the menu's callback routes onPrepare and onMenuItemSelected here.
        menuBuilder.callback = this;
    }

    @Override
    public final void finish() {
        MemoriesViewHolder memoriesViewHolder = this.owner;
        // An instance that is no longer the owner's active mode, including one that has already
        // finished, returns without touching the owner.
        if (memoriesViewHolder.activeActionMode != this) {
            return;
        }
        boolean pendingDestroy = memoriesViewHolder.isPendingDestroy;
        ActionModeCallback actionModeCallback = this.callback;
        if (pendingDestroy) {
            memoriesViewHolder.pendingActionMode = this;
            memoriesViewHolder.pendingCallback = actionModeCallback;
        } else {
            actionModeCallback.onDestroyActionMode(this);
        }
        // Clearing the callback makes onPrepare and onMenuItemSelected do nothing from now on; the
        // deferred path keeps its own reference in pendingCallback.
        this.callback = null;
        memoriesViewHolder.setActionModeShown(false);
        ActionBarContextView actionBarContextView = memoriesViewHolder.actionModeView;
        if (actionBarContextView.G == null) {
            actionBarContextView.e();
        }
        // Restores the overlay's hide-on-scroll setting from the owner's hideOnContentScroll
        // value.
        memoriesViewHolder.overlayLayout.setHideOnContentScrollEnabled(memoriesViewHolder.hideOnContentScroll);
        memoriesViewHolder.activeActionMode = null;
    }

    @Override
    public final View getCustomView() {
        WeakReference weakReference = this.customViewRef;
        if (weakReference != null) {
            // The view is held weakly, so this returns null if it was never set or has been
            // collected.
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public final MenuBuilder getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater, bound to the context given at construction, is created on each call.
        return new ActionMenuInflater(this.context);
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.owner.actionModeView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.owner.actionModeView.getTitle();
    }

    @Override
    public final void invalidate() {
        // Only the active mode prepares its menu. Because finish clears activeActionMode along
        // with the callback, this guard also keeps a finished mode from calling a null callback.
        if (this.owner.activeActionMode != this) {
            return;
        }
        MenuBuilder menuBuilder = this.menu;
        // Item-change dispatch is paused while the callback prepares the menu and resumed in
        // finally, so an exception from the callback cannot leave it paused.
        menuBuilder.stopDispatchingItemsChanged();
        try {
            this.callback.onPrepareActionMode(this, menuBuilder);
        } finally {
            menuBuilder.startDispatchingItemsChanged();
        }
    }

    @Override
    public final boolean isTitleOptional() {
        return this.owner.actionModeView.O;
    }

    @Override
    public final void setCustomView(View view) {
        this.owner.actionModeView.setCustomView(view);
        this.customViewRef = new WeakReference(view);
    }

    @Override
    public final void setSubtitle(int i) {
        // Resource IDs are resolved with the owner's context, not the one passed to this instance;
        // setTitle(int) below does the same.
        setSubtitle(this.owner.context.getResources().getString(i));
    }

    @Override
    public final void setTitle(int i) {
        setTitle(this.owner.context.getResources().getString(i));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.owner.actionModeView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.owner.actionModeView.setTitle(charSequence);
    }

    @Override
    public final void onPrepare(MenuBuilder menuBuilder) {
        // After finish the callback is null, so menu prepares are ignored.
        if (this.callback == null) {
            return;
        }
        invalidate();
        androidx.appcompat.widget.l_2 presenter = this.owner.actionModeView.z;
        if (presenter != null) {
            presenter.o();
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        ActionModeCallback actionModeCallback = this.callback;
        if (actionModeCallback != null) {
            // Once the mode has finished there is no callback, and selections report false,
            // meaning not handled.
            return actionModeCallback.onActionItemClicked(this, menuItem);
        }
        return false;
    }

    @Override
    public final void setTitleOptional(boolean optional) {
        // The flag is kept in the inherited field and also pushed to the view, so both stay in
        // step.
        this.titleOptional = optional;
        this.owner.actionModeView.setTitleOptional(optional);
    }
}
