/*
 * Value holder for a stored item's path, cached path, name, type and duration.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.model

data class VaultItem(
    val path: String,
    val name: String,
    val type: String,
    val cachedPath: String,
    val duration: Long
)
