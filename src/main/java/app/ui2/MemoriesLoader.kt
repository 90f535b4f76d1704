/*
 * Hands activity.mediaFiles to the adapter twice, as memoryItems and through setItems, and only
 * then hides binding.e, so that view stays visible until the grid has its list.
 */
package app.ui2

import android.view.View
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.AlbumImagesActivity

/**
 * Shows the memories parsed from the album screen's "memoriesMapJson" extra (activity.mediaFiles) in its grid,
 * and keeps them on the adapter so that a tap opens them in the viewer. Runs on the main thread.
 */
suspend fun loadMemories(activity: AlbumImagesActivity) {
    val adapter = activity.albumImagesAdapter
    adapter.memoryItems = activity.mediaFiles
    adapter.setItems(activity.mediaFiles)
    activity.binding.e.visibility = View.GONE
}
