/*
 * Copies the position of one of nine knobs on the PhotoEditor binding into the matching strength
 * field and names that effect as current. Indices 0 to 7 each pick one effect; any other value,
 * negative ones included, falls to vignette. Each branch first calls requestRender on the surface
 * view, then sets currentEffectName and the strength value. Because run only updates fields, the
 * values that get drawn are whatever the editor reads from these fields when it renders.
 */
package app.ui2;

import callback.Callback;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.PhotoEditor;

/** Reads the knob selected by index and stores its value as the editor's current effect. */
public final class FilterApplyTask extends Callback {
    public final PhotoEditor editor;
    public final int filterIndex;

    /**
     * filterIndex is fixed for the task's life, so each task always updates the same effect.
     */
    public FilterApplyTask(PhotoEditor photoEditor, int filterIndex) {this.filterIndex = filterIndex;this.editor = photoEditor;}

    @Override
    public final void run() {
        // Branches differ only in the knob read, the field written, the effect name and the
        // scaling applied.
        switch (this.filterIndex) {
            case 0: {
                PhotoEditor photoEditor = this.editor;
                photoEditor.getBinding().surfaceView.requestRender();
                photoEditor.currentEffectName = "autofix";
                // Autofix, brightness and contrast double the knob fraction: a fraction of 0.25
                // stores 0.5, and a full turn of 1.0 stores 2.0.
                photoEditor.autoFixStrength = (float) photoEditor.getBinding().autofixKnob.getCompleteTurnFraction() * 2;
                break;
            }
            case 1: {
                PhotoEditor photoEditor = this.editor;
                photoEditor.getBinding().surfaceView.requestRender();
                photoEditor.currentEffectName = "brightness";
                photoEditor.brightnessValue = (float) photoEditor.getBinding().brightnessKnob.getCompleteTurnFraction() * 2;
                break;
            }
            case 2: {
                PhotoEditor photoEditor = this.editor;
                photoEditor.getBinding().surfaceView.requestRender();
                photoEditor.currentEffectName = "contrast";
                photoEditor.contrastValue = (float) photoEditor.getBinding().contrastKnob.getCompleteTurnFraction() * 2;
                break;
            }
            case 3: {
                PhotoEditor photoEditor = this.editor;
                photoEditor.getBinding().surfaceView.requestRender();
                photoEditor.currentEffectName = "filllight";
                // From fill light onward the fraction is stored unscaled, so 0.25 stays 0.25.
                photoEditor.fillLightStrength = (float) photoEditor.getBinding().fillLightKnob.getCompleteTurnFraction();
                break;
            }
            case 4: {
                PhotoEditor photoEditor = this.editor;
                photoEditor.getBinding().surfaceView.requestRender();
                photoEditor.currentEffectName = "grain";
                photoEditor.grainStrength = (float) photoEditor.getBinding().grainKnob.getCompleteTurnFraction();
                break;
            }
            case 5: {
                PhotoEditor photoEditor = this.editor;
                photoEditor.getBinding().surfaceView.requestRender();
                photoEditor.currentEffectName = "saturate";
                photoEditor.saturateValue = (float) photoEditor.getBinding().saturateKnob.getCompleteTurnFraction();
                break;
            }
            case 6: {
                PhotoEditor photoEditor = this.editor;
                photoEditor.getBinding().surfaceView.requestRender();
                photoEditor.currentEffectName = "sharpen";
                photoEditor.sharpenValue = (float) photoEditor.getBinding().sharpenKnob.getCompleteTurnFraction();
                break;
            }
            case 7: {
                PhotoEditor photoEditor = this.editor;
                photoEditor.getBinding().surfaceView.requestRender();
                photoEditor.currentEffectName = "temperature";
                photoEditor.temperatureValue = (float) photoEditor.getBinding().temperatureKnob.getCompleteTurnFraction();
                break;
            }
            // Catches 8 and every out-of-range index, so an unexpected index still applies
            // vignette rather than doing nothing.
            default: {
                PhotoEditor photoEditor = this.editor;
                photoEditor.getBinding().surfaceView.requestRender();
                photoEditor.currentEffectName = "vignette";
                photoEditor.vignetteValue = (float) photoEditor.getBinding().vignetteKnob.getCompleteTurnFraction();
                break;
            }
        }
    }
}
