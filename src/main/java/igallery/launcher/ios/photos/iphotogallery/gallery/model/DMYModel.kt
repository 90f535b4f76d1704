/*
 * Pairs a mutable date string with a mutable path string.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.model

data class DMYModel(
    var date: String,
    var path: String
)
