/*
 * For each favourite shown in the activity, removes its path if the view model reports it as a
 * favourite, and otherwise runs a task on the DAO's database.
 */
package app.ui2

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.FavouritesActivity

suspend fun favouritesSyncLoop(activity: FavouritesActivity) {
    for (j in activity.favourites.indices) {
        if (activity.viewModel.isFavourite(activity.favourites[j].path)) {
            activity.viewModel.removeFavourite(activity.favourites[j].path)
        } else {
            val dao = activity.viewModel.mainDao
            // The true flag runs the callable inside a Room transaction, and the loop waits for it
            // before moving to the next item.
            androidx.room.CoroutinesRoom.execute(dao.database, true, app.ads.internal.ConcurrentTaskCallable(dao, 7, activity.favourites[j]))
        }
    }
}
