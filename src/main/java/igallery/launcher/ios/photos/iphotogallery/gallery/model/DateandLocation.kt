/*
 * Bundles three mutable strings: a date, a time and a location.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.model

data class DateandLocation(var date: String, var time: String, var location: String)
