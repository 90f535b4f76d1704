/*
 * Receives activity results and update-check failures for the main fragment, choosing the
 * behaviour by an index. Index 0 takes a list of picked media uris, matches each one against the
 * fragment's mediaFiles by id, and sends the matches to CompressActivity. Any other index treats
 * the result as an ActivityResult and opens the vault on success. onFailure ignores the index and
 * shows the same up-to-date toast as ResultCallback's no-update branch, which is how
 * MenuClickListener2's update check reports a failed query.
 */
package app.gallery.ui;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;

import igallery.launcher.ios.photos.iphotogallery.gallery.R;
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.CompressActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.VaultActivity;

import java.util.ArrayList;
import java.util.List;

public final class ResultHandler implements ActivityResultCallback, OnFailureListener {
    // Selects which callback this instance runs
    public final int index;
    public final MainFragment fragment;


    public ResultHandler(MainFragment mainFragment, int i) {
        this.index = i;
        this.fragment = mainFragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        switch (this.index) {
            case 0:
                List list = (List) obj;
                MainFragment mainFragment = this.fragment;
                // An empty list, such as when nothing is picked, returns without any message.
                if (!list.isEmpty()) {
                    ArrayList selectedFiles = new ArrayList();
                    for (Uri uri : (List<Uri>) list) {
                        // Match the picked uri to loaded media by the id at the end of the uri
                        ArrayList matches = new ArrayList();
                        for (Object item : mainFragment.mediaFiles) {
                            MediaFile file = (MediaFile) item;
                            String mediaId = uri.toString();
                            mediaId = mediaId.substring(mediaId.lastIndexOf('/') + 1);
                            // A "%" means the segment is percent-encoded, as in document uris.
                            // getPath decodes it, so a path ending in "image:42" yields "42" from
                            // the part after the colon.
                            if (mediaId.contains("%")) {
                                mediaId = String.valueOf(uri.getPath()).split(":", -1)[1];
                            }
                            if (String.valueOf(file.getId()).equals(mediaId)) {
                                matches.add(item);
                            }
                        }
                        // Only the first matching file is kept for each uri, and a uri with no
                        // match is dropped without notice.
                        if (!matches.isEmpty()) {
                            selectedFiles.add(matches.get(0));
                        }
                    }
                    if (!selectedFiles.isEmpty()) {
                        selectedFiles.toString();
                        // The matches travel as a parcelable list extra, so each MediaFile in it
                        // must be Parcelable at runtime.
                        Intent intent = new Intent(mainFragment.requireActivity(), CompressActivity.class);
                        intent.putParcelableArrayListExtra("selectedImages", selectedFiles);
                        mainFragment.startActivity(intent);
                        // The hosting activity is finished after CompressActivity starts, so
                        // pressing back does not return to it.
                        mainFragment.requireActivity().finish();
                        return;
                    }
                    // Reached when uris were picked but none matched the loaded media, for example
                    // if ResultCallback index 4 has not yet filled mediaFiles.
                    Toast.makeText(mainFragment.requireActivity(), mainFragment.getResources().getString(R.string.something_went_wrong), 0).show();
                    return;
                }
                return;
            default:
                ActivityResult result = (ActivityResult) obj;
                MainFragment mainFragment2 = this.fragment;
                // -1 is Activity.RESULT_OK; any other code, including a cancel, leaves the user
                // where they are.
                if (result.getResultCode() == -1) {
                    mainFragment2.startActivity(new Intent(mainFragment2.getContext(), VaultActivity.class));
                    return;
                }
                return;
        }
    }

    @Override
    public void onFailure(Exception exception) {
        MainFragment mainFragment = this.fragment;
        // Shown for any failure of the update query, so the user sees the same message whether the
        // app is current or the check failed.
        Toast.makeText(mainFragment.requireContext(), "Enjoy! your app is up to date", 0).show();
    }
}
