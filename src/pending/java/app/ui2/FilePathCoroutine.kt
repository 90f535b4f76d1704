package app.ui2

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity

suspend fun filePath(activity: MediaShowActivity) {

    // Throws if currentMedia is null. The place load starts only after this call returns.
    activity.viewModel.loadByPath(activity.currentMedia!!.path)

    activity.placeViewModel.loadPlaceByPath(activity.currentMedia!!.path)

}
