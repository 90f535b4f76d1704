/*
 * Full-screen viewer that pages through a list of media items in a ViewPager2 next to a horizontal
 * thumbnail strip, and runs file actions on the current item: renaming, moving by channel copy,
 * deleting through MediaStore, picking a folder and a passcode-gated action dialog. onCreate
 * builds the view binding by hand, wires both adapters, then reads the "title" extra to pick where
 * items come from: a view-model LiveData, an in-memory store, a parcelable extra or a JSON string
 * extra. onResume calls loadMediaItems every time, and that method either scans external storage
 * once or starts an IO filtering coroutine. State is shared through static fields
 * (currentPosition, mediaTitle, mediaPath, shouldScan), so their values outlive any one instance
 * in the process. setMediaList and showPasscodeOrSecurityDialog depend on fields set in onCreate,
 * and back presses go through the interstitial-ad logic instead of the default handling.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.view.activity;

import kotlin.text.StringsKt;

import com.google.android.gms.tasks.Task;

import coroutines.CoroutineDispatchers;
import coroutines.Coroutines;

import androidx.lifecycle.ViewModelLazy;

import androidx.appcompat.app.AppCompatDialog;

import componentmanager.ActivityComponent;

import interstitial.InterstitialAd;

import kotlinx.coroutines.CoroutineDispatcher;

import components.ComponentProvider;

import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

import selection.SelectionListener;

import databinding.ActivityFavouritesBinding;
import databinding.ActivityMediaShowBinding;

import store.AppStore;

import adrequest.AdLoadCallback;

import utils.CursorUtils;

import androidx.recyclerview.widget.LinearSnapHelper;

import app.gallery.scan.AppDirs;

import ads.banner.AdBannerHelper;
import ads.banner.AdEventHandler;
import ads.banner.InterstitialLoadCallback;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.S_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui2.ActivityInjector;
import app.ui2.FilterDispatchCoroutineKt;
import app.ui2.HeaderInsetListener;
import app.ui2.LifecycleObserverAdapter;
import app.ui2.MediaFileActionListener;
import app.ui2.MediaListRefreshJob;
import app.ui2.MediaResultCallback;
import app.ui2.MediaShowActionListener;
import app.ui2.MediaShowActionListener2;
import app.ui2.MediaShowCallback;
import app.ui2.MediaShowErrorHandler;
import app.ui2.MediaShowHideProgressJob;
import app.ui2.MediaShowVisibilityTask;
import app.ui2.MissingFilesPurgeJob;
import app.ui2.MultiActionClickListener;
import app.ui2.PinTextWatcher;
import app.ui2.QuestionCycleClickListener;
import app.ui2.ClearTextClickListener;
import app.ui2.DismissDialogClickListener;
import app.ui2.ScanCompletedHandler2;
import app.ui2.ScrollToPositionRunnable;
import app.ui2.StateSupplier;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.common.api.Status;

import app.gallery.adapter.MapAndPhotoAdapter;
import app.gallery.adapter.MediaAdapter;
import adapter.MediaAdapterCallback;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;


import app.gallery.media.FavouritesViewModel;
import app.gallery.media.PlaceViewModel;
import app.gallery.media.PlacesViewModel;

import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile;
import igallery.launcher.ios.photos.iphotogallery.gallery.utils.Utils$Companion$SliderLayoutManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import paths.PathUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import holders.AdManager;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBindings;

import adbinding.AdLayoutBinding;

import factories.HiltViewModelFactory;

import ui.layout.LayoutDispatcher;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;






/**
 * Implements MediaAdapterCallback so that the thumbnail adapter built in onCreate, which receives
 * this activity as its callback, can report back here. Implements ComponentProvider so that
 * generatedComponent can hand out the ActivityComponent that is built lazily.
 */
public final class MediaShowActivity extends BaseActivity implements MediaAdapterCallback, ComponentProvider {

    /**
     * Index of the item shown, shared by every instance because it is static. onCreate sets it
     * from the "position" extra (default 0), and setMediaList may move it to the last index.
     * showPasscodeOrSecurityDialog reads it to pick the item from mediaList. With shouldScan set
     * and an empty list, setMediaList stores -1 here.
     */
    public static int currentPosition;

    /**
     * Holds the required "title" extra, which onCreate compares case-insensitively to choose the
     * item source. Because it is static, it keeps the last launched value for any code that reads
     * it later in the process.
     */
    public static String mediaTitle = "";

    /**
     * Assigned in initActivity only when the Application implements ComponentProvider; otherwise
     * it stays null and onDestroy skips clearing it.
     */
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentHelper;
    /**
     * Built once by getComponentManager. It is volatile so that the double-checked read outside
     * the lock sees a fully published instance.
     */
    public volatile ActivityComponent componentManager;
    /**
     * Monitor that guards the one-time creation in getComponentManager.
     */
    public final Object componentLock;
    public boolean injected;

    /**
     * Overwritten in onCreate only when the intent carries a "path" extra. Since it is static, a
     * launch without that extra keeps the previous launch's value.
     */
    public static String mediaPath = "";
    /**
     * showPasscodeOrSecurityDialog sets currentFile to a File for the path of the item at
     * currentPosition when the action dialog opens.
     */
    public File currentFile, tempFile;
    /**
     * Set together with currentFile, so both describe the item that was current when the action
     * dialog opened, even if the pager moves later.
     */
    public MediaFile currentMedia;
    public boolean pendingAction;
    public String pendingPath, pendingName;
    /**
     * showInterstitialAd dismisses this dialog on each path that shows no ad; a null value is
     * tolerated.
     */
    public AppCompatDialog progressDialog;
    /**
     * One-shot flag consumed by whichever method runs first. loadMediaItems clears it and scans
     * the external storage root, while setMediaList clears it and jumps to the last item. In the
     * "Featured" branch, setMediaList runs inside onCreate, before onResume reaches
     * loadMediaItems, so there the jump happens and no scan starts.
     */
    public static boolean shouldScan;
    /**
     * Name of the SharedPreferences file that onCreate opens in private mode.
     */
    public final String prefsName3;
    public SharedPreferences.Editor prefsEditor2;
    /**
     * Opened in onCreate. showPasscodeOrSecurityDialog calls checkNotNull on it, so that method
     * must not run before onCreate. Its "vaultpasscode" and "security_questions" strings decide
     * which dialog appears.
     */
    public SharedPreferences prefs3;
    /**
     * Adapter for the horizontal thumbnail strip, built in onCreate; setMediaList asserts that it
     * is non-null.
     */
    public MediaAdapter thumbnailAdapter;
    /**
     * Created lazily on the first getMediaViewModel call and, despite the field name, yields a
     * PlacesViewModel. Most branches in onCreate observe one of its LiveData fields.
     */
    private final ViewModelLazy mediaViewModel;
    /**
     * Lazily created FavouritesViewModel; only the "favourites" branch of onCreate reads it.
     */
    private final ViewModelLazy favouritesViewModel;
    /**
     * Lazily created PlaceViewModel; only the "place" branch of onCreate reads its placeData.
     */
    private final ViewModelLazy placeViewModel;
    public String tempFileName;
    /**
     * Items that the pager and thumbnails show and that currentPosition indexes. The "Featured"
     * and "search" branches replace its contents in place with clear then addAll, so this final
     * field always refers to the same list instance.
     */
    public final ArrayList<MediaFile> mediaList;
    /**
     * Assigned once in onCreate; getBinding throws if it is read earlier.
     */
    public ActivityMediaShowBinding binding;
    /**
     * Each launcher is created in the constructor. The first six use StartActivityForResult and
     * take a plain Intent. shareLauncher and deleteRequestLauncher use StartIntentSenderForResult
     * instead.
     */
    public final ActivityResultLauncher pickFileLauncher;
    public MapAndPhotoAdapter pagerAdapter;
    public final ActivityResultLauncher deleteLauncher;
    public final ActivityResultLauncher renameLauncher;
    public final ActivityResultLauncher moveLauncher;
    public final ActivityResultLauncher copyFolderLauncher;
    public final ActivityResultLauncher moveFolderLauncher;
    public final ActivityResultLauncher shareLauncher;
    public final ActivityResultLauncher deleteRequestLauncher;

    /**
     * Sets up only objects that need no window or intent: the lock, the preferences file name,
     * three lazy view models and eight result launchers. Views, adapters, preferences and
     * observers are created later in onCreate.
     */
    public MediaShowActivity() {
        componentLock = new Object();
        injected = false;
        k(new ActivityInjector(this, 5));
        prefsName3 = "igallery";
        StateSupplier supplier1 = new StateSupplier(this, 1);
        // ViewModelLazy takes the class, then the store, factory and creation-extras producers.
        // Here StateSupplier index 2 supplies the store, index 1 the factory and index 3 the
        // extras, and the same pattern repeats with 5/4/6 and 8/7/9 below. No view model is built
        // until getValue is first called.
        mediaViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PlacesViewModel.class), new StateSupplier(this, 2), supplier1, new StateSupplier(this, 3));
        StateSupplier supplier2 = new StateSupplier(this, 4);
        favouritesViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FavouritesViewModel.class), new StateSupplier(this, 5), supplier2, new StateSupplier(this, 6));
        StateSupplier supplier3 = new StateSupplier(this, 7);
        placeViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PlaceViewModel.class), new StateSupplier(this, 8), supplier3, new StateSupplier(this, 9));
        tempFileName = "";
        mediaList = new ArrayList();
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        MediaResultCallback callback = new MediaResultCallback(this, 7);
        // Each launcher gets its own MediaResultCallback with a distinct second argument: 7 here,
        // then 0 through 6 for the seven launchers below, in declaration order.
        pickFileLauncher = (ActivityResultLauncher) q(callback, contract);
        ActivityResultContracts.StartActivityForResult contract1 = new ActivityResultContracts.StartActivityForResult();
        MediaResultCallback callback1 = new MediaResultCallback(this, 0);
        deleteLauncher = (ActivityResultLauncher) q(callback1, contract1);
        ActivityResultContracts.StartActivityForResult contract2 = new ActivityResultContracts.StartActivityForResult();
        MediaResultCallback callback2 = new MediaResultCallback(this, 1);
        renameLauncher = (ActivityResultLauncher) q(callback2, contract2);
        ActivityResultContracts.StartActivityForResult contract3 = new ActivityResultContracts.StartActivityForResult();
        MediaResultCallback callback3 = new MediaResultCallback(this, 2);
        moveLauncher = (ActivityResultLauncher) q(callback3, contract3);
        ActivityResultContracts.StartActivityForResult contract4 = new ActivityResultContracts.StartActivityForResult();
        MediaResultCallback callback4 = new MediaResultCallback(this, 3);
        copyFolderLauncher = (ActivityResultLauncher) q(callback4, contract4);
        ActivityResultContracts.StartActivityForResult contract5 = new ActivityResultContracts.StartActivityForResult();
        MediaResultCallback callback5 = new MediaResultCallback(this, 4);
        moveFolderLauncher = (ActivityResultLauncher) q(callback5, contract5);
        // shareLauncher and deleteRequestLauncher use StartIntentSenderForResult, so they must be
        // launched with an IntentSenderRequest, not an Intent.
        ActivityResultContracts.StartIntentSenderForResult contract6 = new ActivityResultContracts.StartIntentSenderForResult();
        MediaResultCallback callback6 = new MediaResultCallback(this, 5);
        shareLauncher = (ActivityResultLauncher) q(callback6, contract6);
        ActivityResultContracts.StartIntentSenderForResult contract7 = new ActivityResultContracts.StartIntentSenderForResult();
        MediaResultCallback callback7 = new MediaResultCallback(this, 6);
        deleteRequestLauncher = (ActivityResultLauncher) q(callback7, contract7);
    }

    /**
     * Turns a storage-documents Uri into a filesystem path under the external storage root. A Uri
     * from any other authority, including a null authority, returns null, and so does a null last
     * path segment.
     */
    public static String resolveExternalPath(Uri uri) {
        try {
            if (!Intrinsics.areEqual(uri.getAuthority(), "com.android.externalstorage.documents")) {
                return null;
            }
            String lastSegment = uri.getLastPathSegment();
            if (lastSegment != null) {
                // Takes the piece after the first ":" in the last segment; for "primary:DCIM" that
                // piece is "DCIM". A segment with no ":" splits into one piece only, so get(1)
                // throws IndexOutOfBoundsException, and the catch below rethrows it unchanged.
                String extStoragePart = (String) StringsKt.split(lastSegment, new String[]{":"}, false, 0).get(1);
                if (extStoragePart != null) {
                    // A part starting with "primary" maps to the device's external storage root.
                    // Anything else is placed under that root, then "/", followed by the text
                    // before its first ":".
                    String basePath = extStoragePart.startsWith("primary") ? Environment.getExternalStorageDirectory().getAbsolutePath() : Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + StringsKt.split(extStoragePart, new String[]{":"}, false, 0).get(0);
                    List split = StringsKt.split(extStoragePart, new String[]{":"}, false, 0);
                    // Index 1 is read only when the split has at least two pieces; otherwise
                    // relativePath is null and is decoded as an empty string. For extStoragePart
                    // "DCIM" the split is just ["DCIM"], so the last part passed to
                    // PathUtils.concat is "".
                    String relativePath = (String) (1 <= CollectionsKt.getLastIndex(split) ? split.get(1) : null);
                    // URLDecoder.decode also turns "+" into a space. UTF-8 is always supported, so
                    // the declared encoding exception does not occur for this charset name.
                    return PathUtils.concat(basePath, "/", URLDecoder.decode(relativePath == null ? "" : relativePath, "UTF-8"));
                }
            }
            return null;
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, is rethrown as it is through sneakyThrow instead
            // of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Three-stage gate keyed on prefs3. With no stored vault passcode it shows a short toast and
     * opens VaultActivity. With a passcode but no security questions it shows a
     * question-and-answer dialog. With both set it opens the action dialog for the item at
     * currentPosition.
     */
    public final void showPasscodeOrSecurityDialog() {
        SharedPreferences sharedPreferences = this.prefs3;
        Intrinsics.checkNotNull(sharedPreferences);
        // An absent key and an empty stored value both read as "", so both count as having no
        // passcode.
        if (Intrinsics.areEqual(sharedPreferences.getString("vaultpasscode", ""), "")) {
            Toast.makeText(this, "Please add password first", 0).show();
            Intent intent = new Intent(this, VaultActivity.class);
            // Marks the launch with "isMediaShow" set to "yes", then returns without opening any
            // dialog.
            intent.putExtra("isMediaShow", "yes");
            startActivity(intent);
            return;
        }
        SharedPreferences sharedPreferences2 = this.prefs3;
        Intrinsics.checkNotNull(sharedPreferences2);
        if (Intrinsics.areEqual(sharedPreferences2.getString("security_questions", ""), "")) {
            // The Ref holders are mutable cells shared with the click and text listeners below,
            // which outlive this method. countHolder is the current question index and starts at
            // 0, flagHolder is a flag shared by the submit button and the text watcher, and
            // answerHolder starts as an empty string.
            IntRef countHolder = new IntRef();
            BooleanRef flagHolder = new BooleanRef();
            ObjectRef answerHolder = new ObjectRef();
            answerHolder.element = "";
            ObjectRef titleHolder = new ObjectRef();
            titleHolder.element = new ArrayList();
            ObjectRef questionHolder = new ObjectRef();
            questionHolder.element = new ArrayList();
            // titleHolder, questionHolder and hintHolder are parallel lists read at the same
            // countHolder index. Titles and questions each get four entries from string resources;
            // hints get five, the first being a date format.
            ObjectRef hintHolder = new ObjectRef();
            hintHolder.element = new ArrayList();
            ((ArrayList) titleHolder.element).add(getString(2131820865));
            ((ArrayList) titleHolder.element).add(getString(2131820866));
            ((ArrayList) titleHolder.element).add(getString(2131820867));
            ((ArrayList) titleHolder.element).add(getString(2131820868));
            ((ArrayList) questionHolder.element).add(getString(2131820878));
            ((ArrayList) questionHolder.element).add(getString(2131820854));
            ((ArrayList) questionHolder.element).add(getString(2131820851));
            ((ArrayList) questionHolder.element).add(getString(2131820862));
            ((ArrayList) hintHolder.element).add("DD/MM/YYYY");
            ((ArrayList) hintHolder.element).add("Enter Answer");
            ((ArrayList) hintHolder.element).add("Enter Answer");
            ((ArrayList) hintHolder.element).add("Enter Answer");
            ((ArrayList) hintHolder.element).add("Enter Answer");
            // The question dialog reuses the ActivityFavouritesBinding layout.
            // requestWindowFeature(1) is Window.FEATURE_NO_TITLE and must come before
            // setContentView, as the platform requires.
            ActivityFavouritesBinding dialogBinding = ActivityFavouritesBinding.inflate(getLayoutInflater());
            Dialog dialog = new Dialog(this, 2131887224);
            dialog.requestWindowFeature(1);
            dialog.setContentView((RelativeLayout) dialogBinding.root);
            dialog.show();
            dialog.setCancelable(true);
            // The first screen shows entry 0 of each parallel list, because a new IntRef starts at
            // 0.
            CharSequence charSequence = (CharSequence) ((ArrayList) hintHolder.element).get(countHolder.element);
            TextView answerEdit = (EditText) dialogBinding.answerInput;
            answerEdit.setHint(charSequence);
            CharSequence charSequence2 = (CharSequence) ((ArrayList) questionHolder.element).get(countHolder.element);
            ((TextView) dialogBinding.questionText).setText(charSequence2);
            CharSequence charSequence3 = (CharSequence) ((ArrayList) titleHolder.element).get(countHolder.element);
            ((TextView) dialogBinding.titleText).setText(charSequence3);
            ClearTextClickListener clearListener = new ClearTextClickListener(dialogBinding, 0);
            ((ImageView) dialogBinding.clearButton).setOnClickListener(clearListener);
            // The change-question listener gets the same countHolder, the three lists and
            // answerHolder, so any index it stores is shared with the other listeners through
            // these holders.
            QuestionCycleClickListener cycleListener = new QuestionCycleClickListener(countHolder, dialogBinding, hintHolder, questionHolder, titleHolder, answerHolder, 0);
            ((RelativeLayout) dialogBinding.changeQuestionButton).setOnClickListener(cycleListener);
            // The submit listener and the PinTextWatcher below hold the same flagHolder, so a
            // value written by one is seen by the other.
            MediaShowActionListener2 actionListener = new MediaShowActionListener2(flagHolder, dialog, this, dialogBinding);
            ((RelativeLayout) dialogBinding.submitButton).setOnClickListener(actionListener);
            // The watcher is added after the dialog is shown and its initial hint is set, so
            // setting up the first question does not trigger it.
            answerEdit.addTextChangedListener(new PinTextWatcher(flagHolder, dialogBinding, this, 0));
            return;
        }
        // Stage three: only an index below the list size opens the action dialog; otherwise the
        // method returns without showing anything.
        if (currentPosition < this.mediaList.size()) {
            // currentFile and currentMedia are fields, so handlers that run after this dialog
            // closes still see the item chosen here, even if the pager has moved since.
            currentFile = new File(((MediaFile) this.mediaList.get(currentPosition)).getPath());
            currentMedia = (MediaFile) this.mediaList.get(currentPosition);
            Object obj = this.mediaList.get(currentPosition);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            MediaFile file = (MediaFile) obj;
            // The action dialog closes on back or on a touch outside it. Its action button
            // receives the selected MediaFile, and its close button only dismisses the dialog.
            Dialog dialog = new Dialog(this, 2131887224);
            dialog.setContentView(2131492952);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            View actionButton = dialog.findViewById(2131297323);
            View closeButton = dialog.findViewById(2131296922);
            ((RelativeLayout) actionButton).setOnClickListener(new MediaFileActionListener(dialog, this, file, 0));
            ((RelativeLayout) closeButton).setOnClickListener(new DismissDialogClickListener(dialog, 2));
            // The dialog is shown only after both button listeners are attached.
            dialog.show();
        }
    }

    /**
     * Double-checked locking: the unlocked null test keeps later calls cheap, and the second test
     * inside the lock stops two threads from each building a component. Every caller therefore
     * gets the same instance.
     */
    public final ActivityComponent getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponent((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Deletes the rows of the external Files collection whose _data column equals the file's
     * absolute path. Success is judged by whether the file is gone from disk afterwards, not by
     * the row count, so a file that was already missing reports true.
     */
    public final boolean deleteFileFromMediaStore(File file) {
        boolean deleted;
        String absolutePath = file.getAbsolutePath();
        String[] paths = {file.getAbsolutePath()};
        Uri contentUri = MediaStore.Files.getContentUri("external");
        getContentResolver().delete(contentUri, "_data=?", paths);
        // The delete is sent a second time only when the file is still on disk after the first.
        if (file.exists()) {
            getContentResolver().delete(contentUri, "_data=?", paths);
        }
        deleted = !file.exists();
        return deleted;
    }

    /**
     * Copies source into destinationFolder/fileName with FileChannel.transferTo and deletes the
     * source only when the number of copied bytes equals its length. Missing destination folders
     * are created first. An existing file at the destination is overwritten, because
     * FileOutputStream truncates it.
     */
    public final void moveFile(File source, File destinationFolder, String fileName) {
        try {
            FileChannel sourceChannel, destinationChannel;
            if (!new File(destinationFolder.getPath()).exists()) {
                new File(destinationFolder.getPath()).mkdirs();
            }
            String destPath = PathUtils.concat(destinationFolder.getPath(), "/", fileName);
            File destFile = new File(destPath);
            sourceChannel = null;
            destinationChannel = null;
            // Running byte offset; after the loop it is the number of bytes copied, which is
            // checked against source.length() before any deletion.
            long position = 0L;
            try {
                sourceChannel = new FileInputStream(source).getChannel();
                destinationChannel = new FileOutputStream(destFile).getChannel();
            } catch (FileNotFoundException e) {
                Throwable error = e;
                error.getMessage();
                error.printStackTrace();
            }
            try {
                Intrinsics.checkNotNull(sourceChannel);
                long count;
                // transferTo may copy fewer bytes than asked, so the loop resumes at position
                // until the whole size is done; a call that copies 0 bytes ends the loop early.
                // Example: for a 10,000,000-byte file, calls returning 8,388,608 and then
                // 1,611,392 bring position to 10,000,000.
                while (position < sourceChannel.size() && (count = sourceChannel.transferTo(position, sourceChannel.size() - position, destinationChannel)) > 0) {
                    position += count;
                }
            } catch (Throwable e) {
                if (sourceChannel != null) {
                    sourceChannel.close();
                }
                if (destinationChannel != null) {
                    destinationChannel.close();
                }
                throw e;
            }
            sourceChannel.close();
            if (destinationChannel != null) {
                destinationChannel.close();
            }
            // The source is removed only after both channels are closed and all its bytes were
            // copied. The scan broadcast is sent only when deletion succeeds, and it names the old
            // source path, not the destination.
            if (position == source.length() && source.delete()) {
                sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(source)));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a place label from two reverse-geocoding lookups of one result each: the first for
     * the sub-locality, the second for the locality. It then passes the two to PathUtils.concat
     * with " ," between them. A latitude or longitude of exactly 0.0 returns "unknown" with no
     * lookup, so points on the equator or the prime meridian count as having no location.
     */
    public final String getLocationName(double latitude, double longitude) {
        String subLocality = "";
        String locality = "";
        if (latitude == 0.0 || longitude == 0.0) {
            return "unknown";
        }
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            Intrinsics.checkNotNull(addresses);
            Address address = addresses.get(0);
            subLocality = address.getSubLocality();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            List<Address> addresses2 = geocoder.getFromLocation(latitude, longitude, 1);
            Intrinsics.checkNotNull(addresses2);
            Address address2 = addresses2.get(0);
            locality = address2.getLocality();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        return PathUtils.concat(subLocality, " ,", locality);
    }

    /**
     * Throws UninitializedPropertyAccessException naming "binding" if called before onCreate
     * assigns it; the throw null after that call is never reached.
     */
    public final ActivityMediaShowBinding getBinding() {
        ActivityMediaShowBinding activityMediaShowBinding = this.binding;
        if (activityMediaShowBinding != null) {
            return activityMediaShowBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Refreshes the items on every onResume, using this activity's lifecycle coroutine scope. It
     * starts a MediaShowVisibilityTask on the main dispatcher, then either a one-time media scan
     * or filterDispatch on the IO dispatcher, then a MediaShowHideProgressJob on the main
     * dispatcher. The three launches are independent: nothing here makes the last one wait for the
     * scan or the IO work.
     */
    public final void loadMediaItems() {
        androidx.lifecycle.LifecycleCoroutineScope scope = S_2.f(this);
        CoroutineDispatcher dispatcher = CoroutineDispatchers.defaultDispatcher;
        MainCoroutineDispatcher context = Dispatchers.getMain();
        Coroutines.launch(scope, context, new MediaShowVisibilityTask(this, null), 2);
        if (shouldScan) {
            // Cleared before the scan starts, so another onResume during the scan does not start a
            // second scan.
            shouldScan = false;
            // Only the path of the external storage root is passed, and ScanCompletedHandler2
            // receives the scan's completion callback.
            String str = new File(Environment.getExternalStorageDirectory().getAbsolutePath()).getAbsolutePath();
            MediaScannerConnection.scanFile(this, new String[]{str}, null, new ScanCompletedHandler2(this, 0));
        } else {
            androidx.lifecycle.LifecycleCoroutineScope scope2 = S_2.f(this);
            // Without a pending scan, filterDispatch runs on the IO dispatcher with this activity
            // and the coroutine's continuation.
            Coroutines.launch(scope2, CoroutineDispatchers.ioDispatcher, (launchScope, continuation) -> FilterDispatchCoroutineKt.filterDispatch(this, continuation), 2);
        }
        androidx.lifecycle.LifecycleCoroutineScope scope3 = S_2.f(this);
        Coroutines.launch(scope3, context, new MediaShowHideProgressJob(this, null), 2);
    }

    /**
     * Each of these getters resolves its ViewModelLazy: the first call creates the view model, and
     * later calls return the same one.
     */
    public final PlacesViewModel getMediaViewModel() {
        return (PlacesViewModel) this.mediaViewModel.getValue();
    }

    /**
     * Backs the "favourites" branch of onCreate.
     */
    public final FavouritesViewModel getFavouritesViewModel() {
        return (FavouritesViewModel) this.favouritesViewModel.getValue();
    }

    /**
     * Backs the "place" branch of onCreate.
     */
    public final PlaceViewModel getPlaceViewModel() {
        return (PlaceViewModel) this.placeViewModel.getValue();
    }

    /**
     * Counts every call in AdBannerHelper.failureCount and shows the loaded interstitial once the
     * count reaches AdBannerHelper.adState. Example: with adState 3 and an ad loaded, the first
     * two calls fall through and the third shows the ad. This method never resets the count.
     */
    public final void showInterstitialAd() {
        AdBannerHelper.failureCount++;
        InterstitialAd interstitialAd = AdBannerHelper.interstitialAd;
        if (interstitialAd != null && AdBannerHelper.failureCount >= AdBannerHelper.adState) {
            // After showing, the AdEventHandler set here receives the ad's content events. The
            // early return skips the progress dismissal and the o().c() call below.
            interstitialAd.show(this);
            InterstitialAd loadedAd = AdBannerHelper.interstitialAd;
            Intrinsics.checkNotNull(loadedAd);
            loadedAd.setContentCallback(new AdEventHandler(this, 5));
            return;
        }
        // A new ad is loaded only when none is loaded and CursorUtils.shouldSkipAds returns false.
        // A loaded ad that is still below the threshold is neither shown nor reloaded.
        if (interstitialAd == null) {
            getLocalClassName();
            File appDirectory = AppDirs.rootDirectory;
            if (!CursorUtils.shouldSkipAds(this)) {
                AdManager adCallback = new AdManager(1);
                String adUnitId = "ca-app-pub-0000000000000000/0000000000";
                AdLoadCallback loadCallback = new AdLoadCallback(adCallback);
                InterstitialAd.load(this, adUnitId, loadCallback, new InterstitialLoadCallback(this));
            }
        }
        // Reached whenever no ad was shown, whether an ad is loading or is only below the
        // threshold.
        Dialog progress = this.progressDialog;
        if (progress != null) {
            progress.dismiss();
        }
        o().c();
    }

    /** What MediaShowCallback shows once a pending action leaves the list empty. */
    public interface AdController {
        void show();
    }

    /**
     * Exposes showInterstitialAd through the AdController interface; calling show() on the
     * returned object runs it on this activity.
     */
    public final AdController getAdController() {
        return this::showInterstitialAd;
    }

    /**
     * Pushes a new item list to both adapters and moves both views to currentPosition. With
     * shouldScan set, it first jumps to the last item: 12 items give position 11, and an empty
     * list gives -1. Needs thumbnailAdapter and pagerAdapter from onCreate.
     */
    public final void setMediaList(ArrayList mediaItems) {
        if (shouldScan) {
            currentPosition = mediaItems.size() - 1;
            shouldScan = false;
        }
        // The thumbnail strip is scrolled before its adapter receives the new items.
        getBinding().smallRecyclerview.scrollToPosition(currentPosition);
        MediaAdapter mediaAdapter = this.thumbnailAdapter;
        Intrinsics.checkNotNull(mediaAdapter);
        mediaAdapter.setImages(mediaItems);
        MapAndPhotoAdapter mapAndPhotoAdapter = this.pagerAdapter;
        Intrinsics.checkNotNull(mapAndPhotoAdapter);
        mapAndPhotoAdapter.replaceItems(mediaItems);
        ((ViewPager2) getBinding().viewPager).setCurrentItem(currentPosition, false);
        // Posted to the main looper with a 500 ms delay, so ScrollToPositionRunnable runs only
        // after this method and both adapter updates have returned.
        new Handler(Looper.getMainLooper()).postDelayed(new ScrollToPositionRunnable(this, 0), 500L);
    }

    /**
     * Runs the superclass onCreate first. Then, only for an Application that implements
     * ComponentProvider, it fetches the saved-state holder and gives it the extras from e() when
     * the holder reports itself invalid.
     */
    public final void initActivity(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = getApplication();
        if ((application instanceof ComponentProvider) && (this.componentHelper = getComponentManager().getStateHolder()).isInvalid()) {
            this.componentHelper.setExtras(e());
        }
    }

    /**
     * Opens the system folder picker (ACTION_OPEN_DOCUMENT_TREE) and sends its result to
     * copyFolderLauncher for "copy" or to moveFolderLauncher for "move". The match is
     * case-sensitive, and any other value builds the intent but launches nothing.
     */
    public final void launchFolderPicker(String actionType) {
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
        getIntent().addFlags(3);
        if (actionType.equals("copy")) {
            // AdBannerHelper.adRequested is set to true just before either launch.
            AdBannerHelper.adRequested = true;
            ActivityResultLauncher launcher = this.copyFolderLauncher;
            launcher.launch(intent);
        } else if (actionType.equals("move")) {
            AdBannerHelper.adRequested = true;
            ActivityResultLauncher launcher2 = moveFolderLauncher;
            launcher2.launch(intent);
        }
    }

    /**
     * Shows the rename dialog. The done button's MultiActionClickListener gets the name field,
     * this activity and the dialog, and cancel only dismisses. Back or a touch outside the dialog
     * also closes it.
     */
    public final void showRenameDialog() {
        Dialog dialog = new Dialog(this, 2131887224);
        dialog.setContentView(2131492949);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        EditText nameInput = dialog.findViewById(2131297033);
        View cancelButton = dialog.findViewById(2131296444);
        View doneButton = dialog.findViewById(2131297056);
        ((RelativeLayout) doneButton).setOnClickListener(new MultiActionClickListener(nameInput, this, dialog, 0));
        ((RelativeLayout) cancelButton).setOnClickListener(new DismissDialogClickListener(dialog, 0));
        dialog.show();
    }

    /**
     * Renames the file within its own directory: "/storage/DCIM/a.jpg" with newName "b.jpg"
     * becomes "/storage/DCIM/b.jpg". Returns false when the old file is missing, and otherwise
     * returns File.renameTo's result, which signals failure with false instead of throwing.
     */
    public final boolean renameFile(String currentPath, String newName) {
        File oldFile = new File(currentPath);
        File newFile = new File(oldFile.getParent(), newName);
        if (oldFile.exists()) {
            return oldFile.renameTo(newFile);
        }
        return false;
    }

    /**
     * Hands out the component from the ActivityComponent, which the first call creates.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Wraps the superclass's d() factory with HiltViewModelFactory.getActivityFactory, so view
     * models from this activity's default factory go through Hilt.
     */
    @Override
    public final ViewModelProvider.Factory d() {
        return HiltViewModelFactory.getActivityFactory(this, super.d());
    }

    /**
     * Builds ActivityMediaShowBinding by hand. Each required child is looked up in turn, and
     * titleId always holds the id being checked, so a failed lookup falls through the nesting to
     * the error at the end, which names that id. After binding, it sets up ads, reads the extras,
     * sizes and wires the thumbnail strip and pager, chooses the item source, attaches button
     * listeners and opens the preferences.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // initActivity must run first, because it calls super.onCreate before any view work.
        initActivity(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent and without attaching; setContentView attaches it below.
        View rootView = inflater.inflate(2131492904, null, false);
        int titleId = 2131296417;
        // Some views must exist but are not kept in the binding: this RelativeLayout, the Lottie
        // view and the layout checked just before the RecyclerView.
        if ((RelativeLayout) ViewBindings.findChildViewById(rootView, 2131296417) != null) {
            titleId = 2131296521;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131296521);
            if (titleText != null) {
                titleId = 2131296591;
                TextView countText = (TextView) ViewBindings.findChildViewById(rootView, 2131296591);
                if (countText != null) {
                    titleId = 2131296667;
                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, 2131296667);
                    if (viewPager != null) {
                        titleId = 2131296691;
                        RelativeLayout sideLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131296691);
                        if (sideLayout != null) {
                            titleId = 2131296809;
                            RelativeLayout rowLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131296809);
                            if (rowLayout != null) {
                                titleId = 2131296810;
                                TextView smallTitle = (TextView) ViewBindings.findChildViewById(rootView, 2131296810);
                                if (smallTitle != null) {
                                    titleId = 2131296814;
                                    if ((LottieAnimationView) ViewBindings.findChildViewById(rootView, 2131296814) != null) {
                                        titleId = 2131296852;
                                        // The footer must exist and is passed to
                                        // AdLayoutBinding.bind; the returned binding is not kept.
                                        View footerView = ViewBindings.findChildViewById(rootView, 2131296852);
                                        if (footerView != null) {
                                            AdLayoutBinding.bind(footerView);
                                            titleId = 2131297142;
                                            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, 2131297142) != null) {
                                                titleId = 2131297143;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131297143);
                                                if (recyclerView != null) {
                                                    titleId = 2131297302;
                                                    ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, 2131297302);
                                                    if (imageView1 != null) {
                                                        titleId = 2131297303;
                                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, 2131297303);
                                                        if (imageView2 != null) {
                                                            titleId = 2131297304;
                                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, 2131297304);
                                                            if (imageView3 != null) {
                                                                titleId = 2131297305;
                                                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, 2131297305);
                                                                if (imageView4 != null) {
                                                                    titleId = 2131297306;
                                                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, 2131297306);
                                                                    if (imageView5 != null) {
                                                                        titleId = 2131297307;
                                                                        ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, 2131297307);
                                                                        if (imageView6 != null) {
                                                                            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                                            // Takes the views found above, in the order the
                                                                            // constructor expects.
                                                                            ActivityMediaShowBinding activityMediaShowBinding = new ActivityMediaShowBinding(rootLayout, titleText, countText, viewPager, sideLayout, rowLayout, smallTitle, recyclerView, imageView1, imageView2, imageView3, imageView4, imageView5, imageView6);
                                                                            this.binding = activityMediaShowBinding;
                                                                            // The content view is set before the findViewById
                                                                            // calls below, which search this window's views.
                                                                            setContentView(getBinding().root);
                                                                            View adContainer = findViewById(2131296483);
                                                                            Intrinsics.checkNotNullExpressionValue(adContainer, "findViewById(...)");
                                                                            ViewGroup parentLayout = (ViewGroup) adContainer;
                                                                            View rowAdContainer = findViewById(2131297030);
                                                                            Intrinsics.checkNotNullExpressionValue(rowAdContainer, "findViewById(...)");
                                                                            RelativeLayout bannerAdContainer = (RelativeLayout) rowAdContainer;
                                                                            View footerAdContainer = findViewById(2131296341);
                                                                            Intrinsics.checkNotNullExpressionValue(footerAdContainer, "findViewById(...)");
                                                                            // The three containers are found by id and checked
                                                                            // for null before AdBannerHelper.showCachedAd
                                                                            // receives them.
                                                                            AdBannerHelper.showCachedAd(this, parentLayout, bannerAdContainer, (RelativeLayout) footerAdContainer);
                                                                            String stringExtra = getIntent().getStringExtra("title");
                                                                            // The "title" extra is required: checkNotNull throws
                                                                            // NullPointerException when it is missing, before
                                                                            // any item source is chosen.
                                                                            Intrinsics.checkNotNull(stringExtra);
                                                                            mediaTitle = stringExtra;
                                                                            // Defaults to 0 when there is no "position" extra.
                                                                            currentPosition = getIntent().getIntExtra("position", 0);
                                                                            if (getIntent().getStringExtra("path") != null) {
                                                                                String path = getIntent().getStringExtra("path");
                                                                                Intrinsics.checkNotNull(path);
                                                                                mediaPath = path;
                                                                            }
                                                                            // HeaderInsetListener variant 7 receives the window
                                                                            // insets of the root layout.
                                                                            rootLayout.setOnApplyWindowInsetsListener(new HeaderInsetListener(this, 7));
                                                                            // Requests the in-app review flow from the Play Store service.
                                                                            Context context = getApplicationContext();
                                                                            if (context == null) {
                                                                                context = this;
                                                                            }
                                                                            ReviewManager reviewManager = ReviewManagerFactory.create(context);
                                                                            Object[] logArgs = new Object[1];
                                                                            Looper mainLooper = Looper.getMainLooper();
                                                                            new Handler(mainLooper);
                                                                            Task reviewTask = reviewManager.requestReviewFlow();
                                                                            Intrinsics.checkNotNullExpressionValue(reviewTask, "requestReviewFlow(...)");
                                                                            DisplayMetrics metrics = new DisplayMetrics();
                                                                            getWindowManager().getDefaultDisplay().getMetrics(metrics);
                                                                            // Side padding is half the screen width minus about
                                                                            // 5 dp taken from xdpi / 160, so the first and last
                                                                            // thumbnails can be scrolled toward the middle.
                                                                            // Example: for 1080 px wide with xdpi 420, padding
                                                                            // is 540 - round(2.625 × 5) = 540 - 13 = 527 px on
                                                                            // each side.
                                                                            int screenWidth = metrics.widthPixels / 2;
                                                                            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                                                                            Intrinsics.checkNotNullExpressionValue(displayMetrics, "getDisplayMetrics(...)");
                                                                            int padding = screenWidth - Math.round((displayMetrics.xdpi / 160) * 5);
                                                                            getBinding().smallRecyclerview.setPadding(padding, 0, padding, 0);
                                                                            // A SnapHelper throws IllegalStateException if the
                                                                            // RecyclerView already has an OnFlingListener, so
                                                                            // one is attached only when none is set.
                                                                            boolean onFlingListener = getBinding().smallRecyclerview.getOnFlingListener() == null;
                                                                            if (onFlingListener) {
                                                                                new LinearSnapHelper().attachToRecyclerView(getBinding().smallRecyclerview);
                                                                            }
                                                                            // The thumbnail adapter gets this activity as both
                                                                            // its activity and its callback, and it starts with
                                                                            // an empty list until setMediaList fills it.
                                                                            MediaAdapter thumbnailAdapter = new MediaAdapter(5);
                                                                            thumbnailAdapter.activity = this;
                                                                            thumbnailAdapter.callback = this;
                                                                            thumbnailAdapter.items = new ArrayList();
                                                                            this.thumbnailAdapter = thumbnailAdapter;
                                                                            RecyclerView smallRecyclerView = getBinding().smallRecyclerview;
                                                                            RecyclerView smallRecyclerView2 = getBinding().smallRecyclerview;
                                                                            Intrinsics.checkNotNullExpressionValue(smallRecyclerView2, "smallRecyclerview");
                                                                            // SliderLayoutManager keeps a reference to the strip
                                                                            // and to a SelectionListener (variant 22) for this
                                                                            // activity; orientation 0 is horizontal.
                                                                            Utils$Companion$SliderLayoutManager layoutManager = new Utils$Companion$SliderLayoutManager(1);
                                                                            layoutManager.recyclerView = smallRecyclerView2;
                                                                            SelectionListener selectionListener = new SelectionListener(this, 22);
                                                                            layoutManager.selectionListener = selectionListener;
                                                                            layoutManager.setOrientation(0);
                                                                            smallRecyclerView.setLayoutManager(layoutManager);
                                                                            smallRecyclerView2 = getBinding().smallRecyclerview;
                                                                            smallRecyclerView2.setAdapter(this.thumbnailAdapter);
                                                                            // The pager adapter also starts empty. Setting
                                                                            // clipToPadding and clipChildren to false lets pages
                                                                            // draw outside the pager's padding and bounds.
                                                                            MapAndPhotoAdapter pagerAdapter = new MapAndPhotoAdapter();
                                                                            pagerAdapter.activity = this;
                                                                            pagerAdapter.items = new ArrayList();
                                                                            this.pagerAdapter = pagerAdapter;
                                                                            ((ViewPager2) getBinding().viewPager).setAdapter(this.pagerAdapter);
                                                                            ((ViewPager2) getBinding().viewPager).setClipToPadding(false);
                                                                            ((ViewPager2) getBinding().viewPager).setClipChildren(false);
                                                                            androidx.recyclerview.widget.RecyclerView.Adapter viewPager2Adapter = this.pagerAdapter;
                                                                            Intrinsics.checkNotNull(viewPager2Adapter);
                                                                            // Refreshed once while still empty; the real items
                                                                            // arrive later.
                                                                            viewPager2Adapter.notifyDataSetChanged();
                                                                            // LayoutDispatcher variant 4 is told about page
                                                                            // changes in the pager.
                                                                            LayoutDispatcher pageCallback = new LayoutDispatcher(this, 4);
                                                                            ((ViewPager2) getBinding().viewPager).registerOnPageChangeCallback(pageCallback);
                                                                            // Chooses the item source from mediaTitle, compared
                                                                            // case-insensitively. Most titles subscribe a
                                                                            // MediaShowCallback, each with its own variant
                                                                            // number, to a LiveData with this activity as owner.
                                                                            // "Featured" uses a parcelable extra at once,
                                                                            // "search" and "memories" parse the
                                                                            // "memoriesMapJson" extra, and any unmatched title
                                                                            // falls back to exportStatus.
                                                                            LifecycleObserverAdapter observer;
                                                                            if (mediaTitle.equalsIgnoreCase("videos")) {
                                                                                androidx.lifecycle.C_2 searchStatusLiveData = getMediaViewModel().searchStatus;
                                                                                MediaShowCallback mediaCallback = new MediaShowCallback(this, 10);
                                                                                observer = new LifecycleObserverAdapter(4, mediaCallback);
                                                                                searchStatusLiveData.d(this, observer);
                                                                            } else if (mediaTitle.equalsIgnoreCase("deleted")) {
                                                                                androidx.lifecycle.C_2 error2 = getMediaViewModel().searchError;
                                                                                MediaShowCallback callback2 = new MediaShowCallback(this, 11);
                                                                                observer = new LifecycleObserverAdapter(4, callback2);
                                                                                error2.d(this, observer);
                                                                            } else if (mediaTitle.equalsIgnoreCase("favourites")) {
                                                                                androidx.lifecycle.C_2 favouritesLiveData = getFavouritesViewModel().favouritesData2;
                                                                                MediaShowCallback callback3 = new MediaShowCallback(this, 12);
                                                                                observer = new LifecycleObserverAdapter(4, callback3);
                                                                                favouritesLiveData.d(this, observer);
                                                                            } else if (mediaTitle.equalsIgnoreCase("Featured")) {
                                                                                // The "image" parcelable list extra is required
                                                                                // here. It replaces mediaList's contents and is
                                                                                // shown right away through setMediaList, without
                                                                                // waiting for any observer.
                                                                                ArrayList imageList = getIntent().getParcelableArrayListExtra("image");
                                                                                Intrinsics.checkNotNull(imageList);
                                                                                this.mediaList.clear();
                                                                                this.mediaList.addAll(imageList);
                                                                                setMediaList(this.mediaList);
                                                                            } else if (mediaTitle.equalsIgnoreCase("Library")) {
                                                                                // Library and Recents observe the same
                                                                                // AppStore.mediaItems and differ only in the
                                                                                // callback variant, 13 against 14.
                                                                                androidx.lifecycle.C_2 libraryLiveData = AppStore.mediaItems;
                                                                                MediaShowCallback callback4 = new MediaShowCallback(this, 13);
                                                                                observer = new LifecycleObserverAdapter(4, callback4);
                                                                                libraryLiveData.d(this, observer);
                                                                            } else if (mediaTitle.equalsIgnoreCase("Recents")) {
                                                                                androidx.lifecycle.C_2 recentsLiveData = AppStore.mediaItems;
                                                                                MediaShowCallback callback5 = new MediaShowCallback(this, 14);
                                                                                observer = new LifecycleObserverAdapter(4, callback5);
                                                                                recentsLiveData.d(this, observer);
                                                                            } else if (mediaTitle.equalsIgnoreCase("place")) {
                                                                                androidx.lifecycle.C_2 placeLiveData = getPlaceViewModel().placeData;
                                                                                MediaShowCallback callback6 = new MediaShowCallback(this, 15);
                                                                                observer = new LifecycleObserverAdapter(4, callback6);
                                                                                placeLiveData.d(this, observer);
                                                                            } else if (mediaTitle.equalsIgnoreCase("landscape")) {
                                                                                // Across all branches, each callback variant from 3
                                                                                // to 15 is used once, so each title maps to exactly
                                                                                // one variant.
                                                                                androidx.lifecycle.C_2 favouritesLiveData2 = getMediaViewModel().favouritesData;
                                                                                MediaShowCallback callback6 = new MediaShowCallback(this, 3);
                                                                                observer = new LifecycleObserverAdapter(4, callback6);
                                                                                favouritesLiveData2.d(this, observer);
                                                                            } else if (mediaTitle.equalsIgnoreCase("square")) {
                                                                                androidx.lifecycle.C_2 squareLiveData = getMediaViewModel().favouritesStatus;
                                                                                MediaShowCallback callback6 = new MediaShowCallback(this, 4);
                                                                                observer = new LifecycleObserverAdapter(4, callback6);
                                                                                squareLiveData.d(this, observer);
                                                                            } else if (mediaTitle.equalsIgnoreCase("portrait")) {
                                                                                androidx.lifecycle.C_2 error3 = getMediaViewModel().favouritesError;
                                                                                MediaShowCallback callback7 = new MediaShowCallback(this, 5);
                                                                                observer = new LifecycleObserverAdapter(4, callback7);
                                                                                error3.d(this, observer);
                                                                            } else if (mediaTitle.equalsIgnoreCase("below5Mb")) {
                                                                                androidx.lifecycle.C_2 data = getMediaViewModel().placesData;
                                                                                MediaShowCallback callback8 = new MediaShowCallback(this, 6);
                                                                                observer = new LifecycleObserverAdapter(4, callback8);
                                                                                data.d(this, observer);
                                                                            } else if (mediaTitle.equalsIgnoreCase("between510Mb")) {
                                                                                androidx.lifecycle.C_2 placesStatus = getMediaViewModel().placesStatus;
                                                                                MediaShowCallback callback9 = new MediaShowCallback(this, 7);
                                                                                observer = new LifecycleObserverAdapter(4, callback9);
                                                                                placesStatus.d(this, observer);
                                                                            } else if (mediaTitle.equalsIgnoreCase("above10Mb")) {
                                                                                androidx.lifecycle.C_2 placesError = getMediaViewModel().placesError;
                                                                                MediaShowCallback callback10 = new MediaShowCallback(this, 8);
                                                                                observer = new LifecycleObserverAdapter(4, callback10);
                                                                                placesError.d(this, observer);
                                                                            } else if (mediaTitle.equalsIgnoreCase("search")) {
                                                                                // Parses "memoriesMapJson" as a JSON array of
                                                                                // objects with uri, id, path, type, name, date,
                                                                                // duration and size, and each object becomes a
                                                                                // MediaFile whose last argument is "". Parsing stops
                                                                                // at the first JSONException and keeps earlier
                                                                                // items: in a 3-element array whose second object
                                                                                // lacks "size", only the first item is kept. A
                                                                                // missing extra gives an empty list.
                                                                                ArrayList searchList = new ArrayList();
                                                                                if (getIntent().getStringExtra("memoriesMapJson") != null) {
                                                                                    String jsonString = getIntent().getStringExtra("memoriesMapJson");
                                                                                    try {
                                                                                        JSONArray jsonArray = new JSONArray(jsonString);
                                                                                        int i = jsonArray.length();
                                                                                        int index = 0;
                                                                                        while (index < i) {
                                                                                            JSONObject obj = jsonArray.getJSONObject(index);
                                                                                            Uri parsedUri = Uri.parse(obj.getString("uri"));
                                                                                            long id = obj.getLong("id");
                                                                                            String path = obj.getString("path");
                                                                                            String type = obj.getString("type");
                                                                                            String name = obj.getString("name");
                                                                                            String date = obj.getString("date");
                                                                                            long duration = obj.getLong("duration");
                                                                                            String size = obj.getString("size");
                                                                                            Intrinsics.checkNotNull(parsedUri);
                                                                                            Intrinsics.checkNotNull(path);
                                                                                            Intrinsics.checkNotNull(type);
                                                                                            Intrinsics.checkNotNull(name);
                                                                                            Intrinsics.checkNotNull(date);
                                                                                            Intrinsics.checkNotNull(size);
                                                                                            searchList.add(new MediaFile(parsedUri, id, path, type, name, date, duration, size, ""));
                                                                                            index++;
                                                                                        }
                                                                                    } catch (JSONException e) {
                                                                                        e.getMessage();
                                                                                        e.printStackTrace();
                                                                                    }
                                                                                } else {
                                                                                    searchList = new ArrayList();
                                                                                }
                                                                                // mediaList is replaced before MediaListRefreshJob
                                                                                // is launched on the main dispatcher, so the job
                                                                                // sees the parsed items.
                                                                                this.mediaList.clear();
                                                                                this.mediaList.addAll(searchList);
                                                                                androidx.lifecycle.LifecycleCoroutineScope scope2 = S_2.f(this);
                                                                                CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
                                                                                MainCoroutineDispatcher ioDispatcher2 = Dispatchers.getMain();
                                                                                Coroutines.launch(scope2, ioDispatcher2, new MediaListRefreshJob(this, null), 2);
                                                                            } else if (mediaTitle.equalsIgnoreCase("memories")) {
                                                                                // Uses the same JSON format as "search", but the
                                                                                // items go into an ObjectRef that
                                                                                // MissingFilesPurgeJob and the completion handler
                                                                                // share. This branch does not fill mediaList.
                                                                                ObjectRef memoryList = new ObjectRef();
                                                                                memoryList.element = new ArrayList();
                                                                                if (getIntent().getStringExtra("memoriesMapJson") != null) {
                                                                                    String jsonString2 = getIntent().getStringExtra("memoriesMapJson");
                                                                                    try {
                                                                                        JSONArray jsonArray2 = new JSONArray(jsonString2);
                                                                                        int len = jsonArray2.length();
                                                                                        int index2 = 0;
                                                                                        while (index2 < len) {
                                                                                            JSONObject obj2 = jsonArray2.getJSONObject(index2);
                                                                                            Uri uri2 = Uri.parse(obj2.getString("uri"));
                                                                                            long id2 = obj2.getLong("id");
                                                                                            String path2 = obj2.getString("path");
                                                                                            String type2 = obj2.getString("type");
                                                                                            String name2 = obj2.getString("name");
                                                                                            String date2 = obj2.getString("date");
                                                                                            long duration2 = obj2.getLong("duration");
                                                                                            String size2 = obj2.getString("size");
                                                                                            Intrinsics.checkNotNull(uri2);
                                                                                            Intrinsics.checkNotNull(path2);
                                                                                            Intrinsics.checkNotNull(type2);
                                                                                            Intrinsics.checkNotNull(name2);
                                                                                            Intrinsics.checkNotNull(date2);
                                                                                            Intrinsics.checkNotNull(size2);
                                                                                            MediaFile file = new MediaFile(uri2, id2, path2, type2, name2, date2, duration2, size2, "");
                                                                                            ((ArrayList) memoryList.element).add(file);
                                                                                            index2++;
                                                                                        }
                                                                                    } catch (JSONException e2) {
                                                                                        e2.getMessage();
                                                                                        e2.printStackTrace();
                                                                                    }
                                                                                } else {
                                                                                    memoryList.element = new ArrayList();
                                                                                }
                                                                                androidx.lifecycle.LifecycleCoroutineScope scope3 = S_2.f(this);
                                                                                CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
                                                                                MainCoroutineDispatcher ioDispatcher3 = Dispatchers.getMain();
                                                                                // invokeOnCompletion runs MediaShowErrorHandler
                                                                                // (variant 2) with this activity and the shared list
                                                                                // when the purge job ends, whether it completes,
                                                                                // fails or is cancelled.
                                                                                Coroutines.launch(scope3, ioDispatcher3, new MissingFilesPurgeJob(memoryList, null), 2).invokeOnCompletion(new MediaShowErrorHandler(this, memoryList, 2));
                                                                            } else {
                                                                                // Any title not matched above, including an empty
                                                                                // one, observes exportStatus with callback variant
                                                                                // 9.
                                                                                androidx.lifecycle.C_2 exportLiveData = getMediaViewModel().exportStatus;
                                                                                MediaShowCallback callback11 = new MediaShowCallback(this, 9);
                                                                                observer = new LifecycleObserverAdapter(4, callback11);
                                                                                exportLiveData.d(this, observer);
                                                                            }
                                                                            // The buttons use MediaShowActionListener variants 2
                                                                            // to 9, one per button; the editor button is found
                                                                            // through R.id rather than through the binding.
                                                                            getBinding().backButton.setOnClickListener(new MediaShowActionListener(this, 2));
                                                                            ((ImageView) getBinding().shareButton).setOnClickListener(new MediaShowActionListener(this, 3));
                                                                            getBinding().deleteButton.setOnClickListener(new MediaShowActionListener(this, 4));
                                                                            ((ImageView) getBinding().infoButton).setOnClickListener(new MediaShowActionListener(this, 5));
                                                                            getBinding().typeIcon.setOnClickListener(new MediaShowActionListener(this, 6));
                                                                            findViewById(igallery.launcher.ios.photos.iphotogallery.R.id.editor_button).setOnClickListener(new MediaShowActionListener(this, 9));
                                                                            String prefsName = this.prefsName3;
                                                                            // Mode 0 is Context.MODE_PRIVATE. prefs3 and
                                                                            // prefsEditor2 are set here, so methods that read
                                                                            // them, such as showPasscodeOrSecurityDialog, work
                                                                            // only once onCreate has reached this point.
                                                                            SharedPreferences prefs = getSharedPreferences(prefsName, 0);
                                                                            this.prefs3 = prefs;
                                                                            Intrinsics.checkNotNull(prefs);
                                                                            this.prefsEditor2 = prefs.edit();
                                                                            ((ImageView) getBinding().moreButton).setOnClickListener(new MediaShowActionListener(this, 7));
                                                                            getBinding().favouriteIcon.setOnClickListener(new MediaShowActionListener(this, 8));
                                                                            return;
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing. titleId still holds that view's id, and
        // the exception message carries its resource name.
        String missingId = rootView.getResources().getResourceName(titleId);
        NullPointerException error = new NullPointerException("Missing required view with ID: ".concat(missingId));
        throw error;
    }

    @Override
    public final void onDestroy() {
        // super.onDestroy runs first; then the saved-state holder from initActivity is cleared if
        // one was created.
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder adManager = this.componentHelper;
        if (adManager != null) {
            adManager.clear();
        }
    }

    @Override
    public final void onBackPressed() {
        // The default back handling is not called. showInterstitialAd decides what happens and
        // runs its final o().c() step only when no ad is shown.
        showInterstitialAd();
    }

    @Override
    public final void onResume() {
        // Reloads on every resume, including the first one after onCreate and each return from
        // another screen such as VaultActivity.
        super.onResume();
        loadMediaItems();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable leave a method that declares only T. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // sneakyThrow(x).
        throw (T) thrown;
    }
}
