/*
 * Casts each selected item to MediaFile, in index order, and passes its path first to
 * removeFavourite on mainViewModel and then to deletePlace on vaultViewModel.
 */
package app.ui2

import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MainActivity

suspend fun dispatchMediaFiles(activity: MainActivity) {
        val selectedItems = activity.selectedItems
        for (i in 0 until selectedItems.size) {
            activity.mainViewModel.value.removeFavourite((activity.selectedItems[i] as MediaFile).path)
            activity.vaultViewModel.value.deletePlace((activity.selectedItems[i] as MediaFile).path)
        }
}
