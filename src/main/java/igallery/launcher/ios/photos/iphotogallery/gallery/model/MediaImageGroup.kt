/*
 * Groups a mutable image list with a count and a flag, compared field-by-field.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.model

data class MediaImageGroup(
    val isGroupCount: Boolean,
    val groupCount: Int,
    val images: ArrayList<MediaImageFile>
)
