/*
 * Shows one image full screen. onCreate requires the PhotoView, sets immersive system UI flags on
 * the root, and uses Glide to load the path from the "imagepath" extra, fit-centred, into the
 * PhotoView.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.view.activity;

import P6.k_2;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.chrisbanes.photoview.PhotoView;
import igallery.launcher.ios.photos.iphotogallery.databinding.ActivityImageShowBinding;

import h.f_2;
import kotlin.jvm.internal.Intrinsics;


public final class ImageShowActivity extends f_2 {
    public ActivityImageShowBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(2131492900, null, false);
        PhotoView photoView = (PhotoView) k_2.g(view, 2131296722);
        // The PhotoView is the only view this layout must contain; if it is missing, the exception
        // names its resource.
        if (photoView == null) {
            String resourceName = view.getResources().getResourceName(2131296722);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout root = (ConstraintLayout) view;
        binding = new ActivityImageShowBinding(root, photoView);
        setContentView(root);
        ActivityImageShowBinding rootBinding = binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Immersive full-screen flags
        rootBinding.root.setSystemUiVisibility(5895);
        String stringExtra = getIntent().getStringExtra("imagepath");
        // fitCenter scales the whole image to fit inside the view while keeping its aspect ratio.
        RequestBuilder request = (RequestBuilder) Glide.with(this).load(stringExtra).fitCenter();
        ActivityImageShowBinding imageBinding = binding;
        if (imageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        request.into(imageBinding.photoView);
    }
}
