/*
 * Shows the state of media storage access. A inflates the layout, checks ten views, and builds the
 * binding from six of them. When selectedPosition is 0, A then sets which sections show and uses
 * hasStoragePermission to pick the icon and decide whether TextView c is visible. z copies the
 * "position" argument into position and selectedPosition, so the argument changes the layout only
 * if z ran before A; with no arguments both stay 0 and the setup runs. J gives c the
 * ViewClickHandler code 4, and hasStoragePermission picks which pair of permissions to check by
 * SDK level.
 */
package app.gallery.ui;

import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import igallery.launcher.ios.photos.iphotogallery.databinding.FragmentStoragePermissionBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui2.ViewClickHandler;
import results.ActivityResultHandler;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class StoragePermissionFragment extends p0.y_2 {

    /**
     * Taken from the "position" argument in z; 0 when there are no arguments or the key is absent.
     */
    public int position;
    /**
     * Copied from position in z; only the value 0 triggers the visibility setup in A.
     */
    public int selectedPosition;
    public FragmentStoragePermissionBinding binding;
    public final p0.r_2 permissionLauncher;

    public StoragePermissionFragment() {
        super();
        final f.a_2 contract = new f.a_2(1);
        this.permissionLauncher = (p0.r_2) super.M(new ActivityResultHandler(this, 15), contract);
    }

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final View root = inflater.inflate(0x7f0c0065, null, false);
        // missingId tracks the lookup in progress so the final exception names the absent view.
        // Four of the ten checked views, the first TextView, two of the ImageViews or Lottie view
        // and the last TextView, are only required to exist and are not passed to the binding.
        int missingId = 0x7f090116;
        if ((TextView) P6.k_2.g(root, 0x7f090116) != null) {
            missingId = 0x7f09019f;
            final TextView grantButton = (TextView) P6.k_2.g(root, 0x7f09019f);
            if (grantButton != null) {
                missingId = 0x7f0901aa;
                final LinearLayout introLayout = (LinearLayout) P6.k_2.g(root, 0x7f0901aa);
                if (introLayout != null) {
                    missingId = 0x7f09022b;
                    if ((ImageView) P6.k_2.g(root, 0x7f09022b) != null) {
                        missingId = 0x7f09022c;
                        final ImageView permissionIcon = (ImageView) P6.k_2.g(root, 0x7f09022c);
                        if (permissionIcon != null) {
                            missingId = 0x7f09022e;
                            if ((LottieAnimationView) P6.k_2.g(root, 0x7f09022e) != null) {
                                missingId = 0x7f09022f;
                                final ImageView secondIcon = (ImageView) P6.k_2.g(root, 0x7f09022f);
                                if (secondIcon != null) {
                                    missingId = 0x7f0902a2;
                                    final LinearLayout extraLayout = (LinearLayout) P6.k_2.g(root, 0x7f0902a2);
                                    if (extraLayout != null) {
                                        missingId = 0x7f0902d9;
                                        final LinearLayout permissionLayout = (LinearLayout) P6.k_2.g(root, 0x7f0902d9);
                                        if (permissionLayout != null) {
                                            missingId = 0x7f0903d4;
                                            if ((TextView) P6.k_2.g(root, 0x7f0903d4) != null) {
                                                this.binding = new FragmentStoragePermissionBinding((LinearLayout) root, grantButton, introLayout,
                                                        permissionIcon, secondIcon, extraLayout, permissionLayout);
                                                // Any nonzero selectedPosition leaves every view as
                                                // inflated.
                                                if (this.selectedPosition == 0) {
                                                    ((LinearLayout) getBinding().b).setVisibility(8);
                                                    ((LinearLayout) getBinding().g).setVisibility(0);
                                                    ((ImageView) getBinding().e).setVisibility(8);
                                                    ((LinearLayout) getBinding().f).setVisibility(8);
                                                    // Granted: ImageView d gets one drawable and
                                                    // TextView c is set GONE. Missing: d gets the other
                                                    // drawable and c is made VISIBLE. The check runs
                                                    // once, each time A builds the view.
                                                    if (this.hasStoragePermission()) {
                                                        ((ImageView) getBinding().d).setImageResource(0x7f070099);
                                                        ((TextView) getBinding().c).setVisibility(8);
                                                    } else {
                                                        ((ImageView) getBinding().d).setImageResource(0x7f070142);
                                                        ((TextView) getBinding().c).setVisibility(0);
                                                    }
                                                }
                                                return (LinearLayout) getBinding().a;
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
        String message = "Missing required view with ID: ";
        throw new NullPointerException(message.concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void J(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        final FragmentStoragePermissionBinding currentBinding = getBinding();
        // Taps reach c only while A has left it visible, which is when permission was missing at
        // build time.
        final ViewClickHandler clickHandler = new ViewClickHandler(this, 4);
        ((TextView) currentBinding.c).setOnClickListener(clickHandler);
    }

    public final boolean hasStoragePermission() {
        // Below API 33 both READ_ and WRITE_EXTERNAL_STORAGE must be granted; from 33 on, both
        // READ_MEDIA_IMAGES and READ_MEDIA_VIDEO must be. A result of 0 is PERMISSION_GRANTED.
        // Example: on API 34 with images granted but video denied, the result is false.
        if (Build.VERSION.SDK_INT < 33) {
            if (ContextCompat.checkSelfPermission(this.N(), "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                return false;
            }
            if (ContextCompat.checkSelfPermission(this.N(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                return false;
            }
            return true;
        }
        if (ContextCompat.checkSelfPermission(this.N(), "android.permission.READ_MEDIA_IMAGES") == 0) {
            if (ContextCompat.checkSelfPermission(this.N(), "android.permission.READ_MEDIA_VIDEO") == 0) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Throws UninitializedPropertyAccessException until A has built the binding.
     */
    public final FragmentStoragePermissionBinding getBinding() {
        FragmentStoragePermissionBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    @Override
    public final void z(Bundle savedInstanceState) {
        super.z(savedInstanceState);
        BaseBundle arguments = super.getArguments();
        if (arguments != null) {
            // getInt falls back to 0 when the key is missing, and 0 is the value that enables the
            // setup in A.
            this.position = arguments.getInt("position", 0);
            arguments.getString("param2");
            this.selectedPosition = this.position;
        }
    }
}
