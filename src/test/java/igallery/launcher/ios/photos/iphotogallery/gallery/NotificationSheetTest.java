/*
 * Drives the main screen's notification sheet under Robolectric. Each test starts the app through
 * an AppRunner over the photo folder in test resources, takes the latest dialog as the sheet, and
 * taps its allow button to reach the permission request. The first test refuses the request and
 * checks which screen is started next. The second grants it and checks that a later start shows no
 * dialog. The tests share only the static ad flag, which the @After step puts back.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;

import ads.banner.AdBannerHelper;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MainActivity;

/** The sheet the main screen shows while the app may not post notifications. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationSheetTest {

    @After
    public void forgetTheAdFlag() {
        // A static field keeps its value across tests in one process, so it is cleared after each
        // test; otherwise the next start would begin with the flag already set.
        AdBannerHelper.adRequested = false;
    }

    @Test
    public void allowAsksForThePermissionAndARefusalOpensTheAppsNotificationSettings() throws Exception {
        AppRunner runner = new AppRunner(new File("src/test/resources/photos"));
        MainActivity main = runner.start();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());

        sheet.findViewById(runner.id("dialog_allow")).performClick();
        assertFalse(sheet.isShowing());
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(main).getLastRequestedPermission();
        // The request must name exactly one permission, POST_NOTIFICATIONS; a longer or different
        // list fails here.
        assertEquals(Arrays.asList(Manifest.permission.POST_NOTIFICATIONS), Arrays.asList(request.requestedPermissions));
        // Robolectric records the request but never answers it, so the test delivers the refusal
        // itself, passing back the recorded code and permissions.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        Intent settings = Shadows.shadowOf(main).getNextStartedActivity();
        // The refusal must open the app's own notification settings page, with this package's name
        // in the APP_PACKAGE extra.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        assertEquals(main.getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }

    @Test
    public void onceGrantedTheSheetIsNotShownAgain() throws Exception {
        AppRunner runner = new AppRunner(new File("src/test/resources/photos"));
        MainActivity main = runner.start();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(runner.id("dialog_allow")).performClick();
        runner.grantRequested(main);
        main.finish();
        // This counts every dialog shown so far, so an equal count after the second start proves
        // that no dialog of any kind appeared then, not just that the sheet stayed away.
        int shown = ShadowDialog.getShownDialogs().size();

        runner.start();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }
}
