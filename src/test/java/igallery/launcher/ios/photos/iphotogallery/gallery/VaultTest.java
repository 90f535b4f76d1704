/*
 * Exercises the vault under Robolectric: setting and confirming a PIN on first use, the security
 * question, unlocking, recovering a forgotten PIN, the device-credential prompt, the
 * all-files-access gate, hiding a photo from the viewer, unhiding photos into DCIM/Gallery, and
 * carrying over the old private vault. setUp grants the media and storage permissions, sets
 * "fromsplash" to false and empties the vault folder, so every test begins with no PIN and no
 * hidden files. setPin and hide then seed the preferences and the vault folder directly. moreTab
 * and openVault reach the vault the way a user does: main screen, fourth bottom tab, vault button,
 * then the activity that tap started.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Process;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import app.gallery.scan.AppDirs;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MainActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.ManageExternalPermissionActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.VaultActivity;

/** The vault: its PIN, the security question, the device-credential prompt, hiding photos and unhiding them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VaultTest {

    /**
     * Sample photos that AppRunner is built on and that hide copies into the vault; the tests use
     * beach, forest, sunset and city from it.
     */
    private static final File PHOTOS = new File("src/test/resources/photos");
    /**
     * Id names of the PIN keypad buttons, in digit order so that KEYS[d] is the button for digit
     * d; enter depends on this order, e.g. '3' - '0' = 3 picks "key_three".
     */
    private static final String[] KEYS = {"key_zero", "key_one", "key_two", "key_three", "key_four", "key_five",
            "key_six", "key_seven", "key_eight", "key_nine"};

    private AppRunner runner;
    /**
     * The "igallery" preferences file, where the vault keeps its passcode, question and answer;
     * tests read it back to see what the screens saved.
     */
    private SharedPreferences prefs;
    /**
     * The folder at AppDirs.vaultPath, which hide fills and which the hide, unhide and carry-over
     * tests list afterwards.
     */
    private File vaultDir;
    /**
     * DCIM/Camera, checked by the hide test to prove the photo left its original folder.
     */
    private File camera;

    @Before
    public void setUp() throws IOException {
        runner = new AppRunner(PHOTOS);
        // The all-files access check reads the device's first external storage volume
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getPath());
        // With MANAGE_EXTERNAL_STORAGE granted, the vault button opens the vault; the
        // all-files-access test withdraws this grant again to get the permission screen instead.
        Shadows.shadowOf(runner.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        prefs = runner.app.getSharedPreferences("igallery", Context.MODE_PRIVATE);
        // commit() writes synchronously, so the value is in place before any activity of the test
        // reads it.
        prefs.edit().putBoolean("fromsplash", false).commit();
        camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        // AppDirs keeps the storage root of the first test of the run: each test starts with an empty vault
        vaultDir = new File(AppDirs.vaultPath);
        // listFiles() returns null when the folder does not exist yet, and then nothing is
        // deleted; only plain files at its top level are removed.
        File[] left = vaultDir.listFiles();
        if (left != null) for (File file : left) file.delete();
    }

    private void setPin() {
        // The state of a vault that is already set up: passcode 1234, a question, and the answer
        // "Rex". With it the vault asks for the PIN and shows "forgot passcode" rather than "Set
        // Passcode".
        prefs.edit().putString("vaultpasscode", "1234").putString("security_questions", "What is the name of your first pet?")
                .putString("security_answer", "Rex").commit();
    }

    private void hide(String photo) throws IOException {
        // setUp only empties the folder, so it may not exist yet.
        vaultDir.mkdirs();
        // Uses the name the app gives a hidden file, e.g. hide("beach") writes
        // iGallery_jpg_1_0_beach; unhiding turns it back into beach.jpg. Files.copy fails if the
        // target exists, so one photo cannot be hidden twice in a test.
        Files.copy(new File(PHOTOS, photo + ".jpg").toPath(), new File(vaultDir, "iGallery_jpg_1_0_" + photo).toPath());
    }

    /** Opens the main screen's More tab and taps the vault there. */
    private MainActivity moreTab() {
        MainActivity main = (MainActivity) runner.open(new Intent(runner.app, MainActivity.class));
        runner.settle(Duration.ofSeconds(1));
        BottomNavigationView tabs = main.findViewById(runner.id("main_bottom_navigation"));
        // Item 3 is the fourth tab, the More tab that holds the vault button.
        tabs.setSelectedItemId(tabs.getMenu().getItem(3).getItemId());
        runner.settle(Duration.ofSeconds(1));
        runner.click(main, "vault_button");
        return main;
    }

    private VaultActivity openVault() {
        MainActivity main = moreTab();
        // getNextStartedActivity hands back, and removes, the intent the vault button started; the
        // assert confirms that storage access let the tap through to the vault.
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(VaultActivity.class.getName(), next.getComponent().getClassName());
        return (VaultActivity) runner.open(next);
    }

    private void enter(Activity vault, String pin) {
        // One keypad tap per character; a character other than 0-9 would index outside KEYS.
        for (char digit : pin.toCharArray()) runner.click(vault, KEYS[digit - '0']);
    }

    private int visibility(Activity screen, String idName) {
        return screen.findViewById(runner.id(idName)).getVisibility();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void firstUseSetsThePinAfterAMatchingConfirmationAndThenTheSecurityQuestion() {
        VaultActivity vault = openVault();
        assertEquals("Set Passcode", text(vault.findViewById(runner.id("tv_title"))));
        assertEquals(View.GONE, visibility(vault, "tv_forgot_passcode"));

        // The fourth digit completes the entry and switches the title to the confirmation step.
        enter(vault, "1234");
        assertEquals("Confirm Passcode", text(vault.findViewById(runner.id("tv_title"))));
        enter(vault, "4321");
        // Two seconds let the delayed clear of the mismatched confirmation run before the next
        // digits are typed.
        runner.settle(Duration.ofSeconds(2));
        assertNull("a confirmation that differs saves nothing", prefs.getString("vaultpasscode", null));
        // the wrong confirmation is cleared, and a matching one typed at once saves the PIN
        enter(vault, "1234");
        assertEquals("1234", prefs.getString("vaultpasscode", null));

        // The question dialog opens as soon as the PIN is saved.
        Dialog question = ShadowDialog.getLatestDialog();
        assertTrue(question.isShowing());
        // Submitting with an empty answer only shows a toast: the dialog stays open and no
        // question is stored.
        question.findViewById(runner.id("rl_submit")).performClick();
        assertEquals("PLease Enter Answer!", ShadowToast.getTextOfLatestToast());
        assertNull(prefs.getString("security_questions", null));

        // The question is read from the dialog because the dialog chooses it; the stored question
        // must equal the one shown.
        String asked = text(question.findViewById(runner.id("tv_question")));
        ((EditText) question.findViewById(runner.id("et_answer"))).setText("Rex");
        question.findViewById(runner.id("rl_submit")).performClick();
        runner.settle(Duration.ofMillis(500));
        assertFalse(question.isShowing());
        assertEquals(asked, prefs.getString("security_questions", null));
        assertEquals("Rex", prefs.getString("security_answer", null));
        // With no hidden files, the grid and the empty view are both visible.
        assertEquals(View.VISIBLE, visibility(vault, "rv_vault"));
        assertEquals(View.VISIBLE, visibility(vault, "empty_view"));
    }

    @Test
    public void backspaceTakesBackTheLastDigitOfANewPin() {
        VaultActivity vault = openVault();
        // Worked example: "12", then backspace leaves "1", and "345" makes "1345", the fourth
        // digit moving to confirmation; typing "1345" again saves it.
        enter(vault, "12");
        runner.click(vault, "btn_backspace");
        enter(vault, "345");
        enter(vault, "1345");
        assertEquals("1345", prefs.getString("vaultpasscode", null));
    }

    @Test
    public void theRightPinOpensTheHiddenPhotosAndAWrongOneIsClearedAfterASecond() throws IOException {
        setPin();
        hide("beach");
        // Built through an ActivityController rather than runner.open so the test can pause, stop,
        // restart and resume the same vault later.
        ActivityController<VaultActivity> controller = Robolectric.buildActivity(VaultActivity.class,
                Shadows.shadowOf(moreTab()).getNextStartedActivity()).setup();
        VaultActivity vault = controller.get();
        assertEquals(View.VISIBLE, visibility(vault, "sv_passcode"));
        assertEquals(View.VISIBLE, visibility(vault, "tv_forgot_passcode"));

        // A wrong PIN keeps the keypad up and the grid hidden after the clear delay.
        enter(vault, "1235");
        runner.settle(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, visibility(vault, "sv_passcode"));
        assertEquals(View.GONE, visibility(vault, "rv_vault"));

        enter(vault, "1234");
        runner.settle(Duration.ofSeconds(1));
        assertEquals(View.GONE, visibility(vault, "sv_passcode"));
        RecyclerView grid = vault.findViewById(runner.id("rv_vault"));
        assertEquals(View.VISIBLE, grid.getVisibility());
        // One item: the beach photo placed by hide.
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, visibility(vault, "empty_view"));

        // a photo hidden while the vault was in the background shows once it is back in front
        controller.pause().stop();
        hide("forest");
        controller.restart().resume();
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    @Test
    public void aForgottenPinIsSetAgainOnlyAfterTheRightSecurityAnswer() {
        setPin();
        VaultActivity vault = openVault();
        // "Forgot passcode" is visible only once a PIN exists, which setPin provides.
        runner.click(vault, "tv_forgot_passcode");
        Dialog question = ShadowDialog.getLatestDialog();
        EditText answer = question.findViewById(runner.id("et_answer"));

        // A wrong answer shows a toast and leaves the dialog open for another try.
        answer.setText("Max");
        question.findViewById(runner.id("rl_submit")).performClick();
        assertEquals("please enter correct answer!", ShadowToast.getTextOfLatestToast());
        assertTrue(question.isShowing());

        answer.setText("Rex");
        question.findViewById(runner.id("rl_submit")).performClick();
        assertFalse(question.isShowing());
        // The new PIN, then its confirmation; after saving, the vault finishes instead of opening
        // the grid.
        enter(vault, "5678");
        enter(vault, "5678");
        assertEquals("5678", prefs.getString("vaultpasscode", null));
        assertTrue(vault.isFinishing());
    }

    @Test
    public void aSecureLockScreenAsksForTheDeviceCredentialBeforeThePin() {
        setPin();
        KeyguardManager keyguard = (KeyguardManager) runner.app.getSystemService(Context.KEYGUARD_SERVICE);
        // Both flags are set so the vault treats the device as secured and starts the
        // confirm-credential intent.
        Shadows.shadowOf(keyguard).setIsKeyguardSecure(true);
        Shadows.shadowOf(keyguard).setIsDeviceSecure(true);

        VaultActivity vault = openVault();
        ShadowActivity.IntentForResult prompt = Shadows.shadowOf(vault).getNextStartedActivityForResult();
        assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, prompt.intent.getAction());
        // The keypad stays hidden until the credential result comes back.
        assertEquals(View.GONE, visibility(vault, "sv_passcode"));
        Shadows.shadowOf(vault).receiveResult(prompt.intent, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, visibility(vault, "sv_passcode"));

        // A second vault, opened directly, whose credential prompt is cancelled; a cancelled
        // prompt finishes it.
        VaultActivity refused = (VaultActivity) runner.open(new Intent(runner.app, VaultActivity.class));
        prompt = Shadows.shadowOf(refused).getNextStartedActivityForResult();
        Shadows.shadowOf(refused).receiveResult(prompt.intent, Activity.RESULT_CANCELED, null);
        assertTrue(refused.isFinishing());
    }

    @Test
    public void withoutAllFilesAccessTheMoreTabAsksForItInsteadOfOpeningTheVault() {
        // Both the app op and the runtime permission are withdrawn, since setUp granted the
        // permission.
        AppOpsManager appOps = runner.app.getSystemService(AppOpsManager.class);
        Shadows.shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(),
                runner.app.getPackageName(), AppOpsManager.MODE_ERRORED);
        Shadows.shadowOf(runner.app).denyPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);

        MainActivity main = moreTab();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ManageExternalPermissionActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void hidingAPhotoInTheViewerMovesItIntoTheVaultUnderItsVaultName() throws IOException {
        setPin();
        MainActivity main = runner.start();
        main.finish();
        main = runner.start();
        runner.openTabs(main);
        RecyclerView library = main.findViewById(runner.id("recyclerView_All"));
        // Grid position 3 is the beach photo, as the vault listing below confirms.
        library.findViewHolderForAdapterPosition(3).itemView.performClick();
        runner.settle(Duration.ofSeconds(1));
        Activity viewer = runner.open(Shadows.shadowOf(main).getNextStartedActivity());
        runner.settle(Duration.ofSeconds(2));

        runner.click(viewer, "more_button");
        // The sheet's btnMove option is the hide action; with a PIN set it opens a confirmation
        // dialog, whose vault_move_button does the move.
        ShadowDialog.getLatestDialog().findViewById(runner.id("btnMove")).performClick();
        runner.settle(Duration.ofMillis(500));
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(runner.id("vault_move_button")).performClick();
        runner.settle(Duration.ofSeconds(1));

        // Exactly one file, under the vault name built from the photo's base name.
        assertArrayEquals(new String[]{"iGallery_jpg_1_0_beach"}, vaultDir.list());
        assertFalse(new File(camera, "beach.jpg").exists());
        assertTrue("the media scanner is asked to drop the old path",
                ShadowMediaScannerConnection.getSavedPaths().contains(new File(camera, "beach.jpg").getPath()));
    }

    @Test
    public void unhidingRestoresTheSelectedPhotosToTheGalleryFolderWithoutOverwriting() throws IOException {
        setPin();
        hide("beach");
        hide("city");
        // DCIM/Gallery, the folder that unhiding restores into.
        File restored = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Gallery");
        restored.mkdirs();
        // A different photo already sits here as city.jpg, so the unhidden city photo must take
        // another name.
        Files.copy(new File(PHOTOS, "forest.jpg").toPath(), new File(restored, "city.jpg").toPath());

        VaultActivity vault = openVault();
        enter(vault, "1234");
        runner.settle(Duration.ofSeconds(1));
        RecyclerView grid = vault.findViewById(runner.id("rv_vault"));
        // A long click starts selection with item 0; a plain click then adds item 1, giving the
        // count "2".
        grid.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        runner.settle(Duration.ofMillis(300));
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("2", text(vault.findViewById(runner.id("tv_selected_count"))));

        // In selection mode, btn_add_media starts the unhide, which a dialog confirms.
        runner.click(vault, "btn_add_media");
        ShadowDialog.getLatestDialog().findViewById(runner.id("btn_unhide_confirm")).performClick();
        runner.settle(Duration.ofSeconds(1));

        String[] names = restored.list();
        Arrays.sort(names);
        // Worked example: beach.jpg is free and keeps its name; city.jpg is taken, so the restored
        // photo becomes city(1).jpg.
        assertArrayEquals(new String[]{"beach.jpg", "city(1).jpg", "city.jpg"}, names);
        // Equal lengths show that city(1).jpg holds the vault's city photo and that the existing
        // city.jpg was left alone.
        assertEquals(new File(PHOTOS, "city.jpg").length(), new File(restored, "city(1).jpg").length());
        assertEquals(0, vaultDir.list().length);
        assertEquals(View.VISIBLE, visibility(vault, "empty_view"));
        // After unhiding, the scan is asked for the storage root.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(Environment.getExternalStorageDirectory().getPath()));
    }

    @Test
    public void photosOfTheOldPrivateVaultAreCarriedIntoTheVaultOnceAtStart() throws IOException {
        // The old private vault under the app's files folder; the main screen moves its photos
        // into the vault at start.
        File old = new File(runner.app.getFilesDir(), "vault");
        old.mkdirs();
        Files.copy(new File(PHOTOS, "sunset.jpg").toPath(), new File(old, "sunset.jpg").toPath());
        runner.open(new Intent(runner.app, MainActivity.class));
        runner.settle(Duration.ofSeconds(1));
        // sunset.jpg arrives under the vault name, and the old folder's copy is not kept.
        assertArrayEquals(new String[]{"iGallery_jpg_1_0_sunset"}, vaultDir.list());
        // once the user has unhidden it, the next start carries nothing over again
        new File(vaultDir, "iGallery_jpg_1_0_sunset").delete();
        runner.open(new Intent(runner.app, MainActivity.class));
        runner.settle(Duration.ofSeconds(1));
        assertEquals(0, vaultDir.list().length);
    }
}
