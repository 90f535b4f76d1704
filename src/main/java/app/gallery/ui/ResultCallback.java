/*
 * Holds one-argument callbacks for the main fragment, chosen by an index: case 0 acts on an in-app
 * update check, and the others turn loaded media lists into the fragment's count labels or its
 * mediaFiles list. invoke casts its argument to the type its case expects and always returns Unit,
 * so each index must be paired with the matching result type or the cast throws
 * ClassCastException. Index 4 fills the mediaFiles list that ResultHandler index 0 later searches
 * when matching picked images.
 */
package app.gallery.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;


import com.google.android.play.core.appupdate.AppUpdateInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaAlbumFile;
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile;

import java.util.ArrayList;
import kotlin.text.StringsKt;

public final class ResultCallback extends Lambda implements u6.l_2 {
    // Selects which callback this instance runs
    public final int index;
    public final MainFragment fragment;

    /**
     * super(1) declares an arity of one argument, matching invoke.
     */
    public ResultCallback(MainFragment mainFragment, int i) {
        super(1);
        this.index = i;
        this.fragment = mainFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
                MainFragment mainFragment = this.fragment;
                // 2: an update is available
                if (appUpdateInfo.updateAvailability() == 2) {
                    // The store page is opened for this app's own package name.
                    Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + mainFragment.requireActivity().getPackageName());
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    // NO_HISTORY | NEW_DOCUMENT | MULTIPLE_TASK
                    intent.addFlags(1208483840);
                    // If no app handles the flagged intent, the same uri is retried without the
                    // extra flags.
                    try {
                        mainFragment.startActivity(intent);
                    } catch (ActivityNotFoundException unused) {
                        mainFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + mainFragment.requireActivity().getPackageName())));
                    }
                } else {
                    // Any other availability value, including an unknown state, is treated as up
                    // to date; 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(mainFragment.requireContext(), "Enjoy! your app is up to date", 0).show();
                }
                return Unit.INSTANCE;
            case 1:
                ArrayList albums = (ArrayList) obj;
                int size = albums.size();
                for (int i = 0; i < size; i++) {
                    // Bucket names are compared case-insensitively, so "Screenshots" also matches.
                    // When several albums match, the last one's count stays on screen.
                    if (StringsKt.equals(((MediaAlbumFile) albums.get(i)).getBucket(), "ScreenShots", true)) {
                        this.fragment.getBinding().screenshotCount.setText(((MediaAlbumFile) albums.get(i)).getCount());
                    }
                }
                return Unit.INSTANCE;
            case 2:
                ArrayList favourites = (ArrayList) obj;
                // Counts are the list sizes, so an empty list shows 0.
                this.fragment.getBinding().favouriteCount.setText(String.valueOf(favourites.size()));
                return Unit.INSTANCE;
            case 3:
                ArrayList videos = (ArrayList) obj;
                this.fragment.getBinding().videoCount.setText(String.valueOf(videos.size()));
                return Unit.INSTANCE;
            case 4:
                ArrayList files = (ArrayList) obj;
                ArrayList typeOneFiles = new ArrayList();
                for (Object item : files) {
                    // Only files whose type is the string "1" are kept; putting the constant first
                    // means a null type is skipped rather than throwing.
                    if ("1".equals(((MediaFile) item).getType())) {
                        typeOneFiles.add(item);
                    }
                }
                // Entries are appended, not replaced, so delivering the same list twice leaves
                // duplicates in mediaFiles.
                this.fragment.mediaFiles.addAll(typeOneFiles);
                return Unit.INSTANCE;
            default:
                ArrayList deleted = (ArrayList) obj;
                // Any index other than 0 to 4 lands here and sets the deleted count.
                this.fragment.getBinding().deletedCount.setText(String.valueOf(deleted.size()));
                return Unit.INSTANCE;
        }
    }
}
