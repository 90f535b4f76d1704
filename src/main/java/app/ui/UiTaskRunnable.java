/*
 * The two kinds put their arguments in opposite slots. Kind 13 takes the list first and the
 * activity second, while every other kind takes the activity first and the holder second. Both
 * branches touch views.
 */
package app.ui;

import android.view.View;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.FavouritesActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Ref;

/**
 * Work posted to the UI thread after a background load, chosen by kind: 13 shows or hides the favourites
 * screen's empty message for the loaded list; 14 puts the loaded media (held in a Ref.ObjectRef) into the
 * viewer's list.
 */
public final class UiTaskRunnable implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public UiTaskRunnable(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 13: {
                ArrayList loaded = (ArrayList) first;
                FavouritesActivity activity = (FavouritesActivity) second;
                // An empty list shows the fixed message; otherwise INVISIBLE hides it but keeps
                // its space in the layout.
                if (loaded.isEmpty()) {
                    activity.binding.messageText.setText("No Data Found!!");
                    activity.binding.messageText.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.messageText.setVisibility(View.INVISIBLE);
                }
                return;
            }
            // Any kind other than 13 lands here, not just 14.
            default: {
                MediaShowActivity activity = (MediaShowActivity) first;
                Ref.ObjectRef holder = (Ref.ObjectRef) second;
                // The list is cleared and refilled in place, so every other holder of the same
                // mediaList sees the new contents; it is then passed to setMediaList.
                activity.mediaList.clear();
                activity.mediaList.addAll((Collection) holder.element);
                activity.setMediaList(activity.mediaList);
                return;
            }
        }
    }
}
