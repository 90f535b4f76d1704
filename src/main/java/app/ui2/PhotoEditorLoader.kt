/*
 * Asks the photo editor's view model to load favourites.
 */
package app.ui2

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.PhotoEditor

suspend fun photoEditorLoader(editor: PhotoEditor) {
    editor.viewModel.loadFavourites()
}
