/*
 * Holds an immutable pair of strings: a currency code and its symbol.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.model

data class CurrencyItem(
    val CurrencyCode: String,
    val Symbol: String
)
