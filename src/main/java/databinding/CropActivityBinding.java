/*
 * Holds the crop screen's views in final fields that the constructor sets once. One TextView is
 * kept per crop choice (16:9, 3:4, 4:3, 9:16, circle, circle-square, custom, fit-image, free and
 * square), next to the crop view itself and the header. The constructor stores what it is given
 * and checks nothing.
 */
package databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import igallery.launcher.ios.photos.iphotogallery.gallery.simplecrop.CropImageView;

/**
 * View binding of layout crop_activity (CropActivity, which looks the views up itself): the crop
 * view, the close, mode and save buttons, and one label per crop mode.
 */
public final class CropActivityBinding {
    public final ConstraintLayout rootView;
    public final ImageView crop2Image;
    public final TextView ratio16x9Text;
    public final TextView ratio3x4Text;
    public final TextView ratio4x3Text;
    public final TextView ratio9x16Text;
    public final TextView circleText;
    public final TextView circleSquareText;
    public final TextView customModeText;
    public final TextView actionText;
    public final TextView fitImageText;
    public final TextView freeText;
    /**
     * The only field of the app's own view class; the rest are stock widgets.
     */
    public final CropImageView cropImageView;
    public final TextView squareText;
    public final RelativeLayout headerCropImage;
    public final ImageView x2Image;
    public final ImageView xy2Image;

    /**
     * Seventeen arguments, eleven of them TextViews in a row, so the argument order is what ties
     * each label to its field. Passing ratio3x4Text where ratio4x3Text belongs compiles and swaps
     * the two labels.
     */
    public CropActivityBinding(ConstraintLayout rootView, ImageView crop2Image, TextView ratio16x9Text, TextView ratio3x4Text,
            TextView ratio4x3Text, TextView ratio9x16Text, TextView circleText, TextView circleSquareText, TextView customModeText,
            TextView actionText, TextView fitImageText, TextView freeText, CropImageView cropImageView, TextView squareText,
            RelativeLayout headerCropImage, ImageView x2Image, ImageView xy2Image) {
        this.rootView = rootView;
        this.crop2Image = crop2Image;
        this.ratio16x9Text = ratio16x9Text;
        this.ratio3x4Text = ratio3x4Text;
        this.ratio4x3Text = ratio4x3Text;
        this.ratio9x16Text = ratio9x16Text;
        this.circleText = circleText;
        this.circleSquareText = circleSquareText;
        this.customModeText = customModeText;
        this.actionText = actionText;
        this.fitImageText = fitImageText;
        this.freeText = freeText;
        this.cropImageView = cropImageView;
        this.squareText = squareText;
        this.headerCropImage = headerCropImage;
        this.x2Image = x2Image;
        this.xy2Image = xy2Image;
    }
}
