/*
 * Coroutine body that deletes from disk every file listed in the shared static
 * DuplicateActivity.selectedItems and asks the media scanner to rescan each one removed. It walks
 * the list in one step with no suspension point and leaves the list itself unchanged afterwards.
 */
package app.ui2;

import android.media.MediaScannerConnection;
import android.os.Environment;

import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaImageFile;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.DuplicateActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import java.io.File;
import java.util.ArrayList;

public final class DeleteDuplicatesTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final DuplicateActivity activity;

   public DeleteDuplicatesTask(DuplicateActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new DeleteDuplicatesTask(this.activity, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      DeleteDuplicatesTask task = (DeleteDuplicatesTask) create(scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      ArrayList selected = DuplicateActivity.selectedItems;
      // The size is read once before the loop, so the list must not shrink while this runs or
      // get(i) throws IndexOutOfBoundsException; an empty list deletes nothing.
      int count = DuplicateActivity.selectedItems.size();

      for (int i = 0; i < count; ++i) {
         ArrayList items = DuplicateActivity.selectedItems;
         String path = ((MediaImageFile) DuplicateActivity.selectedItems.get(i)).getPath();
         File file = new File(path);
         // A file that cannot be deleted, such as one already gone, is skipped with no error and
         // no rescan.
         if (file.delete()) {
            // Rescan the deleted file and the storage root so the media store drops the entry.
            String[] paths = new String[2];
            paths[0] = file.getAbsolutePath();
            String storagePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            paths[1] = (new File(storagePath)).getAbsolutePath();
            // No mime types and no completion callback are given, so the scan result is not
            // observed here.
            MediaScannerConnection.scanFile(this.activity, paths, null, null);
         }
      }

      return Unit.INSTANCE;
   }
}
