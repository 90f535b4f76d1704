/*
 * Listener for an index selector in the photo editor. Each index from 0 to 10 maps to a fixed
 * effect name. For that index the effect view is asked to render again, the name is stored in
 * currentEffectName and then copied into effectNameText. The variant given at construction only
 * chooses between two branches that hold the same mapping, so both variants behave identically.
 */
package app.ui2;

import app.gallery.scan.IntSelectionListener;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.PhotoEditor;

// Re-renders the preview and shows the name of the selected effect.
public final class FilterLabelListener implements IntSelectionListener {
    /**
     * Only 0 is told apart from other values, and both resulting branches run the same code.
     */
    public final int variant;
    /**
     * The editor whose binding and currentEffectName each call changes.
     */
    public final PhotoEditor editor;

    public FilterLabelListener(PhotoEditor photoEditor, int i) {
        this.variant = i;
        this.editor = photoEditor;
    }

    @Override
    public final void onIndexChanged(int i) {
        int selector = this.variant;
        PhotoEditor photoEditor = this.editor;
        switch (selector) {
            case 0:
                // Index to name: 0 none, 1 bw, 2 crossprocess, 3 documentary, 4 duotone, 5
                // grayscale, 6 lomoish, 7 negative, 8 posterize, 9 sepia, 10 tint. Reordering
                // these cases changes which name a given index produces.
                switch (i) {
                    case 0:
                        // Every case repeats the same three steps in the same order: render
                        // request, store the name, show it.
                        photoEditor.getBinding().effectView.requestRender();
                        photoEditor.currentEffectName = "none";
                        // setText reads the field just assigned, so after any handled index the
                        // label and currentEffectName hold the same text.
                        photoEditor.getBinding().effectNameText.setText(photoEditor.currentEffectName);
                        // Each case returns, so control never falls into the next case.
                        return;
                    case 1:
                        photoEditor.getBinding().effectView.requestRender();
                        photoEditor.currentEffectName = "bw";
                        photoEditor.getBinding().effectNameText.setText(photoEditor.currentEffectName);
                        return;
                    case 2:
                        photoEditor.getBinding().effectView.requestRender();
                        photoEditor.currentEffectName = "crossprocess";
                        photoEditor.getBinding().effectNameText.setText(photoEditor.currentEffectName);
                        return;
                    case 3:
                        photoEditor.getBinding().effectView.requestRender();
                        photoEditor.currentEffectName = "documentary";
                        photoEditor.getBinding().effectNameText.setText(photoEditor.currentEffectName);
                        return;
                    case 4:
                        photoEditor.getBinding().effectView.requestRender();
                        photoEditor.currentEffectName = "duotone";
                        photoEditor.getBinding().effectNameText.setText(photoEditor.currentEffectName);
                        return;
                    case 5:
                        photoEditor.getBinding().effectView.requestRender();
                        photoEditor.currentEffectName = "grayscale";
                        photoEditor.getBinding().effectNameText.setText(photoEditor.currentEffectName);
                        return;
                    case 6:
                        photoEditor.getBinding().effectView.requestRender();
                        photoEditor.currentEffectName = "lomoish";
                        photoEditor.getBinding().effectNameText.setText(photoEditor.currentEffectName);
                        return;
                    case 7:
                        photoEditor.getBinding().effectView.requestRender();
                        photoEditor.currentEffectName = "negative";
                        photoEditor.getBinding().effectNameText.setText(photoEditor.currentEffectName);
                        return;
                    case 8:
                        photoEditor.getBinding().effectView.requestRender();
                        photoEditor.currentEffectName = "posterize";
                        photoEditor.getBinding().effectNameText.setText(photoEditor.currentEffectName);
                        return;
                    case 9:
                        photoEditor.getBinding().effectView.requestRender();
                        photoEditor.currentEffectName = "sepia";
                        photoEditor.getBinding().effectNameText.setText(photoEditor.currentEffectName);
                        return;
                    // Index 10 is the last one handled. Index 11, for example, reaches the default
                    // below and changes nothing.
                    case 10:
                        photoEditor.getBinding().effectView.requestRender();
                        photoEditor.currentEffectName = "tint";
                        photoEditor.getBinding().effectNameText.setText(photoEditor.currentEffectName);
                        return;
                    // Negative or larger indexes return without touching the editor.
                    default:
                        return;
                }
            // Every variant other than 0 lands here. The mapping below copies the one above
            // exactly, so any edit to one branch has to be repeated in the other to keep the
            // variants alike.
            default:
                switch (i) {
                    case 0:
                        photoEditor.getBinding().effectView.requestRender();
                        photoEditor.currentEffectName = "none";
                        photoEditor.getBinding().effectNameText.setText(photoEditor.currentEffectName);
                        return;
                    case 1:
                        photoEditor.getBinding().effectView.requestRender();
                        photoEditor.currentEffectName = "bw";
                        photoEditor.getBinding().effectNameText.setText(photoEditor.currentEffectName);
                        return;
                    case 2:
                        photoEditor.getBinding().effectView.requestRender();
                        photoEditor.currentEffectName = "crossprocess";
                        photoEditor.getBinding().effectNameText.setText(photoEditor.currentEffectName);
                        return;
                    case 3:
                        photoEditor.getBinding().effectView.requestRender();
                        photoEditor.currentEffectName = "documentary";
                        photoEditor.getBinding().effectNameText.setText(photoEditor.currentEffectName);
                        return;
                    case 4:
                        photoEditor.getBinding().effectView.requestRender();
                        photoEditor.currentEffectName = "duotone";
                        photoEditor.getBinding().effectNameText.setText(photoEditor.currentEffectName);
                        return;
                    case 5:
                        photoEditor.getBinding().effectView.requestRender();
                        photoEditor.currentEffectName = "grayscale";
                        photoEditor.getBinding().effectNameText.setText(photoEditor.currentEffectName);
                        return;
                    case 6:
                        photoEditor.getBinding().effectView.requestRender();
                        photoEditor.currentEffectName = "lomoish";
                        photoEditor.getBinding().effectNameText.setText(photoEditor.currentEffectName);
                        return;
                    case 7:
                        photoEditor.getBinding().effectView.requestRender();
                        photoEditor.currentEffectName = "negative";
                        photoEditor.getBinding().effectNameText.setText(photoEditor.currentEffectName);
                        return;
                    case 8:
                        photoEditor.getBinding().effectView.requestRender();
                        photoEditor.currentEffectName = "posterize";
                        photoEditor.getBinding().effectNameText.setText(photoEditor.currentEffectName);
                        return;
                    case 9:
                        photoEditor.getBinding().effectView.requestRender();
                        photoEditor.currentEffectName = "sepia";
                        photoEditor.getBinding().effectNameText.setText(photoEditor.currentEffectName);
                        return;
                    case 10:
                        photoEditor.getBinding().effectView.requestRender();
                        photoEditor.currentEffectName = "tint";
                        photoEditor.getBinding().effectNameText.setText(photoEditor.currentEffectName);
                        return;
                    // As in the first branch, out-of-range indexes leave the previous name and
                    // label in place.
                    default:
                        return;
                }
        }
    }
}
