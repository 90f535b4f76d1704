package app.ui2

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.FavouritesActivity

suspend fun favouritesSyncLoop(activity: FavouritesActivity) {
    // Toggles each entry: a path already stored as a favourite is removed, any other entry is
    // inserted through the DAO's database.
    for (j in activity.favourites.indices) {
        if (activity.favouritesViewModel.isFavourite(activity.favourites[j].path)) {
            activity.favouritesViewModel.removeFavourite(activity.favourites[j].path)
        } else {
            val dao = activity.favouritesViewModel.favouritesData2
            androidx.room.CoroutinesRoom.execute(dao.db, true, A3.C0_2(dao, 7, activity.favourites[j]))
        }
    }
}
