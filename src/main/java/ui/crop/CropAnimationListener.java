/*
 * Drives a CropImageView through an animation: while it runs, the view's angle and translateY move
 * linearly from their start values by their deltas, and at the end they snap to the targets and
 * the layout is rebuilt. The animating flag is cleared only after that final layout.
 */
package ui.crop;

import cropanimation.CropAnimatorCallback;

import igallery.launcher.ios.photos.iphotogallery.gallery.simplecrop.CropImageView;

public final class CropAnimationListener implements CropAnimatorCallback {
    public final float deltaX;
    public final float deltaY;
    public final CropImageView cropView;
    public final float startX;
    public final float startY;
    public final float targetAngle;
    public final float targetTranslateY;
    
    public CropAnimationListener(CropImageView cropImageView, float startX, float deltaX, float startY, float deltaY, float targetAngle, float targetTranslateY) {
        cropView = cropImageView;
		this.startX = startX;
		this.deltaX = deltaX;
		this.startY = startY;
		this.deltaY = deltaY;
		this.targetAngle = targetAngle;
		this.targetTranslateY = targetTranslateY;
	}

    @Override
	public final void onAnimationStarted() {
    	cropView.animating = true;
    }
	
    @Override
    public final void onAnimationUpdated(float fraction) {
    	CropImageView cropImageView = cropView;
    	// Linear interpolation, with the X pair driving the angle: startX 0, deltaX 90, fraction
    	// 0.5 gives 45.
    	cropImageView.angle = (deltaX * fraction) + startX;
        cropImageView.translateY = (fraction * deltaY) + startY;
        cropImageView.updateMatrix();
        cropImageView.invalidate();
    }

    @Override
    public final void onAnimationFinished() {
    	CropImageView cropImageView = cropView;
    	// Java % keeps the dividend's sign, so 450 becomes 90 but -90 stays -90.
    	cropImageView.angle = targetAngle % 360.0f;
        cropImageView.translateY = targetTranslateY;
        cropImageView.cachedFrameRect = null;
        cropImageView.setupLayout(cropImageView.viewWidth, cropImageView.viewHeight);
        cropImageView.animating = false;
    }
}
