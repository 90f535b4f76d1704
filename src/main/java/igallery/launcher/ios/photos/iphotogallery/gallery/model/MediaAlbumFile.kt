/*
 * Groups four immutable strings: thumb, bucket, path, and a count kept as text.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.model

data class MediaAlbumFile(
    val thumb: String,
    val bucket: String,
    val count: String,
    val path: String
)
