/*
 * Value holder for one image's Uri, id, path, name, date and size text.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.model

import android.net.Uri

data class MediaImageFile(
    val uri: Uri,
    val id: Long,
    val path: String,
    val name: String,
    val date: String,
    val size: String
)
