/*
 * Single-method callback for MediaShowActivity whose behavior is picked by kind. Some kinds are
 * predicates telling whether a MediaFile has the same id as the activity's currentMedia, one
 * launches the first-page coroutine, and the rest take a loaded list, make it the activity's
 * mediaList and pass it to setMediaList. The list handlers share one rule: when an action is
 * pending and the new list is empty, the flag is cleared, any progress dialog is dismissed and the
 * ad controller is shown. Most list kinds do nothing while the static MediaShowActivity.shouldScan
 * is set.
 */
package app.ui2;

import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile;
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFileLocation;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;

import coroutines.CoroutineDispatchers;
import coroutines.Coroutines;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.appcompat.app.AppCompatDialog;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import u6.l_2;
import v6.h_2;

import java.util.ArrayList;

public final class MediaShowCallback extends h_2 implements l_2 {
   // Selects which of the callbacks below this instance performs.
   public final int kind;
   public final MediaShowActivity activity;

   /**
    * Passes 1 to the superclass and keeps kind and activity; kind is not range-checked, since any
    * unlisted value falls to the default id predicate.
    */
   public MediaShowCallback(MediaShowActivity activity, int kind) {
      super(1);
      this.kind = kind;
      this.activity = activity;
   }

   /**
    * Returns a Boolean for the predicate kinds and Unit for all others; arg is cast per kind, so a
    * wrong argument type throws ClassCastException.
    */
   @Override
   public final Object invoke(Object arg) {
      // Starts as true and is set false only by the id predicates, so for them true means the same
      // id as currentMedia.
      boolean result = true;
      Unit unit = Unit.INSTANCE;
      MediaShowActivity activity = this.activity;
      switch (this.kind) {
      // Kinds 0, 2, 16, 17 and default share this predicate; arg must be a MediaFile and
      // currentMedia must be set, or a NullPointerException follows. Example: arg id 42 against
      // currentMedia id 42 gives true, id 43 gives false.
      case 0: {
         MediaFile file = (MediaFile) arg;
         long id = file.getId();
         MediaFile current = activity.currentMedia;
         if (id != current.getId()) {
            result = false;
         }

         return result;
      }
      case 1: {
         CoroutineDispatcher dispatcher = CoroutineDispatchers.main;
         // Returns Unit at once and does not wait. The first-page coroutine runs later on a scope
         // built over the main dispatcher.
         Coroutines.launch(Coroutines.createScope(Dispatchers.getMain()), null, new MediaShowFirstPageCoroutine(activity, null), 3);
         return unit;
      }
      case 2: {
         MediaFile file = (MediaFile) arg;
         long id = file.getId();
         MediaFile current = activity.currentMedia;
         if (id != current.getId()) {
            result = false;
         }

         return result;
      }
      case 3: {
         ArrayList list = (ArrayList) arg;
         // While shouldScan is set the incoming list is ignored completely, leaving mediaList and
         // the pending state as they were.
         if (!MediaShowActivity.shouldScan) {
            // Clears and refills the activity's own list object rather than replacing it, so any
            // holder of that reference sees the new items; that same object then goes to
            // setMediaList.
            activity.mediaList.clear();
            ArrayList mediaList = activity.mediaList;
            mediaList.addAll(list);
            activity.setMediaList(mediaList);
            // The dialog and ad are handled only when an action is pending and the new list is
            // empty; an empty list with no pending action just leaves mediaList empty.
            if (activity.pendingAction && list.isEmpty()) {
               activity.pendingAction = false;
               // The dialog may be null, so it is checked before dismiss, while the ad is shown in
               // both cases.
               AppCompatDialog dialog = activity.progressDialog;
               if (dialog != null) {
                  dialog.dismiss();
               }

               activity.getAdController().show();
            }
         }

         // Every list kind returns Unit; only the predicate kinds return a Boolean.
         return unit;
      }
      case 4: {
         ArrayList list = (ArrayList) arg;
         // Same handling as kind 3; kinds 3 to 12 and 14 are identical.
         if (!MediaShowActivity.shouldScan) {
            activity.mediaList.clear();
            ArrayList mediaList = activity.mediaList;
            mediaList.addAll(list);
            activity.setMediaList(mediaList);
            if (activity.pendingAction && list.isEmpty()) {
               activity.pendingAction = false;
               AppCompatDialog dialog = activity.progressDialog;
               if (dialog != null) {
                  dialog.dismiss();
               }

               activity.getAdController().show();
            }
         }

         return unit;
      }
      case 5: {
         ArrayList list = (ArrayList) arg;
         if (!MediaShowActivity.shouldScan) {
            activity.mediaList.clear();
            ArrayList mediaList = activity.mediaList;
            mediaList.addAll(list);
            activity.setMediaList(mediaList);
            if (activity.pendingAction && list.isEmpty()) {
               activity.pendingAction = false;
               AppCompatDialog dialog = activity.progressDialog;
               if (dialog != null) {
                  dialog.dismiss();
               }

               activity.getAdController().show();
            }
         }

         return unit;
      }
      case 6: {
         ArrayList list = (ArrayList) arg;
         if (!MediaShowActivity.shouldScan) {
            activity.mediaList.clear();
            ArrayList mediaList = activity.mediaList;
            mediaList.addAll(list);
            activity.setMediaList(mediaList);
            if (activity.pendingAction && list.isEmpty()) {
               activity.pendingAction = false;
               AppCompatDialog dialog = activity.progressDialog;
               if (dialog != null) {
                  dialog.dismiss();
               }

               activity.getAdController().show();
            }
         }

         return unit;
      }
      case 7: {
         ArrayList list = (ArrayList) arg;
         if (!MediaShowActivity.shouldScan) {
            activity.mediaList.clear();
            ArrayList mediaList = activity.mediaList;
            mediaList.addAll(list);
            activity.setMediaList(mediaList);
            if (activity.pendingAction && list.isEmpty()) {
               activity.pendingAction = false;
               AppCompatDialog dialog = activity.progressDialog;
               if (dialog != null) {
                  dialog.dismiss();
               }

               activity.getAdController().show();
            }
         }

         return unit;
      }
      case 8: {
         ArrayList list = (ArrayList) arg;
         if (!MediaShowActivity.shouldScan) {
            activity.mediaList.clear();
            ArrayList mediaList = activity.mediaList;
            mediaList.addAll(list);
            activity.setMediaList(mediaList);
            if (activity.pendingAction && list.isEmpty()) {
               activity.pendingAction = false;
               AppCompatDialog dialog = activity.progressDialog;
               if (dialog != null) {
                  dialog.dismiss();
               }

               activity.getAdController().show();
            }
         }

         return unit;
      }
      case 9: {
         ArrayList list = (ArrayList) arg;
         if (!MediaShowActivity.shouldScan) {
            activity.mediaList.clear();
            ArrayList mediaList = activity.mediaList;
            mediaList.addAll(list);
            activity.setMediaList(mediaList);
            if (activity.pendingAction && list.isEmpty()) {
               activity.pendingAction = false;
               AppCompatDialog dialog = activity.progressDialog;
               if (dialog != null) {
                  dialog.dismiss();
               }

               activity.getAdController().show();
            }
         }

         return unit;
      }
      case 10: {
         ArrayList list = (ArrayList) arg;
         if (!MediaShowActivity.shouldScan) {
            activity.mediaList.clear();
            ArrayList mediaList = activity.mediaList;
            mediaList.addAll(list);
            activity.setMediaList(mediaList);
            if (activity.pendingAction && list.isEmpty()) {
               activity.pendingAction = false;
               AppCompatDialog dialog = activity.progressDialog;
               if (dialog != null) {
                  dialog.dismiss();
               }

               activity.getAdController().show();
            }

         }

         return unit;
      }
      case 11: {
         ArrayList list = (ArrayList) arg;
         if (!MediaShowActivity.shouldScan) {
            activity.mediaList.clear();
            ArrayList mediaList = activity.mediaList;
            mediaList.addAll(list);
            activity.setMediaList(mediaList);
            if (activity.pendingAction && list.isEmpty()) {
               activity.pendingAction = false;
               AppCompatDialog dialog = activity.progressDialog;
               if (dialog != null) {
                  dialog.dismiss();
               }

               activity.getAdController().show();
            }
         }

         return unit;
      }
      case 12: {
         ArrayList list = (ArrayList) arg;
         if (!MediaShowActivity.shouldScan) {
            activity.mediaList.clear();
            ArrayList mediaList = activity.mediaList;
            mediaList.addAll(list);
            activity.setMediaList(mediaList);
            if (activity.pendingAction && list.isEmpty()) {
               activity.pendingAction = false;
               AppCompatDialog dialog = activity.progressDialog;
               if (dialog != null) {
                  dialog.dismiss();
               }

               activity.getAdController().show();
            }
         }

         return unit;
      }
      case 13: {
         ArrayList list = (ArrayList) arg;
         // Unlike the other list kinds, kind 13 ignores shouldScan and clears mediaList at once.
         activity.mediaList.clear();
         // Lists of 0 or 1 item are added as they are. Lists of 2 or more go through
         // CollectionsKt.reversed, whose result must be an ArrayList.
         if (list.size() < 2) {
            ArrayList mediaList = activity.mediaList;
            mediaList.addAll(list);
            activity.setMediaList(mediaList);
            if (activity.pendingAction && list.isEmpty()) {
               activity.pendingAction = false;
               AppCompatDialog dialog = activity.progressDialog;
               if (dialog != null) {
                  dialog.dismiss();
               }

               activity.getAdController().show();
            }
         } else {
            ArrayList mediaList = activity.mediaList;
            // Example: an input of [a, b, c] is added as [c, b, a].
            mediaList.addAll((ArrayList) CollectionsKt.reversed(list));
            activity.setMediaList(mediaList);
            // With two or more items the list is never empty, so this test is always false here;
            // the pending dialog and ad are handled only on the path above with an empty list.
            if (activity.pendingAction && list.isEmpty()) {
               activity.pendingAction = false;
               AppCompatDialog dialog = activity.progressDialog;
               if (dialog != null) {
                  dialog.dismiss();
               }

               activity.getAdController().show();
            }
         }

         return unit;
      }
      case 14: {
         ArrayList list = (ArrayList) arg;
         if (!MediaShowActivity.shouldScan) {
            activity.mediaList.clear();
            ArrayList mediaList = activity.mediaList;
            mediaList.addAll(list);
            activity.setMediaList(mediaList);
            if (activity.pendingAction && list.isEmpty()) {
               activity.pendingAction = false;
               AppCompatDialog dialog = activity.progressDialog;
               if (dialog != null) {
                  dialog.dismiss();
               }

               activity.getAdController().show();
            }
         }

         return unit;
      }
      case 15: {
         // Kind 15 also ignores shouldScan and takes MediaFileLocation items instead of MediaFile
         // items.
         ArrayList locations = (ArrayList) arg;
         ArrayList files = new ArrayList();
         int count = locations.size();

         // Copies each location's uri, id, path, type, name, date, duration and size into a new
         // MediaFile in that order, with an empty string as the last constructor argument; an
         // empty input gives an empty list.
         for (int i = 0; i < count; ++i) {
            android.net.Uri uri = ((MediaFileLocation) locations.get(i)).getUri();
            long id = ((MediaFileLocation) locations.get(i)).getId();
            String path = ((MediaFileLocation) locations.get(i)).getPath();
            String type = ((MediaFileLocation) locations.get(i)).getType();
            String name = ((MediaFileLocation) locations.get(i)).getName();
            String date = ((MediaFileLocation) locations.get(i)).getDate();
            long duration = ((MediaFileLocation) locations.get(i)).getDuration();
            String size = ((MediaFileLocation) locations.get(i)).getSize();
            MediaFile file = new MediaFile(uri, id, path, type, name, date, duration, size, "");
            files.add(file);
         }

         // The list is cleared only after the conversion loop, so an exception while converting
         // leaves the previous mediaList untouched.
         activity.mediaList.clear();
         ArrayList mediaList = activity.mediaList;
         mediaList.addAll(files);
         activity.setMediaList(mediaList);
         // Tests the input locations for emptiness, which always has the same size as the
         // converted files list.
         if (activity.pendingAction && locations.isEmpty()) {
            activity.pendingAction = false;
            AppCompatDialog dialog = activity.progressDialog;
            if (dialog != null) {
               dialog.dismiss();
            }

            activity.getAdController().show();
         }

         return unit;
      }
      // Same id predicate as kind 0.
      case 16: {
         MediaFile file = (MediaFile) arg;
         long id = file.getId();
         MediaFile current = activity.currentMedia;
         if (id != current.getId()) {
            result = false;
         }

         return result;
      }
      case 17: {
         MediaFile file = (MediaFile) arg;
         long id = file.getId();
         MediaFile current = activity.currentMedia;
         if (id != current.getId()) {
            result = false;
         }

         return result;
      }
      default: {
         // Any kind not listed above, negatives included, ends here as the id predicate.
         MediaFile file = (MediaFile) arg;
         long id = file.getId();
         MediaFile current = activity.currentMedia;
         if (id != current.getId()) {
            result = false;
         }

         return result;
      }
      }
   }
}
