/*
 * Handles taps on PhotoEditor's tool controls, with one action code per button. Actions 1 to 3
 * show one tab indicator and one panel and hide the others. Action 3 also reloads the oriented
 * bitmap and stores its width in frameCount and its height in viewportWidth, which the flip
 * actions pass to the renderer. Actions 4 to 7 update the editor's shared rotateAngle, flip flags,
 * imageWidth and imageHeight and request a redraw. Action 0 resets whichever of the adjustments or
 * filters lists is open, and the remaining action sets saveRequested.
 */
package app.ui2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.adapter.AdjustmentItemListener;
import app.gallery.adapter.FilterItemListener;
import app.gallery.adapter.MediaAdapter;

import S5.EditorBinding;

import igallery.launcher.ios.photos.iphotogallery.gallery.utils.Utils$Companion$SliderLayoutManager;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.PhotoEditor;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoEditorActionListener implements View.OnClickListener {
    /**
     * Fixed per button and used only to choose the onClick branch.
     */
    public final int action;
    public final PhotoEditor editor;

    public PhotoEditorActionListener(PhotoEditor photoEditor, int i) {
        this.action = i;
        this.editor = photoEditor;
    }

    @Override
    public final void onClick(View view) {
        PhotoEditor photoEditor = this.editor;
        // 0 resets the effect, 1-3 switch the tool tabs, 4-5 flip, 6-7 rotate,
        // any other action sets saveRequested and redraws
        switch (this.action) {
            case 0:
                int i = PhotoEditor.STATE_IDLE;
                Intrinsics.checkNotNullParameter(photoEditor, "this$0");
                // An alpha of 0.3 dims the reset button after a reset.
                photoEditor.getBinding().resetButton.setAlpha(0.3f);
                RecyclerView recyclerView = photoEditor.getBinding().adjustmentsRecyclerview;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "adjustmentsRecyclerview");
                // Visibility 0 is VISIBLE. If the adjustments list is showing, the dials and
                // adjustments list are reset; otherwise the filters list is reset.
                if (recyclerView.getVisibility() == 0) {
                    photoEditor.getBinding().filterNameText.setVisibility(4);
                    // Only dial 1 stays VISIBLE; the others become INVISIBLE (4), which keeps
                    // their layout space, unlike GONE.
                    photoEditor.getBinding().adjustmentDial1.setVisibility(0);
                    photoEditor.getBinding().adjustmentDial2.setVisibility(4);
                    photoEditor.getBinding().adjustmentDial3.setVisibility(4);
                    photoEditor.getBinding().adjustmentDial4.setVisibility(4);
                    photoEditor.getBinding().adjustmentDial5.setVisibility(4);
                    photoEditor.getBinding().adjustmentDial6.setVisibility(4);
                    photoEditor.getBinding().adjustmentDial7.setVisibility(4);
                    photoEditor.getBinding().adjustmentDial8.setVisibility(4);
                    photoEditor.getBinding().adjustmentDial9.setVisibility(4);
                    // Dials return to their rest angles: 1, 5, 6, 7 and 9 to 0 degrees, and 2, 3,
                    // 4 and 8 to 180 degrees.
                    photoEditor.getBinding().adjustmentDial1.setDegreesAngle(0.0d);
                    photoEditor.getBinding().adjustmentDial2.setDegreesAngle(180.0d);
                    photoEditor.getBinding().adjustmentDial3.setDegreesAngle(180.0d);
                    photoEditor.getBinding().adjustmentDial4.setDegreesAngle(180.0d);
                    photoEditor.getBinding().adjustmentDial5.setDegreesAngle(0.0d);
                    photoEditor.getBinding().adjustmentDial6.setDegreesAngle(0.0d);
                    photoEditor.getBinding().adjustmentDial7.setDegreesAngle(0.0d);
                    photoEditor.getBinding().adjustmentDial8.setDegreesAngle(180.0d);
                    photoEditor.getBinding().adjustmentDial9.setDegreesAngle(0.0d);
                    EditorBinding binding = photoEditor.getBinding();
                    RecyclerView recyclerView2 = photoEditor.getBinding().adjustmentsRecyclerview;
                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "adjustmentsRecyclerview");
                    // A new SliderLayoutManager is built, wired to this list and given
                    // ToolVisibilityListener kind 0 before it is installed. Orientation 0 is
                    // horizontal for RecyclerView layout managers.
                    Utils$Companion$SliderLayoutManager sliderLayoutManager = new Utils$Companion$SliderLayoutManager(1);
                    sliderLayoutManager.recyclerView = recyclerView2;
                    sliderLayoutManager.selectionListener = new ToolVisibilityListener(photoEditor, 0);
                    sliderLayoutManager.setOrientation(0);
                    binding.adjustmentsRecyclerview.setLayoutManager(sliderLayoutManager);
                    // The adjustments adapter takes filterIconIds, while the filters adapter below
                    // takes adjustmentIconIds; go by these fields, not their names, when changing
                    // either list.
                    ArrayList arrayList = photoEditor.filterIconIds;
                    photoEditor.adjustmentsAdapter = new MediaAdapter((Activity) photoEditor, arrayList, (AdjustmentItemListener) photoEditor);
                    photoEditor.getBinding().adjustmentsRecyclerview.setAdapter(photoEditor.adjustmentsAdapter);
                    // Installing a new adapter and scrolling to position 0 puts the list back at
                    // its first item.
                    photoEditor.getBinding().adjustmentsRecyclerview.scrollToPosition(0);
                } else {
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    photoEditor.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    // Equal side padding lets the first and last items reach the middle of the
                    // screen. On a 1080 px wide display, if dpToPx(30) returns 90, the padding is
                    // 540 - 90 = 450 px on each side.
                    int dpToPx = (displayMetrics.widthPixels / 2) - photoEditor.dpToPx(30);
                    photoEditor.getBinding().filtersRecyclerview.setPadding(dpToPx, 0, dpToPx, 0);
                    photoEditor.getBinding().filterNameText.setVisibility(0);
                    photoEditor.getBinding().adjustmentDial1.setVisibility(4);
                    photoEditor.getBinding().adjustmentDial2.setVisibility(4);
                    photoEditor.getBinding().adjustmentDial3.setVisibility(4);
                    photoEditor.getBinding().adjustmentDial4.setVisibility(4);
                    photoEditor.getBinding().adjustmentDial5.setVisibility(4);
                    photoEditor.getBinding().adjustmentDial6.setVisibility(4);
                    photoEditor.getBinding().adjustmentDial7.setVisibility(4);
                    photoEditor.getBinding().adjustmentDial8.setVisibility(4);
                    photoEditor.getBinding().adjustmentDial9.setVisibility(4);
                    EditorBinding binding3 = photoEditor.getBinding();
                    RecyclerView recyclerView3 = photoEditor.getBinding().filtersRecyclerview;
                    Intrinsics.checkNotNullExpressionValue(recyclerView3, "filtersRecyclerview");
                    Utils$Companion$SliderLayoutManager sliderLayoutManager2 = new Utils$Companion$SliderLayoutManager(1);
                    sliderLayoutManager2.recyclerView = recyclerView3;
                    // The filters list gets FilterLabelListener kind 0 as its selection callback,
                    // in place of the ToolVisibilityListener used for adjustments.
                    sliderLayoutManager2.selectionListener = new FilterLabelListener(photoEditor, 0);
                    sliderLayoutManager2.setOrientation(0);
                    binding3.filtersRecyclerview.setLayoutManager(sliderLayoutManager2);
                    ArrayList arrayList2 = photoEditor.adjustmentIconIds;
                    photoEditor.filtersAdapter = new MediaAdapter((Activity) photoEditor, arrayList2, (FilterItemListener) photoEditor);
                    photoEditor.getBinding().filtersRecyclerview.setAdapter(photoEditor.filtersAdapter);
                    photoEditor.getBinding().filtersRecyclerview.scrollToPosition(0);
                    // The label is reset to "none", the same value currentEffectName gets below.
                    photoEditor.getBinding().filterNameText.setText("none");
                }
                // Both reset branches end here with a redraw request and the effect name set back
                // to "none".
                photoEditor.getBinding().glSurfaceView.requestRender();
                photoEditor.currentEffectName = "none";
                return;
            case 1:
                Intrinsics.checkNotNullParameter(photoEditor, "this$0");
                // Each tab action leaves exactly one indicator and one panel VISIBLE (0) and the
                // rest INVISIBLE (4). The adjust tab also shows dial 1 again, as the reset in
                // action 0 does.
                photoEditor.getBinding().adjustTabIndicator.setVisibility(0);
                photoEditor.getBinding().filterTabIndicator.setVisibility(4);
                photoEditor.getBinding().transformTabIndicator.setVisibility(4);
                photoEditor.getBinding().adjustmentsRecyclerview.setVisibility(0);
                photoEditor.getBinding().filterPanel.setVisibility(4);
                photoEditor.getBinding().transformPanel.setVisibility(4);
                photoEditor.getBinding().filterNameText.setVisibility(4);
                photoEditor.getBinding().adjustmentDial1.setVisibility(0);
                photoEditor.getBinding().adjustmentDial2.setVisibility(4);
                photoEditor.getBinding().adjustmentDial3.setVisibility(4);
                photoEditor.getBinding().adjustmentDial4.setVisibility(4);
                photoEditor.getBinding().adjustmentDial5.setVisibility(4);
                photoEditor.getBinding().adjustmentDial6.setVisibility(4);
                photoEditor.getBinding().adjustmentDial7.setVisibility(4);
                photoEditor.getBinding().adjustmentDial8.setVisibility(4);
                photoEditor.getBinding().adjustmentDial9.setVisibility(4);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(photoEditor, "this$0");
                // The filter tab shows filterPanel and the filter name label, and hides every
                // dial.
                photoEditor.getBinding().adjustTabIndicator.setVisibility(4);
                photoEditor.getBinding().filterTabIndicator.setVisibility(0);
                photoEditor.getBinding().transformTabIndicator.setVisibility(4);
                photoEditor.getBinding().adjustmentsRecyclerview.setVisibility(4);
                photoEditor.getBinding().filterPanel.setVisibility(0);
                photoEditor.getBinding().transformPanel.setVisibility(4);
                photoEditor.getBinding().filterNameText.setVisibility(0);
                photoEditor.getBinding().adjustmentDial1.setVisibility(4);
                photoEditor.getBinding().adjustmentDial2.setVisibility(4);
                photoEditor.getBinding().adjustmentDial3.setVisibility(4);
                photoEditor.getBinding().adjustmentDial4.setVisibility(4);
                photoEditor.getBinding().adjustmentDial5.setVisibility(4);
                photoEditor.getBinding().adjustmentDial6.setVisibility(4);
                photoEditor.getBinding().adjustmentDial7.setVisibility(4);
                photoEditor.getBinding().adjustmentDial8.setVisibility(4);
                photoEditor.getBinding().adjustmentDial9.setVisibility(4);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(photoEditor, "this$0");
                // The transform tab shows transformPanel and hides every dial and the filter
                // label.
                photoEditor.getBinding().adjustTabIndicator.setVisibility(4);
                photoEditor.getBinding().filterTabIndicator.setVisibility(4);
                photoEditor.getBinding().transformTabIndicator.setVisibility(0);
                photoEditor.getBinding().adjustmentsRecyclerview.setVisibility(4);
                photoEditor.getBinding().filterPanel.setVisibility(4);
                photoEditor.getBinding().transformPanel.setVisibility(0);
                photoEditor.getBinding().filterNameText.setVisibility(4);
                photoEditor.getBinding().adjustmentDial1.setVisibility(4);
                photoEditor.getBinding().adjustmentDial2.setVisibility(4);
                photoEditor.getBinding().adjustmentDial3.setVisibility(4);
                photoEditor.getBinding().adjustmentDial4.setVisibility(4);
                photoEditor.getBinding().adjustmentDial5.setVisibility(4);
                photoEditor.getBinding().adjustmentDial6.setVisibility(4);
                photoEditor.getBinding().adjustmentDial7.setVisibility(4);
                photoEditor.getBinding().adjustmentDial8.setVisibility(4);
                photoEditor.getBinding().adjustmentDial9.setVisibility(4);
                // The bitmap is reloaded from imagePath each time this tab opens, and checkNotNull
                // throws if loadOrientedBitmap returns null. A 4000x3000 photo gives frameCount
                // 4000 and viewportWidth 3000.
                Bitmap bitmapLoadOrientedBitmap = PhotoEditor.loadOrientedBitmap(photoEditor.imagePath);
                Intrinsics.checkNotNull(bitmapLoadOrientedBitmap);
                photoEditor.cachedBitmap = bitmapLoadOrientedBitmap;
                photoEditor.frameCount = bitmapLoadOrientedBitmap.getWidth();
                Bitmap bitmap2 = photoEditor.cachedBitmap;
                Intrinsics.checkNotNull(bitmap2);
                photoEditor.viewportWidth = bitmap2.getHeight();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(photoEditor, "this$0");
                // When the image is rotated, the flip first sets rotateAngle back to 0 and
                // restores imageWidth and imageHeight from frameCount and viewportWidth. Example:
                // with a 4000x3000 record and one rotate that left the image at 3000x4000,
                // imageWidth becomes 4000 and imageHeight 3000 again.
                if (photoEditor.rotateAngle != 0) {
                    photoEditor.rotateAngle = 0;
                    photoEditor.getBinding().glSurfaceView.requestRender();
                    photoEditor.currentEffectName = "rotate";
                    int i6 = photoEditor.viewportWidth;
                    photoEditor.imageHeight = i6;
                    int i7 = photoEditor.frameCount;
                    photoEditor.imageWidth = i7;
                    photoEditor.renderer.setImageSize(i7, i6);
                    // This branch requests two redraws, one before and one after the renderer gets
                    // the restored size, and the effect name moves from rotate to flipvert.
                    photoEditor.getBinding().glSurfaceView.requestRender();
                    photoEditor.currentEffectName = "flipvert";
                    // The flag toggles, so two taps cancel out.
                    photoEditor.flipVertical = !photoEditor.flipVertical;
                    return;
                }
                // Without rotation only flipVertical toggles and the renderer is set to the
                // recorded bitmap size; imageWidth and imageHeight are left unchanged.
                photoEditor.getBinding().glSurfaceView.requestRender();
                photoEditor.currentEffectName = "flipvert";
                photoEditor.flipVertical = !photoEditor.flipVertical;
                photoEditor.renderer.setImageSize(photoEditor.frameCount, photoEditor.viewportWidth);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(photoEditor, "this$0");
                // Works like the vertical flip but toggles flipHorizontal and names the effect
                // fliphor.
                if (photoEditor.rotateAngle != 0) {
                    photoEditor.rotateAngle = 0;
                    photoEditor.getBinding().glSurfaceView.requestRender();
                    photoEditor.currentEffectName = "rotate";
                    int i9 = photoEditor.viewportWidth;
                    photoEditor.imageHeight = i9;
                    int i10 = photoEditor.frameCount;
                    photoEditor.imageWidth = i10;
                    photoEditor.renderer.setImageSize(i10, i9);
                    photoEditor.getBinding().glSurfaceView.requestRender();
                    photoEditor.currentEffectName = "fliphor";
                    photoEditor.flipHorizontal = !photoEditor.flipHorizontal;
                    return;
                }
                // As in the unrotated vertical flip, imageWidth and imageHeight stay unchanged and
                // the renderer is set to frameCount by viewportWidth.
                photoEditor.getBinding().glSurfaceView.requestRender();
                photoEditor.currentEffectName = "fliphor";
                photoEditor.flipHorizontal = !photoEditor.flipHorizontal;
                photoEditor.renderer.setImageSize(photoEditor.frameCount, photoEditor.viewportWidth);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(photoEditor, "this$0");
                // rotateAngle is not wrapped, so repeated taps give -90, -180, -270, -360 and
                // onward. Width and height swap on each tap, so 4000x3000 becomes 3000x4000.
                photoEditor.rotateAngle -= 90;
                photoEditor.getBinding().glSurfaceView.requestRender();
                photoEditor.currentEffectName = "rotate";
                int i12 = photoEditor.imageWidth;
                int i13 = photoEditor.imageHeight;
                photoEditor.imageWidth = i13;
                photoEditor.imageHeight = i12;
                // The renderer gets the swapped pair, width first, keeping it in step with
                // imageWidth and imageHeight.
                photoEditor.renderer.setImageSize(i13, i12);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(photoEditor, "this$0");
                // Works like the other rotate action but adds 90, so one tap of each returns
                // rotateAngle to its start, and the two swaps restore the size.
                photoEditor.rotateAngle += 90;
                photoEditor.getBinding().glSurfaceView.requestRender();
                photoEditor.currentEffectName = "rotate";
                int i15 = photoEditor.imageWidth;
                int i16 = photoEditor.imageHeight;
                photoEditor.imageWidth = i16;
                photoEditor.imageHeight = i15;
                photoEditor.renderer.setImageSize(i16, i15);
                return;
            default:
                Intrinsics.checkNotNullParameter(photoEditor, "this$0");
                // saveRequested is set before the redraw request, and this method never clears it.
                photoEditor.saveRequested = true;
                photoEditor.getBinding().glSurfaceView.requestRender();
                return;
        }
    }
}
