/*
 * Asks for broad storage access. On API 30 and above this means the all-files-access settings
 * screen; below that it means runtime read and write permissions. requestStoragePermission runs a
 * callback when access is already held and starts the request otherwise. onActivityResult handles
 * the return from settings (request code 1001): if access is now granted, it opens VaultActivity
 * when the "next" extra is "true", otherwise sets RESULT_OK, and then finishes. onCreate shows the
 * screen edge to edge and wires the allow and not-now buttons.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.view.activity;

import P6.k_2;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callbacks.ResultCallback;

import com.airbnb.lottie.LottieAnimationView;
import igallery.launcher.ios.photos.iphotogallery.databinding.ActivityManageExternalPermissionBinding;

import androidx.activity.result.ActivityResultLauncher;

import f.a_2;

import h.f_2;

import java.util.WeakHashMap;

import listeners.ErrorListener;

import u6.l_2;

import app.ui2.ActivityClickListener;


import w3.e_2;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class ManageExternalPermissionActivity extends f_2 {
    public static final int defaultFlag;
    public ActivityManageExternalPermissionBinding binding;
    /**
     * Chosen once per instance from the running SDK, so the array always matches the branch taken
     * in requestStoragePermission.
     */
    public final String[] permissions = Build.VERSION.SDK_INT >= 30
            ? new String[]{"android.permission.MANAGE_EXTERNAL_STORAGE"}
            : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    public final ActivityResultLauncher settingsLauncher;

    static {
        defaultFlag = 0;
    }

    public ManageExternalPermissionActivity() {
        a_2 contract = new a_2(1);
        settingsLauncher = q(new ResultCallback(this, 12), contract);
    }

    /**
     * Works on the activity passed in, not necessarily this one, but uses this instance's
     * permissions array.
     */
    public final void requestStoragePermission(f_2 activity, ActivityResultLauncher requestPermissionLauncher, u6.a_2 onGranted) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(requestPermissionLauncher, "requestPermissionLauncher");
        if (Build.VERSION.SDK_INT < 30) {
            String[] required = permissions;
            // Stops at the first permission not granted (0 is PackageManager.PERMISSION_GRANTED)
            // and launches the whole array. For example, on API 29 with read granted but write
            // denied, the launcher receives both permissions.
            for (String permission : required) {
                if (ContextCompat.checkSelfPermission(activity, permission) != 0) {
                    requestPermissionLauncher.launch(required);
                    return;
                }
            }
            // Reached only when every permission in the array checks as granted.
            onGranted.b();
            return;
        }
        if (Environment.isExternalStorageManager()) {
            onGranted.b();
        } else {
            // The "package:" URI opens this app's own entry. The result comes back to the passed
            // activity with code 1001, which this class's onActivityResult matches.
            activity.startActivityForResult(new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION",
                    Uri.parse("package:" + activity.getPackageName())), 1001);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Enabled before setContentView so the layout is drawn behind the system bars from the
        // start.
        EdgeToEdge.enable(this);
        View view = getLayoutInflater().inflate(2131492903, null, false);
        int id = 2131296438;
        LinearLayout closeButton = (LinearLayout) k_2.g(view, 2131296438);
        if (closeButton != null) {
            id = 2131296726;
            // These two LinearLayouts and the Lottie view must exist, but none of them is kept in
            // the binding.
            if ((LinearLayout) k_2.g(view, 2131296726) != null) {
                id = 2131296770;
                if ((LinearLayout) k_2.g(view, 2131296770) != null) {
                    id = 2131296814;
                    if ((LottieAnimationView) k_2.g(view, 2131296814) != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        // Unlike the other lookups, this id is stored only after the lookup fails
                        // (at 539), so the exception still names the not-now view.
                        TextView notNowText = (TextView) k_2.g(view, 2131297259);
                        if (notNowText != null) {
                            binding = new ActivityManageExternalPermissionBinding(root, closeButton, notNowText);
                            setContentView(root);
                            // Insets are attached to the view found by findViewById after
                            // setContentView, not to the binding root.
                            View mainView = findViewById(2131296819);
                            ErrorListener insetsListener = new ErrorListener(3);
                            ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);
                            ActivityManageExternalPermissionBinding closeBinding = binding;
                            if (closeBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ActivityClickListener closeListener = new ActivityClickListener(this, 0);
                            ((LinearLayout) closeBinding.allowButton).setOnClickListener(closeListener);
                            ActivityManageExternalPermissionBinding notNowBinding = binding;
                            if (notNowBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ActivityClickListener notNowListener = new ActivityClickListener(this, 1);
                            ((TextView) notNowBinding.notNowText).setOnClickListener(notNowListener);
                            return;
                        }
                        id = 2131297259;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The result code is ignored; access is judged only by isExternalStorageManager. Other
        // request codes, older APIs or a refusal leave the activity open.
        if (requestCode == 1001 && Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
            if (getIntent() != null && Intrinsics.areEqual(getIntent().getStringExtra("next"), "true")) {
                startActivity(new Intent(this, VaultActivity.class));
            } else {
                // -1 is Activity.RESULT_OK, returned with an empty Intent.
                setResult(-1, new Intent());
            }
            // Runs after either branch, so this screen closes once access is confirmed.
            finish();
        }
    }
}
