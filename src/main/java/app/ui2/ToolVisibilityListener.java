/*
 * Listener for a tool selector in the photo editor that switches which of the nine panels,
 * toolPanel0 to toolPanel8, is visible. For indexes 0 to 7, the matching panel becomes VISIBLE and
 * the rest of panels 0 to 7 INVISIBLE inside the switch, and a shared step after it hides
 * toolPanel8. Index 8 hides panels 0 to 7, shows toolPanel8 and returns early. Any other index
 * changes nothing, and the two variant branches are identical.
 */
package app.ui2;

import app.gallery.scan.IntSelectionListener;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.PhotoEditor;

// Shows only the panel of the selected tool index.
public final class ToolVisibilityListener implements IntSelectionListener {
    /**
     * Only 0 is told apart from other values. Both branches run the same code, so the variant has
     * no effect on which panel is shown.
     */
    public final int variant;
    /**
     * The editor whose binding holds the nine panels.
     */
    public final PhotoEditor editor;

    public ToolVisibilityListener(PhotoEditor photoEditor, int i) {
        this.variant = i;
        this.editor = photoEditor;
    }

    @Override
    public final void onIndexChanged(int i) {
        int selector = this.variant;
        PhotoEditor photoEditor = this.editor;
        switch (selector) {
            case 0:
                // Cases 0 to 7 break out of this switch rather than return, so execution reaches
                // the step after it that hides toolPanel8. That shared step is the only place in
                // this branch where panel 8 is hidden.
                switch (i) {
                    // Index 0: toolPanel0 becomes VISIBLE, toolPanel1 to toolPanel7 INVISIBLE
                    // here, and toolPanel8 INVISIBLE after the break, leaving exactly one visible
                    // panel.
                    case 0:
                        photoEditor.getBinding().toolPanel0.setVisibility(0);
                        photoEditor.getBinding().toolPanel1.setVisibility(4);
                        photoEditor.getBinding().toolPanel2.setVisibility(4);
                        photoEditor.getBinding().toolPanel3.setVisibility(4);
                        photoEditor.getBinding().toolPanel4.setVisibility(4);
                        photoEditor.getBinding().toolPanel5.setVisibility(4);
                        photoEditor.getBinding().toolPanel6.setVisibility(4);
                        photoEditor.getBinding().toolPanel7.setVisibility(4);
                        // break, not return, so the panel 8 step after the switch still runs.
                        break;
                    case 1:
                        photoEditor.getBinding().toolPanel0.setVisibility(4);
                        photoEditor.getBinding().toolPanel1.setVisibility(0);
                        photoEditor.getBinding().toolPanel2.setVisibility(4);
                        photoEditor.getBinding().toolPanel3.setVisibility(4);
                        photoEditor.getBinding().toolPanel4.setVisibility(4);
                        photoEditor.getBinding().toolPanel5.setVisibility(4);
                        photoEditor.getBinding().toolPanel6.setVisibility(4);
                        photoEditor.getBinding().toolPanel7.setVisibility(4);
                        break;
                    case 2:
                        photoEditor.getBinding().toolPanel0.setVisibility(4);
                        photoEditor.getBinding().toolPanel1.setVisibility(4);
                        photoEditor.getBinding().toolPanel2.setVisibility(0);
                        photoEditor.getBinding().toolPanel3.setVisibility(4);
                        photoEditor.getBinding().toolPanel4.setVisibility(4);
                        photoEditor.getBinding().toolPanel5.setVisibility(4);
                        photoEditor.getBinding().toolPanel6.setVisibility(4);
                        photoEditor.getBinding().toolPanel7.setVisibility(4);
                        break;
                    // Index 3 traced: toolPanel3 gets 0, the other seven of panels 0 to 7 get 4,
                    // and toolPanel8 gets 4 after the switch.
                    case 3:
                        photoEditor.getBinding().toolPanel0.setVisibility(4);
                        photoEditor.getBinding().toolPanel1.setVisibility(4);
                        photoEditor.getBinding().toolPanel2.setVisibility(4);
                        photoEditor.getBinding().toolPanel3.setVisibility(0);
                        photoEditor.getBinding().toolPanel4.setVisibility(4);
                        photoEditor.getBinding().toolPanel5.setVisibility(4);
                        photoEditor.getBinding().toolPanel6.setVisibility(4);
                        photoEditor.getBinding().toolPanel7.setVisibility(4);
                        break;
                    case 4:
                        photoEditor.getBinding().toolPanel0.setVisibility(4);
                        photoEditor.getBinding().toolPanel1.setVisibility(4);
                        photoEditor.getBinding().toolPanel2.setVisibility(4);
                        photoEditor.getBinding().toolPanel3.setVisibility(4);
                        photoEditor.getBinding().toolPanel4.setVisibility(0);
                        photoEditor.getBinding().toolPanel5.setVisibility(4);
                        photoEditor.getBinding().toolPanel6.setVisibility(4);
                        photoEditor.getBinding().toolPanel7.setVisibility(4);
                        break;
                    case 5:
                        photoEditor.getBinding().toolPanel0.setVisibility(4);
                        photoEditor.getBinding().toolPanel1.setVisibility(4);
                        photoEditor.getBinding().toolPanel2.setVisibility(4);
                        photoEditor.getBinding().toolPanel3.setVisibility(4);
                        photoEditor.getBinding().toolPanel4.setVisibility(4);
                        photoEditor.getBinding().toolPanel5.setVisibility(0);
                        photoEditor.getBinding().toolPanel6.setVisibility(4);
                        photoEditor.getBinding().toolPanel7.setVisibility(4);
                        break;
                    case 6:
                        photoEditor.getBinding().toolPanel0.setVisibility(4);
                        photoEditor.getBinding().toolPanel1.setVisibility(4);
                        photoEditor.getBinding().toolPanel2.setVisibility(4);
                        photoEditor.getBinding().toolPanel3.setVisibility(4);
                        photoEditor.getBinding().toolPanel4.setVisibility(4);
                        photoEditor.getBinding().toolPanel5.setVisibility(4);
                        photoEditor.getBinding().toolPanel6.setVisibility(0);
                        photoEditor.getBinding().toolPanel7.setVisibility(4);
                        break;
                    // Index 7 is the last case that breaks. Once toolPanel8 is hidden after the
                    // switch, toolPanel7 is the only visible panel.
                    case 7:
                        photoEditor.getBinding().toolPanel0.setVisibility(4);
                        photoEditor.getBinding().toolPanel1.setVisibility(4);
                        photoEditor.getBinding().toolPanel2.setVisibility(4);
                        photoEditor.getBinding().toolPanel3.setVisibility(4);
                        photoEditor.getBinding().toolPanel4.setVisibility(4);
                        photoEditor.getBinding().toolPanel5.setVisibility(4);
                        photoEditor.getBinding().toolPanel6.setVisibility(4);
                        photoEditor.getBinding().toolPanel7.setVisibility(0);
                        break;
                    // Index 8 differs from the rest: it hides panels 0 to 7 itself and then shows
                    // toolPanel8.
                    case 8:
                        photoEditor.getBinding().toolPanel0.setVisibility(4);
                        photoEditor.getBinding().toolPanel1.setVisibility(4);
                        photoEditor.getBinding().toolPanel2.setVisibility(4);
                        photoEditor.getBinding().toolPanel3.setVisibility(4);
                        photoEditor.getBinding().toolPanel4.setVisibility(4);
                        photoEditor.getBinding().toolPanel5.setVisibility(4);
                        photoEditor.getBinding().toolPanel6.setVisibility(4);
                        photoEditor.getBinding().toolPanel7.setVisibility(4);
                        photoEditor.getBinding().toolPanel8.setVisibility(0);
                        // The return is required. A break would continue to the step after the
                        // switch and hide toolPanel8 again right after showing it.
                        return;
                    // Negative indexes and indexes above 8 return before any change, so whichever
                    // panel was visible stays visible.
                    default:
                        return;
                }
                // Reached only from cases 0 to 7.
                photoEditor.getBinding().toolPanel8.setVisibility(4);
                return;
            // Any variant other than 0 comes here. The mapping below repeats the one above line
            // for line, so a change in one branch has to be copied to the other.
            default:
                // Same structure as the first branch: cases 0 to 7 break to the shared step that
                // hides toolPanel8, and case 8 returns after showing it.
                switch (i) {
                    case 0:
                        photoEditor.getBinding().toolPanel0.setVisibility(0);
                        photoEditor.getBinding().toolPanel1.setVisibility(4);
                        photoEditor.getBinding().toolPanel2.setVisibility(4);
                        photoEditor.getBinding().toolPanel3.setVisibility(4);
                        photoEditor.getBinding().toolPanel4.setVisibility(4);
                        photoEditor.getBinding().toolPanel5.setVisibility(4);
                        photoEditor.getBinding().toolPanel6.setVisibility(4);
                        photoEditor.getBinding().toolPanel7.setVisibility(4);
                        // Continues to the toolPanel8 hide after the switch.
                        break;
                    case 1:
                        photoEditor.getBinding().toolPanel0.setVisibility(4);
                        photoEditor.getBinding().toolPanel1.setVisibility(0);
                        photoEditor.getBinding().toolPanel2.setVisibility(4);
                        photoEditor.getBinding().toolPanel3.setVisibility(4);
                        photoEditor.getBinding().toolPanel4.setVisibility(4);
                        photoEditor.getBinding().toolPanel5.setVisibility(4);
                        photoEditor.getBinding().toolPanel6.setVisibility(4);
                        photoEditor.getBinding().toolPanel7.setVisibility(4);
                        break;
                    case 2:
                        photoEditor.getBinding().toolPanel0.setVisibility(4);
                        photoEditor.getBinding().toolPanel1.setVisibility(4);
                        photoEditor.getBinding().toolPanel2.setVisibility(0);
                        photoEditor.getBinding().toolPanel3.setVisibility(4);
                        photoEditor.getBinding().toolPanel4.setVisibility(4);
                        photoEditor.getBinding().toolPanel5.setVisibility(4);
                        photoEditor.getBinding().toolPanel6.setVisibility(4);
                        photoEditor.getBinding().toolPanel7.setVisibility(4);
                        break;
                    case 3:
                        photoEditor.getBinding().toolPanel0.setVisibility(4);
                        photoEditor.getBinding().toolPanel1.setVisibility(4);
                        photoEditor.getBinding().toolPanel2.setVisibility(4);
                        photoEditor.getBinding().toolPanel3.setVisibility(0);
                        photoEditor.getBinding().toolPanel4.setVisibility(4);
                        photoEditor.getBinding().toolPanel5.setVisibility(4);
                        photoEditor.getBinding().toolPanel6.setVisibility(4);
                        photoEditor.getBinding().toolPanel7.setVisibility(4);
                        break;
                    case 4:
                        photoEditor.getBinding().toolPanel0.setVisibility(4);
                        photoEditor.getBinding().toolPanel1.setVisibility(4);
                        photoEditor.getBinding().toolPanel2.setVisibility(4);
                        photoEditor.getBinding().toolPanel3.setVisibility(4);
                        photoEditor.getBinding().toolPanel4.setVisibility(0);
                        photoEditor.getBinding().toolPanel5.setVisibility(4);
                        photoEditor.getBinding().toolPanel6.setVisibility(4);
                        photoEditor.getBinding().toolPanel7.setVisibility(4);
                        break;
                    case 5:
                        photoEditor.getBinding().toolPanel0.setVisibility(4);
                        photoEditor.getBinding().toolPanel1.setVisibility(4);
                        photoEditor.getBinding().toolPanel2.setVisibility(4);
                        photoEditor.getBinding().toolPanel3.setVisibility(4);
                        photoEditor.getBinding().toolPanel4.setVisibility(4);
                        photoEditor.getBinding().toolPanel5.setVisibility(0);
                        photoEditor.getBinding().toolPanel6.setVisibility(4);
                        photoEditor.getBinding().toolPanel7.setVisibility(4);
                        break;
                    case 6:
                        photoEditor.getBinding().toolPanel0.setVisibility(4);
                        photoEditor.getBinding().toolPanel1.setVisibility(4);
                        photoEditor.getBinding().toolPanel2.setVisibility(4);
                        photoEditor.getBinding().toolPanel3.setVisibility(4);
                        photoEditor.getBinding().toolPanel4.setVisibility(4);
                        photoEditor.getBinding().toolPanel5.setVisibility(4);
                        photoEditor.getBinding().toolPanel6.setVisibility(0);
                        photoEditor.getBinding().toolPanel7.setVisibility(4);
                        break;
                    case 7:
                        photoEditor.getBinding().toolPanel0.setVisibility(4);
                        photoEditor.getBinding().toolPanel1.setVisibility(4);
                        photoEditor.getBinding().toolPanel2.setVisibility(4);
                        photoEditor.getBinding().toolPanel3.setVisibility(4);
                        photoEditor.getBinding().toolPanel4.setVisibility(4);
                        photoEditor.getBinding().toolPanel5.setVisibility(4);
                        photoEditor.getBinding().toolPanel6.setVisibility(4);
                        photoEditor.getBinding().toolPanel7.setVisibility(0);
                        break;
                    // As in the first branch, index 8 must return rather than break, or the
                    // following step would undo its own setVisibility(0).
                    case 8:
                        photoEditor.getBinding().toolPanel0.setVisibility(4);
                        photoEditor.getBinding().toolPanel1.setVisibility(4);
                        photoEditor.getBinding().toolPanel2.setVisibility(4);
                        photoEditor.getBinding().toolPanel3.setVisibility(4);
                        photoEditor.getBinding().toolPanel4.setVisibility(4);
                        photoEditor.getBinding().toolPanel5.setVisibility(4);
                        photoEditor.getBinding().toolPanel6.setVisibility(4);
                        photoEditor.getBinding().toolPanel7.setVisibility(4);
                        photoEditor.getBinding().toolPanel8.setVisibility(0);
                        return;
                    // Indexes outside 0 to 8 leave every panel untouched.
                    default:
                        return;
                }
                // Runs for indexes 0 to 7 only; index 8 and out-of-range indexes have already
                // returned.
                photoEditor.getBinding().toolPanel8.setVisibility(4);
                return;
        }
    }
}
