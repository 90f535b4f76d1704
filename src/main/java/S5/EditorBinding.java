/*
 * Holds views of the photo editor that were already found, in final fields, and gives many of them
 * several extra names. Nothing is looked up or inflated here. Every alias is the same object as a
 * positional field, so a change made through one name shows through all of them.
 */
package S5;

import android.opengl.GLSurfaceView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.shchurov.horizontalwheelview.HorizontalWheelView;

/**
 * View binding of layout activity_photo_editor (PhotoEditor, which looks the views up itself): the
 * GL preview, the adjust / filter / transform tabs with their panels, the adjustment and filter
 * strips, and one wheel per adjustment.
 */
public final class EditorBinding {
    public final ConstraintLayout root;
    public final ImageView back;
    /**
     * Shared with adjustmentList; filtersRecyclerview likewise backs filterList.
     */
    public final RecyclerView adjustmentsRecyclerview;
    public final ImageView done;
    /**
     * First of the nine wheels; the assignment chains in the constructor tie each wheel to a dial
     * name, a tool panel name and a knob name.
     */
    public final HorizontalWheelView adjustmentWheel;
    public final HorizontalWheelView brightnessAdjustWheel;
    /**
     * Besides its own name, this TextView is resetButton.
     */
    public final TextView brightnessAdjustWheelValue;
    public final HorizontalWheelView contrastAdjustWheel;
    /**
     * contrastAdjustWheelButton and contrastAdjustWheelValue have no alias, while the icon layout
     * and icon button beside them are transformPanel and transformTabIndicator.
     */
    public final ImageView contrastAdjustWheelButton;
    public final LinearLayout contrastAdjustWheelIconLayout;
    public final ImageView contrastAdjustWheelIconButton;
    public final TextView contrastAdjustWheelValue;
    public final HorizontalWheelView extraAdjustWheel;
    /**
     * panelButton, frame, horizontalFlip, rotate and save are reached only by these names.
     */
    public final ImageView panelButton;
    public final RecyclerView filtersRecyclerview;
    public final RelativeLayout filterWheelLayout;
    public final ImageView filterWheelMarkerButton;
    public final ImageView frame;
    public final ImageView horizontalFlip;
    /**
     * Backs both filterNameText and effectNameText, so setting either text replaces the other.
     */
    public final TextView wheelValueText;
    public final HorizontalWheelView secondaryAdjustWheel;
    /**
     * Also surfaceView and effectView: three names for one GLSurfaceView.
     */
    public final GLSurfaceView glSurfaceView;
    /**
     * UiTaskRunnable sets the decoded bitmap here, and CallbackTask hides it once the GL view
     * draws.
     */
    public final ImageView previewImage;
    public final ImageView rotate;
    public final ImageView save;
    public final HorizontalWheelView saturateAdjustWheel;
    public final HorizontalWheelView temperatureAdjustWheel;
    public final HorizontalWheelView vignetteAdjustWheel;
    public final HorizontalWheelView sharpenAdjustWheel;
    // The app.ui2 editor listeners read the same views under these names: the tab buttons and
    // their markers, the panels, the effect name label, the GL view and the nine wheels in order.
    public final TextView resetButton;
    /**
     * adjustTabIndicator shares its object with done, so hiding the marker also hides that image.
     */
    public final ImageView adjustTabIndicator;
    public final ImageView filterTabIndicator;
    public final ImageView transformTabIndicator;
    public final RelativeLayout filterPanel;
    public final LinearLayout transformPanel;
    public final TextView filterNameText;
    public final TextView effectNameText;
    public final GLSurfaceView surfaceView;
    public final GLSurfaceView effectView;
    public final RecyclerView adjustmentList;
    public final RecyclerView filterList;
    /**
     * Three name sets cover the same nine wheels: adjustmentDial n, toolPanel n-1 and one knob.
     * For example, adjustmentDial4, toolPanel3 and fillLightKnob are all extraAdjustWheel.
     */
    public final HorizontalWheelView adjustmentDial1, adjustmentDial2, adjustmentDial3, adjustmentDial4, adjustmentDial5,
            adjustmentDial6, adjustmentDial7, adjustmentDial8, adjustmentDial9;
    public final HorizontalWheelView toolPanel0, toolPanel1, toolPanel2, toolPanel3, toolPanel4, toolPanel5, toolPanel6,
            toolPanel7, toolPanel8;
    /**
     * The last three knob names sit on different wheels than their names say: sharpenKnob is
     * temperatureAdjustWheel, temperatureKnob is vignetteAdjustWheel, and vignetteKnob is
     * sharpenAdjustWheel.
     */
    public final HorizontalWheelView autofixKnob, brightnessKnob, contrastKnob, fillLightKnob, grainKnob, saturateKnob,
            temperatureKnob, vignetteKnob, sharpenKnob;

    /**
     * Takes 29 views in field order with no checks. Same-type neighbours, such as frame and
     * horizontalFlip or rotate and save, swap silently if passed out of order.
     */
    public EditorBinding(ConstraintLayout root, ImageView back, RecyclerView adjustmentsRecyclerview, ImageView done,
            HorizontalWheelView adjustmentWheel, HorizontalWheelView brightnessAdjustWheel, TextView brightnessAdjustWheelValue,
            HorizontalWheelView contrastAdjustWheel, ImageView contrastAdjustWheelButton, LinearLayout contrastAdjustWheelIconLayout,
            ImageView contrastAdjustWheelIconButton, TextView contrastAdjustWheelValue, HorizontalWheelView extraAdjustWheel,
            ImageView panelButton, RecyclerView filtersRecyclerview, RelativeLayout filterWheelLayout, ImageView filterWheelMarkerButton,
            ImageView frame, ImageView horizontalFlip, TextView wheelValueText, HorizontalWheelView secondaryAdjustWheel,
            GLSurfaceView glSurfaceView, ImageView previewImage, ImageView rotate, ImageView save, HorizontalWheelView saturateAdjustWheel,
            HorizontalWheelView temperatureAdjustWheel, HorizontalWheelView vignetteAdjustWheel, HorizontalWheelView sharpenAdjustWheel) {
        this.root = root;
        this.back = back;
        this.adjustmentsRecyclerview = adjustmentsRecyclerview;
        this.done = done;
        this.adjustmentWheel = adjustmentWheel;
        this.brightnessAdjustWheel = brightnessAdjustWheel;
        this.brightnessAdjustWheelValue = brightnessAdjustWheelValue;
        this.contrastAdjustWheel = contrastAdjustWheel;
        this.contrastAdjustWheelButton = contrastAdjustWheelButton;
        this.contrastAdjustWheelIconLayout = contrastAdjustWheelIconLayout;
        this.contrastAdjustWheelIconButton = contrastAdjustWheelIconButton;
        this.contrastAdjustWheelValue = contrastAdjustWheelValue;
        this.extraAdjustWheel = extraAdjustWheel;
        this.panelButton = panelButton;
        this.filtersRecyclerview = filtersRecyclerview;
        this.filterWheelLayout = filterWheelLayout;
        this.filterWheelMarkerButton = filterWheelMarkerButton;
        this.frame = frame;
        this.horizontalFlip = horizontalFlip;
        this.wheelValueText = wheelValueText;
        this.secondaryAdjustWheel = secondaryAdjustWheel;
        this.glSurfaceView = glSurfaceView;
        this.previewImage = previewImage;
        this.rotate = rotate;
        this.save = save;
        this.saturateAdjustWheel = saturateAdjustWheel;
        this.temperatureAdjustWheel = temperatureAdjustWheel;
        this.vignetteAdjustWheel = vignetteAdjustWheel;
        this.sharpenAdjustWheel = sharpenAdjustWheel;
        // Aliases are assigned after the positional fields, as plain reference copies.
        resetButton = brightnessAdjustWheelValue;
        adjustTabIndicator = done;
        filterTabIndicator = filterWheelMarkerButton;
        transformTabIndicator = contrastAdjustWheelIconButton;
        filterPanel = filterWheelLayout;
        transformPanel = contrastAdjustWheelIconLayout;
        // Both label names get wheelValueText, so the filter name and the effect name cannot be
        // shown at once.
        filterNameText = wheelValueText;
        effectNameText = wheelValueText;
        surfaceView = glSurfaceView;
        effectView = glSurfaceView;
        adjustmentList = adjustmentsRecyclerview;
        filterList = filtersRecyclerview;
        // Chained assignment runs right to left, so all three names receive the wheel itself:
        // autofixKnob, then toolPanel0, then adjustmentDial1 become adjustmentWheel.
        adjustmentDial1 = toolPanel0 = autofixKnob = adjustmentWheel;
        adjustmentDial2 = toolPanel1 = brightnessKnob = brightnessAdjustWheel;
        adjustmentDial3 = toolPanel2 = contrastKnob = contrastAdjustWheel;
        adjustmentDial4 = toolPanel3 = fillLightKnob = extraAdjustWheel;
        adjustmentDial5 = toolPanel4 = grainKnob = secondaryAdjustWheel;
        adjustmentDial6 = toolPanel5 = saturateKnob = saturateAdjustWheel;
        // FilterApplyTask reads the wheel whose listener fired: 6, 7 and 8 are the temperature,
        // vignette and sharpen wheels, which it names after the effects it applies.
        adjustmentDial7 = toolPanel6 = sharpenKnob = temperatureAdjustWheel;
        adjustmentDial8 = toolPanel7 = temperatureKnob = vignetteAdjustWheel;
        adjustmentDial9 = toolPanel8 = vignetteKnob = sharpenAdjustWheel;
    }
}
