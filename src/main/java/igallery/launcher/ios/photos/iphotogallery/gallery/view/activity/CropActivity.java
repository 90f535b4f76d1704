/*
 * Shows a crop screen for one image file. onCreate inflates the layout, confirms that every
 * required child view exists, and wraps the views in a binding. It then reads the image path and
 * name from the launching intent and queues a background task that loads the file into the crop
 * view. onClick1 later switches the crop view's mode based on which option view was tapped. It
 * also recolours the option labels so the chosen one uses txt_clr and the others use skip_txt_clr.
 * Every view access after onCreate goes through getBinding, which fails loudly if the binding was
 * never assigned.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.view.activity;

import app.ads.internal.ImageLoadTask;

import androidx.viewbinding.ViewBindings;

import databinding.CropActivityBinding;

import igallery.launcher.ios.photos.iphotogallery.R;

import callbacks.ImageLoadCallback;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui2.HeaderInsetListener;
import app.ui2.CropActionListener;

import igallery.launcher.ios.photos.iphotogallery.gallery.simplecrop.CropImageView;

import java.io.File;

import ui.crop.CropMode;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds its state in public fields. They get default values at construction and real values in
 * onCreate, so code that reads them must run after onCreate has completed.
 */
public final class CropActivity extends BaseActivity {
    public final String tag;
    /**
     * Stays null until onCreate has found all required views. Read it through getBinding, which
     * throws instead of returning null.
     */
    public CropActivityBinding binding;
    /**
     * Starts as an empty string so it is never null before onCreate. onCreate replaces it with the
     * "image" intent extra and throws if that extra is absent.
     */
    public String imagePath;
    /**
     * Same lifecycle as imagePath, but filled from the "name" extra, which is also required.
     */
    public String imageName;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Gives the string fields non-null starting values. The binding is left null until onCreate.
     */
    public CropActivity() {
        tag = "CropImageActivity";
        imagePath = "";
        imageName = "";
    }

    /**
     * Returns the binding when it has been assigned. Otherwise the Kotlin runtime helper throws
     * UninitializedPropertyAccessException naming "binding". The helper always throws, so the
     * trailing throw null is never reached; it only lets the method end without a return value.
     */
    public final CropActivityBinding getBinding() {
        CropActivityBinding cropActivityBinding = this.binding;
        if (cropActivityBinding != null)
            return cropActivityBinding;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflates with no parent and attachToRoot false. The root is attached to the window only
        // later, by setContentView.
        View layoutInflater = getLayoutInflater().inflate(R.layout.crop_activity, null, false);
        // Holds the id of the view currently being looked up. If any lookup returns null, the
        // nested checks fall through to the end of the method, where this id names the missing
        // view in the exception.
        int i = R.id.crop_2;
        // Each lookup is nested inside the previous success, so the first missing id stops the
        // chain. When several ids are missing, the lookup order decides which one gets reported.
        ImageView crop = (ImageView) ViewBindings.findChildViewById(layoutInflater, R.id.crop_2);
        if (crop != null) {
            i = R.id.custom;
            TextView custom = (TextView) ViewBindings.findChildViewById(layoutInflater, R.id.custom);
            if (custom != null) {
                i = R.id.customimg;
                TextView customImg = (TextView) ViewBindings.findChildViewById(layoutInflater, R.id.customimg);
                if (customImg != null) {
                    i = R.id.customtext;
                    TextView customText = (TextView) ViewBindings.findChildViewById(layoutInflater, R.id.customtext);
                    if (customText != null) {
                        i = R.id.face;
                        TextView customFace = (TextView) ViewBindings.findChildViewById(layoutInflater, R.id.face);
                        if (customFace != null) {
                            i = R.id.face2;
                            RelativeLayout face2 = (RelativeLayout) ViewBindings.findChildViewById(layoutInflater, R.id.face2);
                            if (face2 != null) {
                                i = R.id.facefront;
                                TextView facefront = (TextView) ViewBindings.findChildViewById(layoutInflater, R.id.facefront);
                                if (facefront != null) {
                                    i = R.id.facerear;
                                    TextView facerear = (TextView) ViewBindings.findChildViewById(layoutInflater, R.id.facerear);
                                    if (facerear != null) {
                                        i = R.id.facvintagee;
                                        TextView facvintagee = (TextView) ViewBindings.findChildViewById(layoutInflater, R.id.facvintagee);
                                        if (facvintagee != null) {
                                            i = R.id.fat;
                                            TextView fat = (TextView) ViewBindings.findChildViewById(layoutInflater, R.id.fat);
                                            if (fat != null) {
                                                i = R.id.fits;
                                                TextView fits = (TextView) ViewBindings.findChildViewById(layoutInflater, R.id.fits);
                                                if (fits != null) {
                                                    i = R.id.free;
                                                    TextView free = (TextView) ViewBindings.findChildViewById(layoutInflater, R.id.free);
                                                    if (free != null) {
                                                        i = R.id.img_crop;
                                                        CropImageView imgCrop = (CropImageView) ViewBindings.findChildViewById(layoutInflater, R.id.img_crop);
                                                        if (imgCrop != null) {
                                                            i = R.id.square;
                                                            TextView square = (TextView) ViewBindings.findChildViewById(layoutInflater, R.id.square);
                                                            if (square != null) {
                                                                i = R.id.topview;
                                                                RelativeLayout topview = (RelativeLayout) ViewBindings.findChildViewById(layoutInflater, R.id.topview);
                                                                if (topview != null) {
                                                                    i = R.id.topview2;
                                                                    HorizontalScrollView topview2 = (HorizontalScrollView) ViewBindings.findChildViewById(layoutInflater, R.id.topview2);
                                                                    if (topview2 != null) {
                                                                        i = R.id.topviews;
                                                                        LinearLayout topviews = (LinearLayout) ViewBindings.findChildViewById(layoutInflater, R.id.topviews);
                                                                        if (topviews != null) {
                                                                            i = R.id.wrap_content;
                                                                            RelativeLayout wrapContent = (RelativeLayout) ViewBindings.findChildViewById(layoutInflater, R.id.wrap_content);
                                                                            if (wrapContent != null) {
                                                                                i = R.id.x_2;
                                                                                ImageView crop2 = (ImageView) ViewBindings.findChildViewById(layoutInflater, R.id.x_2);
                                                                                if (crop2 != null) {
                                                                                    i = R.id.xy_2;
                                                                                    ImageView xy2 = (ImageView) ViewBindings.findChildViewById(layoutInflater, R.id.xy_2);
                                                                                    if (xy2 != null) {
                                                                                        // Builds the binding from the root cast to
                                                                                        // ConstraintLayout, so the layout's root must be
                                                                                        // that type or the cast throws. The binding has to
                                                                                        // be assigned before the getBinding calls below,
                                                                                        // which would otherwise throw.
                                                                                        this.binding = new CropActivityBinding((ConstraintLayout) layoutInflater, crop, custom, customImg, customText, customFace, facefront,
                                                                                                facerear, facvintagee, fat, fits, free, imgCrop, square, topview, crop2, xy2);
                                                                                        // Attaches the root held by the binding, so the
                                                                                        // views the binding exposes are the ones on screen.
                                                                                        setContentView((ConstraintLayout) getBinding().rootView);
                                                                                        // Installs the insets listener on the root so window
                                                                                        // insets reach the activity through
                                                                                        // HeaderInsetListener, created with this activity
                                                                                        // and the value 2.
                                                                                        getBinding().rootView.setOnApplyWindowInsetsListener(new HeaderInsetListener(this, 2));
                                                                                        // Sets the starting state: the free label uses the
                                                                                        // highlight colour and the crop view uses FREE mode,
                                                                                        // matching each other before any tap.
                                                                                        getBinding().freeText.setTextColor(getResources().getColor(R.color.txt_clr));
                                                                                        (getBinding().cropImageView).setCropMode(CropMode.FREE);
                                                                                        // getStringExtra returns null when the extra is
                                                                                        // missing, and checkNotNull then throws. The
                                                                                        // activity therefore cannot start without both the
                                                                                        // "image" and "name" extras.
                                                                                        imagePath = getIntent().getStringExtra("image");
                                                                                        Intrinsics.checkNotNull(imagePath);
                                                                                        imageName = getIntent().getStringExtra("name");
                                                                                        Intrinsics.checkNotNull(imageName);
                                                                                        // The three image views and, further down, the
                                                                                        // action text all use CropActionListener. Each
                                                                                        // instance gets this activity plus a distinct number
                                                                                        // from 0 to 3, which tells the listeners apart.
                                                                                        getBinding().crop2Image.setOnClickListener(new CropActionListener(this, 0));
                                                                                        (getBinding().x2Image).setOnClickListener(new CropActionListener(this, 1));
                                                                                        (getBinding().xy2Image).setOnClickListener(new CropActionListener(this, 2));
                                                                                        // load the picked image into the crop view in the background
                                                                                        Uri uri = Uri.fromFile(new File(imagePath));
                                                                                        CropImageView cropImageView = getBinding().cropImageView;
                                                                                        ImageLoadCallback callback = new ImageLoadCallback(6);
                                                                                        // The initial frame scale is set before the load
                                                                                        // task is queued, so the value is already in place
                                                                                        // whenever the task runs.
                                                                                        cropImageView.setInitialFrameScale(0.0F);
                                                                                        // The load runs on the crop view's own executor, so
                                                                                        // onCreate returns without waiting for the image.
                                                                                        // The image appears in the view once the task
                                                                                        // finishes.
                                                                                        cropImageView.executor.submit(new ImageLoadTask(cropImageView, uri, callback));
                                                                                        (getBinding().actionText).setOnClickListener(new CropActionListener(this, 3));
                                                                                        // Returning here skips the exception at the end,
                                                                                        // which is reachable only when a lookup failed.
                                                                                        return;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id in i into its full package:type/entry name. The
        // message then names the view the layout lacks instead of showing a bare integer.
        String resourceName = layoutInflater.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Chooses a crop mode from the tapped view's id. The ids do not match the mode names, so read
     * the mapping from the branches: free to FREE, square to SQUARE, fits to FIT_IMAGE, custom to
     * RATIO_16_9, face to RATIO_9_16, customtext to RATIO_4_3, customimg to RATIO_3_4, facvintagee
     * to CUSTOM, facerear to CIRCLE_SQUARE, and facefront to CIRCLE. Any other id returns with
     * nothing changed.
     */
    public final void onClick1(View view) {
        // switch the crop mode and highlight the chosen option
        if (view.getId() == R.id.free) {
            // This branch only changes the mode. The only label it touches is circleSquareText,
            // through the shared reset after the if-chain.
            getBinding().cropImageView.setCropMode(CropMode.FREE);
        } else {
            if (view.getId() == R.id.square) {
                // Every branch from here on sets the mode first, then paints the same nine option
                // labels. The chosen label gets txt_clr and the other eight get skip_txt_clr, so
                // at most one of those labels is highlighted afterwards.
                getBinding().cropImageView.setCropMode(CropMode.SQUARE);
                getBinding().fitImageText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().ratio4x3Text.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().ratio3x4Text.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().squareText.setTextColor(getResources().getColor(R.color.txt_clr));
                getBinding().ratio16x9Text.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().ratio9x16Text.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().freeText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().customModeText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().circleText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
            } else if (view.getId() == R.id.fits) {
                // FIT_IMAGE is paired with fitImageText as the highlighted label.
                getBinding().cropImageView.setCropMode(CropMode.FIT_IMAGE);
                getBinding().fitImageText.setTextColor(getResources().getColor(R.color.txt_clr));
                getBinding().ratio4x3Text.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().ratio3x4Text.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().squareText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().ratio16x9Text.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().ratio9x16Text.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().freeText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().customModeText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().circleText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
            } else if (view.getId() == R.id.custom) {
                // The custom id selects RATIO_16_9, so ratio16x9Text is the label highlighted
                // here.
                getBinding().cropImageView.setCropMode(CropMode.RATIO_16_9);
                getBinding().fitImageText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().ratio4x3Text.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().ratio3x4Text.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().squareText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().ratio16x9Text.setTextColor(getResources().getColor(R.color.txt_clr));
                getBinding().ratio9x16Text.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().freeText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().customModeText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().circleText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
            } else if (view.getId() == R.id.face) {
                // The face id selects RATIO_9_16, so ratio9x16Text is the label highlighted here.
                getBinding().cropImageView.setCropMode(CropMode.RATIO_9_16);
                getBinding().fitImageText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().ratio4x3Text.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().ratio3x4Text.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().squareText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().ratio16x9Text.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().ratio9x16Text.setTextColor(getResources().getColor(R.color.txt_clr));
                getBinding().freeText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().customModeText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().circleText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
            } else if (view.getId() == R.id.customtext) {
                // The customtext id selects RATIO_4_3, so ratio4x3Text is the label highlighted
                // here.
                getBinding().cropImageView.setCropMode(CropMode.RATIO_4_3);
                getBinding().fitImageText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().ratio4x3Text.setTextColor(getResources().getColor(R.color.txt_clr));
                getBinding().ratio3x4Text.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().squareText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().ratio16x9Text.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().ratio9x16Text.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().freeText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().customModeText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().circleText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
            } else if (view.getId() == R.id.customimg) {
                // The customimg id selects RATIO_3_4, so ratio3x4Text is the label highlighted
                // here.
                getBinding().cropImageView.setCropMode(CropMode.RATIO_3_4);
                getBinding().fitImageText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().ratio4x3Text.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().ratio3x4Text.setTextColor(getResources().getColor(R.color.txt_clr));
                getBinding().squareText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().ratio16x9Text.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().ratio9x16Text.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().freeText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().customModeText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().circleText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
            } else if (view.getId() == R.id.facvintagee) {
                // The facvintagee id selects CUSTOM, so customModeText is the label highlighted
                // here.
                getBinding().cropImageView.setCropMode(CropMode.CUSTOM);
                getBinding().fitImageText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().ratio4x3Text.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().ratio3x4Text.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().squareText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().ratio16x9Text.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().ratio9x16Text.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().freeText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().customModeText.setTextColor(getResources().getColor(R.color.txt_clr));
                getBinding().circleText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
            } else if (view.getId() == R.id.facerear) {
                // The facerear id selects CIRCLE_SQUARE. After dimming the nine shared labels,
                // this branch highlights circleSquareText, a tenth label the other branches only
                // reach through the reset at the end.
                getBinding().cropImageView.setCropMode(CropMode.CIRCLE_SQUARE);
                getBinding().fitImageText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().ratio4x3Text.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().ratio3x4Text.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().squareText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().ratio16x9Text.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().ratio9x16Text.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().freeText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().customModeText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().circleText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().circleSquareText.setTextColor(getResources().getColor(R.color.txt_clr));
                // Returns early so the shared reset below does not dim the label this branch just
                // highlighted.
                return;
            } else if (view.getId() == R.id.facefront) {
                // The facefront id selects CIRCLE, so circleText is the label highlighted here.
                getBinding().cropImageView.setCropMode(CropMode.CIRCLE);
                getBinding().fitImageText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().ratio4x3Text.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().ratio3x4Text.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().squareText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().ratio16x9Text.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().ratio9x16Text.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().freeText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().customModeText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
                getBinding().circleText.setTextColor(getResources().getColor(R.color.txt_clr));
            } else {
                // Unknown ids leave both the mode and every label colour unchanged.
                return;
            }
        }
        // Reached by every branch except facerear and unknown ids. It dims circleSquareText, which
        // those branches do not paint. For example, tapping square after circle-square leaves
        // squareText highlighted and circleSquareText dimmed.
        getBinding().circleSquareText.setTextColor(getResources().getColor(R.color.skip_txt_clr));
    }
}
