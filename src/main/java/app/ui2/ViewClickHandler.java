/*
 * Routes clicks to the screen held in target, with type choosing both the cast and the action.
 * Types 0 and 1 call o().c() on an AlbumsActivity or an OutputActivity. Type 2 pauses a playing
 * video in VideoShowActivity and then calls showAdAndFinish. Type 4 either updates the permission
 * icon of the hosting GuideActivity or requests the storage permissions that suit the device's API
 * level.
 */
package app.ui2;

import android.os.Build;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import igallery.launcher.ios.photos.iphotogallery.gallery.utils.easyvideoplayer.EasyVideoPlayer;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.AlbumsActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.GuideActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.OutputActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.VideoShowActivity;
import app.gallery.ui.StoragePermissionFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared click listener. The type selects the class that target is cast to, so a mismatched type
 * and target throws ClassCastException on click. Types 3, 5, 6 and 7 do nothing.
 */
public final class ViewClickHandler implements View.OnClickListener {

    public final int type;
    public final Object target;

    public ViewClickHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;



        switch (type) {



            case 0:
                AlbumsActivity albumsActivity = (AlbumsActivity) obj;
                Intrinsics.checkNotNullParameter(albumsActivity, "this$0");
                albumsActivity.o().c();
                return;



            case 1:
                OutputActivity outputActivity = (OutputActivity) obj;
                Intrinsics.checkNotNullParameter(outputActivity, "this$0");
                outputActivity.o().c();
                return;



            case 2:
                VideoShowActivity videoShowActivity = (VideoShowActivity) obj;
                Intrinsics.checkNotNullParameter(videoShowActivity, "this$0");
                // Any exception from the binding, the player or showAdAndFinish is caught and
                // dropped, so a failure simply ends the click.
                try {
                    if (((EasyVideoPlayer) videoShowActivity.getBinding().player).isPlaying()) {
                        ((EasyVideoPlayer) videoShowActivity.getBinding().player).pause();
                    }
                    videoShowActivity.showAdAndFinish();
                    return;
                } catch (Exception unused) {
                    return;
                }



            case 3:
                return;



            case 4:
                StoragePermissionFragment storagePermissionFragment = (StoragePermissionFragment) obj;
                Intrinsics.checkNotNullParameter(storagePermissionFragment, "this$0");
                // When permission is already held, nothing is requested; only the icon image is
                // set and its rotation reset to zero.
                if (storagePermissionFragment.hasStoragePermission()) {
                    // N() is cast to GuideActivity, so this branch needs the fragment to be hosted
                    // by a GuideActivity; any other host throws ClassCastException.
                    GuideActivity guideActivity = (GuideActivity) storagePermissionFragment.N();
                    ((ImageView) guideActivity.getBinding().permissionIcon).setImageResource(2131165567);
                    ((ImageView) guideActivity.getBinding().permissionIcon).setRotation(0.0f);
                    return;
                }
                // The permission set follows the API level, because ACCESS_MEDIA_LOCATION exists
                // from API 29 and the READ_MEDIA permissions from API 33. Level 33 and above asks
                // for images, video and media location. Levels 29 to 32 ask for external storage
                // read and write plus media location. Lower levels ask for read and write only. A
                // device on API 31, for example, gets the second set.
                int i5 = Build.VERSION.SDK_INT;
                p0.r_2 launcher = storagePermissionFragment.permissionLauncher;
                if (i5 >= 33) {
                    String[] strArr = new String[3];
                    strArr[0] = "android.permission.READ_MEDIA_IMAGES";
                    strArr[1] = "android.permission.READ_MEDIA_VIDEO";
                    strArr[2] = "android.permission.ACCESS_MEDIA_LOCATION";
                    launcher.a(strArr);
                    return;
                }
                if (i5 >= 29) {
                    String[] strArr2 = new String[3];
                    strArr2[0] = "android.permission.READ_EXTERNAL_STORAGE";
                    strArr2[1] = "android.permission.WRITE_EXTERNAL_STORAGE";
                    strArr2[2] = "android.permission.ACCESS_MEDIA_LOCATION";
                    launcher.a(strArr2);
                    return;
                }
                String[] strArr3 = new String[2];
                strArr3[0] = "android.permission.READ_EXTERNAL_STORAGE";
                strArr3[1] = "android.permission.WRITE_EXTERNAL_STORAGE";
                launcher.a(strArr3);
                return;



            case 5:
                return;



            case 6:
                return;



            default:
                return;
        }
    }
}
