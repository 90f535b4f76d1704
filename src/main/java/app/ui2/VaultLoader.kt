/*
 * Asks the vault activity's dispatcher to load favourites.
 */
package app.ui2

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.VaultActivity

suspend fun vaultLoader(activity: VaultActivity) {
    activity.dispatcher.loadFavourites()
}
