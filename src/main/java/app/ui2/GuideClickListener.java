/*
 * Click handler for GuideActivity that ends the guide. It stores guide=false in SharedPreferences,
 * then either calls the stored interstitialAd with a GuideAdCallback attached or opens the main
 * screen at once. Mode 0 first requires the media-read permissions and shows a toast if any is
 * missing; mode 1 skips that check.
 */
package app.ui2;

import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import ads.banner.AdBannerHelper;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.GuideActivity;
import kotlin.jvm.internal.Intrinsics;

public final class GuideClickListener implements View.OnClickListener {
    /**
     * The mode is set only by which constructor runs: (editor, activity) gives 1 and (activity,
     * editor) gives 0, so swapping the argument order changes behaviour.
     */
    public final int mode;

    public final SharedPreferences.Editor editor;
    public final GuideActivity activity;

    public GuideClickListener(SharedPreferences.Editor editor, GuideActivity guideActivity) {
        this.mode = 1;
        this.editor = editor;
        this.activity = guideActivity;
    }

    @Override
    public final void onClick(View view) {
        SharedPreferences.Editor editor = this.editor;
        GuideActivity guideActivity = this.activity;
        switch (this.mode) {
            case 0:
                int startPosition = GuideActivity.startPosition;
                Intrinsics.checkNotNullParameter(guideActivity, "this$0");
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when a permission is held.
                // The expression is therefore false, and this branch runs, only when every
                // required permission is granted. On API 33 and above these are READ_MEDIA_IMAGES
                // and READ_MEDIA_VIDEO; below 33 they are READ_EXTERNAL_STORAGE and
                // WRITE_EXTERNAL_STORAGE.
                if ((Build.VERSION.SDK_INT >= 33 ? ContextCompat.checkSelfPermission(guideActivity, "android.permission.READ_MEDIA_IMAGES") != 0 || ContextCompat.checkSelfPermission(guideActivity, "android.permission.READ_MEDIA_VIDEO") != 0 : ContextCompat.checkSelfPermission(guideActivity, "android.permission.READ_EXTERNAL_STORAGE") != 0 || ContextCompat.checkSelfPermission(guideActivity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) == false) {
                    editor.putBoolean("guide", false);
                    // commit writes synchronously, so the guide flag is stored before the activity
                    // moves on.
                    editor.commit();
                    M2.a_2 interstitialAd = AdBannerHelper.interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.c(guideActivity);
                        // The static field is read again after c, and checkNotNull throws if it
                        // has become null by then.
                        M2.a_2 interstitialAd2 = AdBannerHelper.interstitialAd;
                        Intrinsics.checkNotNull(interstitialAd2);
                        interstitialAd2.b(new GuideAdCallback(guideActivity, 0));
                        break;
                    } else {
                        guideActivity.openMainActivity();
                        break;
                    }
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT, and nothing is saved on this path.
                    Toast.makeText(guideActivity, "Please Give Permission First", 0).show();
                    break;
                }
            // Every path in case 0 ends in break, so case 0 never falls through into this branch.
            default:
                Intrinsics.checkNotNullParameter(guideActivity, "this$0");
                editor.putBoolean("guide", false);
                editor.commit();
                M2.a_2 interstitialAd3 = AdBannerHelper.interstitialAd;
                if (interstitialAd3 != null) {
                    interstitialAd3.c(guideActivity);
                    M2.a_2 interstitialAd4 = AdBannerHelper.interstitialAd;
                    Intrinsics.checkNotNull(interstitialAd4);
                    interstitialAd4.b(new GuideAdCallback(guideActivity, 1));
                    break;
                } else {
                    guideActivity.openMainActivity();
                    break;
                }
        }
    }

    public GuideClickListener(GuideActivity guideActivity, SharedPreferences.Editor editor) {
        this.mode = 0;
        this.activity = guideActivity;
        this.editor = editor;
    }
}
