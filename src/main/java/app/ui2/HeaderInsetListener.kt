/*
 * Pushes a screen's header view down by the top system-window inset whenever insets are applied.
 * The constructor pairs a target with a kind code. onApplyWindowInsets uses that code to cast the
 * target to one activity or fragment and to pick the view to shift from its binding. Every branch
 * sets the same margins and then hands the insets back unchanged.
 */
package app.ui2

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import app.gallery.ui.AboutDeviceFragment
import app.gallery.ui.GalleryFragment
import app.gallery.ui.MainFragment
import app.gallery.ui.PhotosFragment
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.AlbumImagesActivity
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.AlbumsActivity
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.CropActivity
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.DuplicateActivity
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.FavouritesActivity
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.GuideActivity
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.LanguageActivity
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.ThemeActivity
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.VaultActivity

// Moves the header of the given screen below the status bar inset.
class HeaderInsetListener(
    val target: Any,
    val kind: Int
) : View.OnApplyWindowInsetsListener {

    /**
     * Called by the framework when insets are dispatched to the view this listener is set on. The
     * view argument is not used; the view that moves comes from target's binding.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        // Kinds 0 to 9 are activities and 10 to 12 are fragments. A target whose class does not
        // match its kind makes the cast throw ClassCastException.
        when (kind) {
            0 -> run {
                val activity = target as AlbumImagesActivity
                val header = activity.binding.albumImagesHeader
                // This cast assumes the header's parent gives it margin-aware layout params;
                // otherwise it throws ClassCastException.
                val lp = header.layoutParams as ViewGroup.MarginLayoutParams
                // Left, right and bottom margins are reset to 0 whatever the layout set before;
                // for example, a 63 px status-bar inset gives margins (0, 63, 0, 0).
                lp.setMargins(0, insets.systemWindowInsetTop, 0, 0)
                // Assigning layoutParams back requests a new layout so the changed margin takes
                // effect; editing lp alone would not.
                header.layoutParams = lp
            }
            1 -> run {
                val activity = target as AlbumsActivity
                val header = activity.binding.headerAlbums
                val lp = header.layoutParams as ViewGroup.MarginLayoutParams
                lp.setMargins(0, insets.systemWindowInsetTop, 0, 0)
                header.layoutParams = lp
            }
            2 -> run {
                val activity = target as CropActivity
                val header = activity.binding.headerCropImage
                val lp = header.layoutParams as ViewGroup.MarginLayoutParams
                lp.setMargins(0, insets.systemWindowInsetTop, 0, 0)
                header.layoutParams = lp
            }
            3 -> run {
                val activity = target as DuplicateActivity
                val header = activity.binding.duplicateHeader
                val lp = header.layoutParams as ViewGroup.MarginLayoutParams
                lp.setMargins(0, insets.systemWindowInsetTop, 0, 0)
                header.layoutParams = lp
            }
            4 -> run {
                val activity = target as FavouritesActivity
                // Here the margin goes on contentLayout rather than a header view, so the whole
                // content is shifted down.
                val header = activity.binding.contentLayout
                val lp = header.layoutParams as ViewGroup.MarginLayoutParams
                lp.setMargins(0, insets.systemWindowInsetTop, 0, 0)
                header.layoutParams = lp
            }
            5 -> run {
                val activity = target as GuideActivity
                val header = activity.binding.headerGuide
                val lp = header.layoutParams as ViewGroup.MarginLayoutParams
                lp.setMargins(0, insets.systemWindowInsetTop, 0, 0)
                header.layoutParams = lp
            }
            6 -> run {
                val activity = target as LanguageActivity
                val header = activity.binding.headerLanguage
                val lp = header.layoutParams as ViewGroup.MarginLayoutParams
                lp.setMargins(0, insets.systemWindowInsetTop, 0, 0)
                header.layoutParams = lp
            }
            7 -> run {
                val activity = target as MediaShowActivity
                val header = activity.binding.headerMediaShow
                val lp = header.layoutParams as ViewGroup.MarginLayoutParams
                lp.setMargins(0, insets.systemWindowInsetTop, 0, 0)
                header.layoutParams = lp
            }
            8 -> run {
                val activity = target as ThemeActivity
                val header = activity.binding.headerView
                val lp = header.layoutParams as ViewGroup.MarginLayoutParams
                lp.setMargins(0, insets.systemWindowInsetTop, 0, 0)
                header.layoutParams = lp
            }
            9 -> run {
                val activity = target as VaultActivity
                val header = activity.binding.headerVault
                val lp = header.layoutParams as ViewGroup.MarginLayoutParams
                lp.setMargins(0, insets.systemWindowInsetTop, 0, 0)
                header.layoutParams = lp
            }
            10 -> run {
                // Fragment branches read binding when insets arrive, so the fragment's view
                // binding must be available at that moment.
                val fragment = target as PhotosFragment
                val header = fragment.binding.headerAlbums
                val lp = header.layoutParams as ViewGroup.MarginLayoutParams
                lp.setMargins(0, insets.systemWindowInsetTop, 0, 0)
                header.layoutParams = lp
            }
            11 -> run {
                val fragment = target as AboutDeviceFragment
                val header = fragment.binding.headerMediafrom
                val lp = header.layoutParams as ViewGroup.MarginLayoutParams
                lp.setMargins(0, insets.systemWindowInsetTop, 0, 0)
                header.layoutParams = lp
            }
            12 -> run {
                val fragment = target as GalleryFragment
                // For GalleryFragment the shifted view is blurView.
                val header = fragment.binding.blurView
                val lp = header.layoutParams as ViewGroup.MarginLayoutParams
                lp.setMargins(0, insets.systemWindowInsetTop, 0, 0)
                header.layoutParams = lp
            }
            else -> {
                val fragment = target as MainFragment
                val header = fragment.binding.headerSettings
                val lp = header.layoutParams as ViewGroup.MarginLayoutParams
                lp.setMargins(0, insets.systemWindowInsetTop, 0, 0)
                header.layoutParams = lp
            }
        }
        // Insets are returned unconsumed, so they continue to be dispatched to the view's
        // children.
        return insets
    }
}
