/*
 * Shows the images from the "selectedImages" intent extra in a paging carousel alongside a quality
 * slider. onCreate inflates and checks the layout, builds an ObjectHolder binding, and hands the
 * images to a DuplicateAdapter on a ViewPager2 styled with margins and a scale-out effect. The
 * slider and share button get listeners that receive this activity, and the button listener also
 * gets the image list. Pressing back always opens MainActivity and closes this screen.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.view.activity;

import functions.FileFilterFunction;

import tasks.CallbackTask;

import holders.ObjectHolder;

import androidx.viewbinding.ViewBindings;

import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.ui2.ScaleOutPageTransformer;

import app.ui2.ActionClickListener;

import app.gallery.adapter.DuplicateAdapter;

import igallery.launcher.ios.photos.iphotogallery.R;
import igallery.launcher.ios.photos.iphotogallery.gallery.utils.SeekBarWithText;

import java.util.ArrayList;

import ui.layout.LayoutDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class CompressActivity extends BaseActivity {

    public ObjectHolder binding;

    /**
     * Starts at 75 from the constructor, and the slider is initialised from it in onCreate.
     */
    public int quality;

    public final Handler handler = new Handler();

    public final CallbackTask hideRunnable = new CallbackTask(this, 7);

    public static final int DEFAULT_INDEX = 0;

    public CompressActivity() {
        super();
        this.quality = 75;
    }

    /**
     * Throws instead of returning null if it is read before onCreate assigns the binding.
     */
    public final ObjectHolder getBinding() {
        ObjectHolder binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = this.getLayoutInflater().inflate(R.layout.activity_compress, null, false);

        // id tracks the view being looked up, so the exception names the first one that is
        // missing.
        int id;
        id = R.id.bottomSheet;
        if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.bottomSheet) != null) {
            id = R.id.previewContainer;
            RelativeLayout previewContainer = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.previewContainer);
            if (previewContainer != null) {
                id = R.id.privacyLayout;
                if ((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.privacyLayout) != null) {
                    id = R.id.privacyText;
                    // Kept as a plain View because only its presence and reference are needed for
                    // the binding.
                    View privacyText = ViewBindings.findChildViewById(inflate, R.id.privacyText);
                    if (privacyText != null) {
                        id = 2131296694;
                        // This view is referenced by raw id and is only checked for presence.
                        if ((RelativeLayout) ViewBindings.findChildViewById(inflate, 2131296694) != null) {
                            id = R.id.seekBar;
                            SeekBarWithText seekBar = (SeekBarWithText) ViewBindings.findChildViewById(inflate, R.id.seekBar);
                            if (seekBar != null) {
                                id = R.id.viewpager;
                                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.viewpager);
                                if (viewPager != null) {
                                    this.binding = new ObjectHolder((ConstraintLayout) inflate, previewContainer, privacyText,
                                            seekBar, viewPager, 5);
                                    this.setContentView((ConstraintLayout) this.getBinding().root);
                                    // The screen cannot work without the extra; if it is absent,
                                    // checkNotNull throws here.
                                    ArrayList selectedImages = this.getIntent().getParcelableArrayListExtra("selectedImages");
                                    Intrinsics.checkNotNull(selectedImages);
                                    ObjectHolder holder = this.getBinding();
                                    // The pager is passed to the adapter as well as receiving it.
                                    ViewPager2 pager = (ViewPager2) this.getBinding().viewPager;
                                    Intrinsics.checkNotNullExpressionValue(pager, "viewpager");
                                    ((ViewPager2) holder.viewPager).setAdapter(
                                            new DuplicateAdapter(selectedImages, pager, this));
                                    ((ViewPager2) this.getBinding().viewPager).setClipToPadding(false);
                                    ((ViewPager2) this.getBinding().viewPager).setClipChildren(false);
                                    ((ViewPager2) this.getBinding().viewPager).setOffscreenPageLimit(4);
                                    ((ViewPager2) this.getBinding().viewPager).getChildAt(0).setOverScrollMode(2);
                                    // The transformers run in the order they were added: a
                                    // 40-pixel page margin first, then the scale-out. Together
                                    // with disabled clipping and an offscreen limit of 4,
                                    // neighbouring pages stay visible at the sides.
                                    CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
                                    MarginPageTransformer spacingTransformer = new MarginPageTransformer(40);
                                    compositePageTransformer.addTransformer(spacingTransformer);
                                    compositePageTransformer.addTransformer(new ScaleOutPageTransformer());
                                    ((ViewPager2) this.getBinding().viewPager).setPageTransformer(compositePageTransformer);
                                    ((ViewPager2) this.getBinding().viewPager).registerOnPageChangeCallback(new LayoutDispatcher(this, 2));
                                    ((SeekBarWithText) this.getBinding().seekBar).setProgress((float) this.quality);
                                    ((SeekBarWithText) this.getBinding().seekBar)
                                            .setProgressChangeListener(new FileFilterFunction(this, 4));
                                    ((RelativeLayout) this.getBinding().shareButton).setOnClickListener(new ActionClickListener(this, 0, selectedImages));
                                    // Returning here skips the exception, which is reached only
                                    // when a required view is missing.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so back always starts MainActivity and then finishes this screen
        // instead of returning to whichever activity opened it.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
