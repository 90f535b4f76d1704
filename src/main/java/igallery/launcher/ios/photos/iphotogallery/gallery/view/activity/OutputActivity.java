/*
 * Shows a produced image from the "output_img" extra. onCreate requires five views, builds the
 * binding, and loads the image into the preview with Glide: a small thumbnail first, then the full
 * image centre-cropped. It then gives the close button a ViewClickHandler and the share button an
 * ActionClickListener that holds the same path holder.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.view.activity;

import P6.k_2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.ui2.ActionClickListener;
import app.ui2.ViewClickHandler;

import kotlin.jvm.internal.Ref.ObjectRef;

import app.ads.internal.SplashBinding;
import kotlin.jvm.internal.Intrinsics;

public final class OutputActivity extends BaseActivity {
    public static final int defaultValue;
    public SplashBinding binding;

    static {
        defaultValue = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(2131492905, null, false);
        // id follows each lookup, so the exception at the end names the first view that returned
        // null.
        int id = 2131296355;
        // This TextView and the RelativeLayout checked below must be present but are not stored in
        // the binding.
        if ((TextView) k_2.g(view, 2131296355) != null) {
            id = 2131296724;
            ImageView closeButton = (ImageView) k_2.g(view, 2131296724);
            if (closeButton != null) {
                id = 2131296725;
                if ((RelativeLayout) k_2.g(view, 2131296725) != null) {
                    id = 2131296727;
                    ImageView previewImage = (ImageView) k_2.g(view, 2131296727);
                    if (previewImage != null) {
                        id = 2131296728;
                        ImageView shareButton = (ImageView) k_2.g(view, 2131296728);
                        if (shareButton != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            binding = new SplashBinding(root, closeButton, previewImage, shareButton);
                            setContentView(root);
                            // The path is kept in an ObjectRef so that the share listener receives
                            // the same holder and reads whatever path it contains.
                            ObjectRef imagePath = new ObjectRef();
                            imagePath.element = getIntent().getStringExtra("output_img");
                            RequestBuilder request = (RequestBuilder) Glide.with(this).load((String) imagePath.element)
                                    .thumbnail(0.2F).centerCrop();
                            SplashBinding previewBinding = binding;
                            if (previewBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            request.into((ImageView) previewBinding.previewImage);
                            SplashBinding closeBinding = binding;
                            if (closeBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ViewClickHandler closeListener = new ViewClickHandler(this, 1);
                            ((ImageView) closeBinding.closeButton).setOnClickListener(closeListener);
                            SplashBinding shareBinding = binding;
                            if (shareBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Receives the path holder along with this activity.
                            ActionClickListener shareListener = new ActionClickListener(imagePath, 3, this);
                            ((ImageView) shareBinding.shareButton).setOnClickListener(shareListener);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of id goes into the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
