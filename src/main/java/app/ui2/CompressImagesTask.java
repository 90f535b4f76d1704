/*
 * Re-encodes a list of media files as JPEG copies in the app's directory, at the quality currently
 * set on the compress screen, as a coroutine body. create copies the activity and list into a
 * fresh instance for each start. invoke chains create and invokeSuspend. invokeSuspend does the
 * whole job in one pass with no suspension point. Files that no longer exist are skipped, and each
 * copy written is handed to the media scanner.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;

import app.gallery.scan.AppDirs;
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.CompressActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class CompressImagesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CompressActivity activity;
    /**
     * Source items. Only getPath is read from each one.
     */
    public final ArrayList<MediaFile> mediaFiles;

    public CompressImagesTask(CompressActivity compressActivity, ArrayList<MediaFile> arrayList, Continuation continuation) {
        super(2, continuation);
        this.activity = compressActivity;
        this.mediaFiles = arrayList;
    }

    /**
     * Builds a new instance bound to the given continuation and carries over the activity and file
     * list, so each run of the coroutine has its own state.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return new CompressImagesTask(this.activity, this.mediaFiles, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the coroutine scope; it is only cast. The body then starts with
        // Unit as its initial result.
        return ((CompressImagesTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any file is touched.
        ResultKt.throwOnFailure(obj);
        String absolutePath = AppDirs.directory.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        CompressActivity compressActivity = this.activity;
        // Quality is read once per run and passed straight to Bitmap.compress, which takes 0 to
        // 100. A change on the screen during a run does not affect files already queued.
        int i = compressActivity.quality;
        ArrayList arrayList = this.mediaFiles;
        Intrinsics.checkNotNullParameter(arrayList, "imagePaths");
        // Collects the absolute path of each copy that was written successfully.
        ArrayList arrayList2 = new ArrayList();
        int size = arrayList.size();
        // Re-encodes every existing image as JPEG into the app directory and registers it with the media scanner
        for (int i2 = 0; i2 < size; i2++) {
            File file2 = new File(((MediaFile) arrayList.get(i2)).getPath());
            if (file2.exists()) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Decodes at full 32-bit colour so the JPEG encoder gets the full pixel data.
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                // If the file cannot be decoded, decodeFile returns null. The compress call below
                // then throws, the catch absorbs it, and that file is skipped.
                Bitmap decodeFile = BitmapFactory.decodeFile(((MediaFile) arrayList.get(i2)).getPath(), options);
                // The copy keeps the source file name, so "IMG_1.png" is written as "IMG_1.png" in
                // the app directory even though its bytes are now JPEG. A same-named earlier copy
                // is overwritten.
                File file3 = new File(absolutePath, file2.getName());
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(file3);
                    decodeFile.compress(Bitmap.CompressFormat.JPEG, i, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    arrayList2.add(file3.getAbsolutePath().toString());
                    // The scan is requested only after the stream is flushed and closed, so the
                    // scanner reads a complete file.
                    MediaScannerConnection.scanFile(compressActivity, new String[]{file3.getAbsolutePath()}, (String[]) null, (MediaScannerConnection.OnScanCompletedListener) null);
                } catch (Exception e) {
                    // A failure on one file is logged, and the loop moves on to the next file.
                    e.printStackTrace();
                    e.getMessage();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
