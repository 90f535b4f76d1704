/*
 * storyChanged receives each new slide position and returns without acting, so the callback has no
 * effect.
 */
package app.dialog;

import omari.hamza.storyview.callback.OnStoryChangedCallback;

/**
 * Hears which picture the memories slideshow shows; the app does not act on it.
 */
public final class DialogDismissListener implements OnStoryChangedCallback {
    @Override
    public void storyChanged(int position) {
    }
}
