/*
 * Walks the File[] held in request.element one entry at a time. For each file it looks up the MIME
 * type through the app's FileProvider, and for a video it reads the duration with
 * MediaMetadataRetriever. It makes sure AppDirs.targetDirPath exists, then calls w3.e_2.t with the
 * source path and a destination in that directory. When that call returns true, the file at the
 * destination is renamed to an iGallery_ name built from the extension, type code, duration and
 * base name. When it returns false, a short toast is shown and the loop continues with the next
 * file. The loop has no suspension point, so one invokeSuspend call processes every file.
 */
package app.ui2;

import android.content.ContentResolver;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.gallery.scan.AppDirs;
import kotlin.io.FilesKt;
import kotlin.ResultKt;
import app.util.PathUtils;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MainActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Coroutine body that moves each file of request.w into AppDirs.targetDirPath. It then renames
 * the copy so the name carries the media type and the video duration.
 */
public final class MediaRenameTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final kotlin.jvm.internal.Ref.ObjectRef request;
    public final MainActivity activity;

    public MediaRenameTask(kotlin.jvm.internal.Ref.ObjectRef request, MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.request = request;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MediaRenameTask task = (MediaRenameTask) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new MediaRenameTask(request, activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        kotlin.jvm.internal.Ref.ObjectRef request = this.request;
        // request.element must hold a File[]: it is read as Object[] for the length and cast to
        // File[] for each element. An empty array leaves nothing to do.
        int length = ((Object[]) request.element).length;
        for (int n = 0; n < length; n++) {
            Context context = activity;
            // The authority is the package name plus .provider, which must match a FileProvider
            // declared by the app.
            String authority = PathUtils.concat(context.getPackageName(), ".provider");
            // getUriForFile throws IllegalArgumentException for a file outside the provider's
            // configured paths, which ends the whole loop.
            Uri uri = FileProvider.getUriForFile(context, authority, ((File[]) request.element)[n]);
            ContentResolver contentResolver = context.getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
            String type = contentResolver.getType(uri);
            // getType can return null for an unknown type; checkNotNull then throws and stops the
            // loop.
            Intrinsics.checkNotNull(type);
            // This is a case-sensitive substring match, so a type such as image/jpeg counts as an
            // image.
            boolean isImage = StringsKt.contains(type, "image", false);
            // "1" marks an image, "3" a video whose duration is added to the name
            String mediaType = "1";
            long duration = 0L;
            // Types that are neither image nor video keep code 1 and duration 0, the same as
            // images.
            if (!isImage && StringsKt.contains(type, "video", false)) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(context, uri);
                // Key 9 is METADATA_KEY_DURATION, the length in milliseconds as a decimal string.
                // A missing value makes checkNotNull throw, and a non-numeric one makes parseLong
                // throw.
                String metadata = retriever.extractMetadata(9);
                Intrinsics.checkNotNull(metadata);
                duration = Long.parseLong(metadata);
                mediaType = "3";
            }
            String path = ((File[]) request.element)[n].getPath();
            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            Intrinsics.checkNotNullExpressionValue(((File[]) request.element)[n].getName(), "getName(...)");
            String dirPath;
            // The directory is created with its parents on first use, so the destination folder
            // exists before w3.e_2.t is called.
            if (!new File(dirPath = AppDirs.targetDirPath).exists()) {
                new File(dirPath).mkdirs();
            }
            // The rename below happens only when w3.e_2.t returns true for these two paths;
            // otherwise the file is left untouched and a toast is shown.
            if (w3.e_2.t(path, dirPath + new File(path).getName())) {
                String filePath = PathUtils.concat(dirPath, new File(path).getName());
                String baseName = FilesKt.getExtension(new File(path));
                String extension = FilesKt.getNameWithoutExtension(new File(path));
                // The extension goes first and the name last, the order VaultActivity.restoreFileName
                // reads back: a 4200 ms video clip.mp4 gives "iGallery_mp4_3_4200_clip".
                String newFileName = PathUtils.newBuilder("iGallery_", baseName, "_", mediaType, "_").append(duration).append("_").append(extension).toString();
                Intrinsics.checkNotNullParameter(filePath, "filePath");
                Intrinsics.checkNotNullParameter(newFileName, "newFileName");
                File file = new File(filePath);
                // The new name is placed in the same directory as filePath, so only the file name
                // changes.
                File renameFile = new File(file.getParent(), newFileName);
                // If filePath does not exist, the rename is skipped and no message is shown.
                if (file.exists()) {
                    file.renameTo(renameFile);
                }
            } else {
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, "Something went wrong!", 0).show();
            }
        }
        return Unit.INSTANCE;
    }
}
