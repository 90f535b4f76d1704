/*
 * A result callback for a PhotosFragment whose kind, fixed at construction, picks one of two paths
 * in g. Kind 0 takes a list of Uris and matches each Uri's last path segment against the ids of
 * the fragment's mediaFiles. It then copies each matched file, found through its _data path, into
 * a folder named by folderName under the public Pictures directory. Any other kind takes an
 * ActivityResult and, when the result code is -1, calls U with an Intent for VaultActivity.
 */
package app.gallery.ui;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.VaultActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MediaResultCallback implements e.b_2 {
    /**
     * 0 selects the Uri-list copy; every other value selects the ActivityResult path.
     */
    public final int kind;
    public final PhotosFragment owner;

    public MediaResultCallback(PhotosFragment owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void g(Object obj) {
        switch (this.kind) {
            case 0:
                PhotosFragment this$0 = this.owner;
                List uri2 = (List) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(uri2, "uri");
                // An empty list returns without doing anything.
                if (!((Collection) uri2).isEmpty()) {
                    ArrayList newList = new ArrayList();
                    newList.clear();
                    Iterator it = uri2.iterator();
                    while (it.hasNext()) {
                        final Uri uri3 = (Uri) it.next();
                        // Every uri scans all of mediaFiles, so the cost is uris times media
                        // files; only the first match is kept, and a uri with no match adds
                        // nothing. A uri listed twice is matched twice, so its file is copied
                        // twice.
                        final ArrayList gSelectedImages = this$0.mediaFiles;
                        final ArrayList list1 = new ArrayList();
                        for (Object value : gSelectedImages) {
                            MediaFile mediaFile = (MediaFile) value;
                            String string = String.valueOf(mediaFile.getId());
                            String string2 = uri3.toString();
                            Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
                            // Compare against the last path segment of the uri
                            int length = StringsKt.getLastIndex(string2);
                            String uri4 = string2;
                            while (true) {
                                if (-1 >= length) {
                                    break;
                                }
                                char charAt = string2.charAt(length);
                                if (charAt == '/') {
                                    String substring = string2.substring(length + 1);
                                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                                    uri4 = substring;
                                    break;
                                }
                                length--;
                            }
                            if (Intrinsics.areEqual(string, uri4)) {
                                list1.add(value);
                            }
                        }
                        if (!list1.isEmpty()) {
                            newList.add(list1.get(0));
                        }
                    }
                    if (!newList.isEmpty()) {
                        Iterator it2 = newList.iterator();
                        while (it2.hasNext()) {
                            Uri uri5 = ((MediaFile) it2.next()).getUri();
                            try {
                                // _data is the MediaStore column holding the file path; the query
                                // uses the matched MediaFile's own uri, not the picked uri.
                                String[] projection = {"_data"};
                                Cursor cursor = this$0.N().getContentResolver().query(uri5, projection, null, null, null);
                                String str = null;
                                if (cursor != null) {
                                    try {
                                        int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_data");
                                        // The result of moveToFirst is not checked; on an empty
                                        // cursor, getString throws, and the outer catch prints it
                                        // and moves on to the next file.
                                        cursor.moveToFirst();
                                        String string3 = cursor.getString(columnIndexOrThrow);
                                        str = string3;
                                    } catch (Throwable th) {
                                        E1.a_2.g(cursor, th);
                                        throw th;
                                    }
                                    E1.a_2.g(cursor, null);
                                }
                                String string4 = this$0.folderName;
                                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), string4);
                                // A null path skips this file, and so does a path whose file no
                                // longer exists.
                                if (str != null) {
                                    File originalFile = new File(str);
                                    File destinationFile = new File(file, originalFile.getName());
                                    if (originalFile.exists()) {
                                        try {
                                            File destinationDirectory = destinationFile.getParentFile();
                                            if (destinationDirectory != null) {
                                                // The result of mkdirs is ignored; s6.b_2.v is
                                                // called either way, and any IOException is printed
                                                // without stopping the loop.
                                                destinationDirectory.mkdirs();
                                            }
                                            s6.b_2.v(originalFile, destinationFile);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                p0.y_2 this$02 = this.owner;
                androidx.activity.result.ActivityResult result2 = (androidx.activity.result.ActivityResult) obj;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(result2, "result");
                // -1 is Activity.RESULT_OK; any other code, including a cancel (0), does nothing.
                if (result2.getResultCode() == -1) {
                    this$02.U(new Intent(this$02.j(), VaultActivity.class));
                    return;
                }
                return;
        }
    }
}
