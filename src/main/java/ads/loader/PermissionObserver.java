/*
 * Takes lifecycle owners in two callbacks, a and b. In a it checks the media permissions for the
 * running API level and, only if every one is granted, launches a coroutine on a
 * background-dispatcher scope; b does nothing.
 */
package ads.loader;

import coroutines.CoroutineDispatchers;
import coroutines.Coroutines;

import app.gallery.scan.AppDirs;

import android.os.Build;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import app.gallery.media.PlacesViewModel;

import igallery.launcher.ios.photos.iphotogallery.gallery.MyApplication;

import java.io.File;

public final class PermissionObserver implements androidx.lifecycle.e_2 {
    /**
     * Checked non-null in the constructor; the launched continuation is given this observer.
     */
    public final PlacesViewModel viewModel;

    public PermissionObserver(PlacesViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public final void a(LifecycleOwner owner) {
        File root = AppDirs.root;

        // Continue only when all media permissions for this API level are granted
        if (Build.VERSION.SDK_INT >= 33) {
            // At API 33 and above, images and video have separate permissions, and both must be
            // granted.
            MyApplication instance = MyApplication.instance;
            // Throws NullPointerException if the application instance has not been set before a
            // runs.
            Intrinsics.checkNotNull(instance);
            // A result other than 0, PackageManager's granted value, returns before any work
            // starts.
            if (ContextCompat.checkSelfPermission(instance, "android.permission.READ_MEDIA_IMAGES") != 0) {
                return;
            }
            MyApplication instance2 = MyApplication.instance;
            Intrinsics.checkNotNull(instance2);
            if (ContextCompat.checkSelfPermission(instance2, "android.permission.READ_MEDIA_VIDEO") != 0) {
                return;
            }
        } else {
            // Below API 33 the storage read and write permissions must both be granted.
            MyApplication instance = MyApplication.instance;
            Intrinsics.checkNotNull(instance);
            if (ContextCompat.checkSelfPermission(instance, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                return;
            }
            MyApplication instance2 = MyApplication.instance;
            Intrinsics.checkNotNull(instance2);
            if (ContextCompat.checkSelfPermission(instance2, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                return;
            }
        }

        // Launching returns at once, so a does not wait for the work.
        Coroutines.launch(Coroutines.scope(CoroutineDispatchers.background), null, new AdLoadContinuation(this, null), 3);
    }

    @Override
    public final void b(LifecycleOwner owner) {
    }
}
