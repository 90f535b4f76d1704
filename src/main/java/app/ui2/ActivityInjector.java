/*
 * Runs a one-time setup step on a host activity, chosen by an integer kind that is fixed at
 * construction. For kinds 0 to 7, the target is cast to one specific gallery activity and marked
 * as injected. Its generated component is then cast to a matching component type, and these casts
 * are the whole effect, so wrong types fail at once. Any other kind installs the AppCompat view
 * factory and replays the delegate's saved state. One instance can be invoked many times, but the
 * injected flag on each activity limits the first eight kinds to a single run.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.AlbumImagesActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.AlbumsActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.DuplicateActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.FavouritesActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MainActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.PhotoEditor;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.VaultActivity;

public final class ActivityInjector implements d.a_2 {
    /**
     * Selects the branch in a. Values 0 to 7 each expect target to be one specific activity class,
     * and every other value takes the delegate path. If kind does not match the real class of
     * target, the cast throws ClassCastException.
     */
    public final int kind;

    public final h.f_2 target;

    public ActivityInjector(h.f_2 hostActivity, int activityKind) {
        this.kind = activityKind;
        this.target = hostActivity;
    }

    @Override
    public final void a(Context context) {
        // The Context argument is not read; everything comes from target.
        switch (this.kind) {
            case 0:
                AlbumImagesActivity albumImagesActivity = (AlbumImagesActivity) this.target;
                // Setting injected before touching the component makes the step one-shot, so a
                // second call for the same activity skips the branch entirely.
                if (!albumImagesActivity.injected) {
                    albumImagesActivity.injected = true;
                    ((AlbumImagesComponent) albumImagesActivity.generatedComponent()).getClass();
                }
                break;
            case 1:
                AlbumsActivity albumsActivity = (AlbumsActivity) this.target;
                if (!albumsActivity.injected) {
                    albumsActivity.injected = true;
                    ((AlbumsComponent) albumsActivity.generatedComponent()).getClass();
                }
                break;
            case 2:
                DuplicateBaseActivity duplicateBaseActivity = (DuplicateBaseActivity) this.target;
                if (!duplicateBaseActivity.injected) {
                    duplicateBaseActivity.injected = true;
                    // Because of the second cast, target must really be a DuplicateActivity, and
                    // generatedComponent() must return a MemoriesViewHolder. getClass() then
                    // throws NullPointerException if that component is null.
                    MemoriesViewHolder memoriesViewHolder = (MemoriesViewHolder) duplicateBaseActivity.generatedComponent();
                    DuplicateActivity duplicateActivity = (DuplicateActivity) duplicateBaseActivity;
                    memoriesViewHolder.getClass();
                }
                break;
            case 3:
                FavouritesActivity favouritesActivity = (FavouritesActivity) this.target;
                if (!favouritesActivity.injected) {
                    favouritesActivity.injected = true;
                    ((FavouritesComponent) favouritesActivity.generatedComponent()).getClass();
                }
                break;
            case 4:
                MainActivity mainActivity = (MainActivity) this.target;
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    ((MainComponent) mainActivity.generatedComponent()).getClass();
                }
                break;
            case 5:
                MediaShowActivity mediaShowActivity = (MediaShowActivity) this.target;
                if (!mediaShowActivity.injected) {
                    mediaShowActivity.injected = true;
                    ((MediaShowComponent) mediaShowActivity.generatedComponent()).getClass();
                }
                break;
            case 6:
                PhotoEditorBaseActivity photoEditorBaseActivity = (PhotoEditorBaseActivity) this.target;
                if (!photoEditorBaseActivity.injected) {
                    photoEditorBaseActivity.injected = true;
                    // This follows the same pattern as case 2: the component must be a Marker and
                    // the target a PhotoEditor.
                    Marker marker = (Marker) photoEditorBaseActivity.generatedComponent();
                    PhotoEditor photoEditor = (PhotoEditor) photoEditorBaseActivity;
                    marker.getClass();
                }
                break;
            case 7:
                VaultActivity vaultActivity = (VaultActivity) this.target;
                if (!vaultActivity.injected) {
                    vaultActivity.injected = true;
                    ((VaultComponent) vaultActivity.generatedComponent()).getClass();
                }
                break;
            default:
                h.f_2 hostActivity = this.target;
                // This path has no injected guard, so each call installs the view factory and runs
                // the delegate's onCreate again.
                androidx.appcompat.app.AppCompatDelegate delegate = hostActivity.w();
                delegate.installViewFactory();
                // installViewFactory must come before onCreate. The Bundle comes from the
                // saved-state registry under "androidx:appcompat", and consumeRestoredStateForKey
                // hands it out once and removes it, so later calls get null, as does a start with
                // nothing saved.
                delegate.onCreate(hostActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
                break;
        }
    }
}
