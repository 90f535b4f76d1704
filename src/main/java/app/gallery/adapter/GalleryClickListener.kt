/*
 * Turns a tap on a gallery row into one action, chosen by the integer kind fixed at construction,
 * so one listener class serves many adapters. Each kind casts this.adapter to one adapter type,
 * and a mismatch throws ClassCastException. Depending on the kind, a tap toggles the row in
 * selection sets held on the adapter class, scrolls an editor or viewer list, or builds an Intent
 * for a viewer screen. Several kinds first look at AdBannerHelper.interstitialAd and either pass
 * the intent to an AdDismissAction or start it at once.
 */
package app.gallery.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.gallery.scan.AppDirs
import app.ui2.AdDismissAction
import utils.CursorUtils as AdPolicy
import ads.banner.AdBannerHelper
import ads.banner.InterstitialLoadCallback as InterstitialCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import eightbitlab.com.blurview.BlurView
import igallery.launcher.ios.photos.iphotogallery.gallery.model.DMYModel
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaAlbumFile
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFileLocation
import igallery.launcher.ios.photos.iphotogallery.gallery.model.VaultItem
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.AlbumImagesActivity
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.FavouritesActivity
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.ImageShowActivity
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MainActivity
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.PhotoEditor
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.VaultActivity
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.VideoShowActivity
import adapter.MediaAdapterCallback as MediaListener

/**
 * The adapter, position and kind are all read only inside onClick. Because position is captured
 * when the listener is created, a row that moves must get a new listener, or the tap acts on the
 * old index.
 */
class GalleryClickListener(
    val adapter: RecyclerView.Adapter<*>,
    val position: Int,
    val kind: Int
) : View.OnClickListener {

    /**
     * This constructor always selects kind 9, the slideshow branch, so callers using it only need
     * a MediaAdapter and a position.
     */
    constructor(position: Int, adapter: MediaAdapter) : this(adapter, position, kind = 9)

    /**
     * The clicked view is ignored; every branch works only from the adapter, position and kind
     * stored on this listener.
     */
    override fun onClick(view: View?) {
        when (kind) {
            // Kind 0 expects MediaAdapter.callback to be the PhotoEditor screen, and it scrolls
            // that editor's adjustment list to the tapped entry.
            0 -> {
                var mediaAdapter: MediaAdapter = this.adapter as MediaAdapter
                ((mediaAdapter.callback as AdjustmentItemListener) as PhotoEditor).binding.adjustmentList.smoothScrollToPosition(this.position)
            }
            1 -> {
                // Kind 1 opens the tapped album, passing its bucket and path as the "album" and
                // "path" extras; before that, the activity's mediaItems.g is given a new empty
                // list.
                var discoverAdapter: AlbumAdapter = this.adapter as AlbumAdapter
                discoverAdapter.activity
                    .mediaItems.g(ArrayList<MediaFile>())
                var discoverContext: Activity = discoverAdapter.host
                var albumIntent: Intent = Intent(discoverContext, AlbumImagesActivity::class.java)
                var adapterContext: List<*> = discoverAdapter.albums
                albumIntent.putExtra("album", (adapterContext.get(this.position) as MediaAlbumFile).bucket)
                albumIntent.putExtra("path", (adapterContext.get(this.position) as MediaAlbumFile).path)
                // Show a loaded interstitial first; otherwise request a new one and open the screen right away.
                var albumAd: M2.a_2? = AdBannerHelper.interstitialAd
                // When an interstitial is already held, startActivity is not called here. The
                // intent goes to an AdDismissAction together with the adapter and code 1, and the
                // field is read again for that call.
                if (albumAd != null) {
                    var albumInterstitial: Activity = discoverContext
                    albumAd.c(albumInterstitial)
                    var albumAd2: M2.a_2? = AdBannerHelper.interstitialAd
                    albumAd2!!.b(AdDismissAction(discoverAdapter, 1, albumIntent))
                } else {
                    discoverContext.localClassName
                    AppDirs.rootDir
                    // A new interstitial is requested only when shouldSkipAds returns false. In
                    // either case the album screen starts at once without waiting for the request.
                    if (!AdPolicy.shouldSkipAds(discoverContext)) {
                        val requestBuilder = q5.c_2(1)
                        M2.a_2.a(discoverContext, "YOUR_INTERSTITIAL_AD_UNIT_ID", A2.f_2(requestBuilder), InterstitialCallback(discoverContext))
                    }
                    discoverContext.startActivity(albumIntent)
                }
            }
            // Kind 2 does the same work as kind 1 for the same AlbumAdapter data, but it has no
            // interstitial step and always starts the album screen directly.
            2 -> {
                var albumAdapter: AlbumAdapter = this.adapter as AlbumAdapter
                albumAdapter.activity
                    .mediaItems.g(ArrayList<MediaFile>())
                var albumContext: Activity = albumAdapter.host
                var detailIntent: Intent = Intent(albumContext, AlbumImagesActivity::class.java)
                var albumContextList: List<*> = albumAdapter.albums
                detailIntent.putExtra("album", (albumContextList.get(this.position) as MediaAlbumFile).bucket)
                detailIntent.putExtra("path", (albumContextList.get(this.position) as MediaAlbumFile).path)
                albumContext.startActivity(detailIntent)
            }
            // Kind 3 serves the album image list. The selection flag and the two selection sets
            // are static on ListAdapter, so they are shared by every ListAdapter instance until
            // they are reset.
            3 -> {
                var albumContextAdapter: ListAdapter = this.adapter as ListAdapter
                var selectionMode: Boolean = ListAdapter.inSelectionMode
                var albumImagesActivity: Activity = albumContextAdapter.activity
                if (selectionMode) {
                    // Toggling keeps selectedPositions and selectedItems in step: the position and
                    // the item at that position are added or removed together.
                    var hasIndex: Boolean = ListAdapter.selectedPositions.contains(this.position)
                    var adapterSelection: List<MediaFile> = albumContextAdapter.items
                    if (hasIndex) {
                        ListAdapter.selectedPositions.remove(this.position)
                        ListAdapter.selectedItems.remove(adapterSelection.get(this.position))
                    } else {
                        ListAdapter.selectedPositions.add(this.position)
                        ListAdapter.selectedItems.add(adapterSelection.get(this.position))
                    }
                    // Only the tapped row is rebound. The counter text then shows the new number
                    // of selected positions, for example 3 after a third row is added.
                    albumContextAdapter.notifyItemChanged(this.position)
                    (albumImagesActivity as AlbumImagesActivity).binding.tvSelectedCount.setText(ListAdapter.selectedPositions.size.toString())
                    // Deselecting the last row ends selection mode and hides the selection bar, so
                    // the next tap opens the item instead of selecting it.
                    if (ListAdapter.selectedItems.isEmpty()) {
                        ListAdapter.inSelectionMode = false
                        ((albumImagesActivity as AlbumImagesActivity).binding.selectionBlurView as BlurView).setVisibility(View.INVISIBLE)
                    }
                } else {
                    // String?.equals returns false for a null sortOrder, so a null sort falls
                    // through every named case to the generic viewer branch, with "title" set to
                    // null.
                    var sortOrder: String? = albumContextAdapter.sortOrder
                    var title: String? = albumContextAdapter.title
                    if (sortOrder.equals("memories", ignoreCase = true)) {
                        var memoryIntent: Intent = Intent(albumImagesActivity, MediaShowActivity::class.java)
                        memoryIntent.putExtra("position", this.position)
                        memoryIntent.putExtra("title", sortOrder)
                        memoryIntent.putExtra("path", title)
                        // Memories mode serializes the adapter's memoryItems into JSON for the
                        // viewer. The !! throws if memoryItems is null while the sort is
                        // "memories".
                        memoryIntent.putExtra("memoriesMapJson", MemoriesMapper().toJson(albumContextAdapter.memoryItems!!))
                        albumImagesActivity.startActivity(memoryIntent)
                    } else if (sortOrder.equals("deleted", ignoreCase = true)) {
                        Unit
                    } else {
                        var detailIntent: Intent = Intent(albumImagesActivity, MediaShowActivity::class.java)
                        // Only the "place" sort adds the adapter's placeName as an extra. The
                        // position, title and path extras are sent for every non-memories sort.
                        if (sortOrder.equals("place", ignoreCase = true)) {
                            detailIntent.putExtra("place", albumContextAdapter.placeName)
                        }
                        detailIntent.putExtra("position", this.position)
                        detailIntent.putExtra("title", sortOrder)
                        detailIntent.putExtra("path", title)
                        albumImagesActivity.startActivity(detailIntent)
                    }
                }
            }
            // Kind 4 serves the main grid. Its selection state is static on GridAdapter, and the
            // count and bars are shown through MainActivity.
            4 -> {
                var detailAdapter: GridAdapter = this.adapter as GridAdapter
                var gridSelection: Boolean = GridAdapter.selectionMode
                var detailActivity: Activity = detailAdapter.activity
                if (gridSelection) {
                    var hasIndex: Boolean = GridAdapter.selectedPositions.contains(this.position)
                    var adapterSelection: List<*> = detailAdapter.items
                    if (hasIndex) {
                        GridAdapter.selectedPositions.remove(this.position)
                        GridAdapter.selectedItems.remove(adapterSelection.get(this.position))
                    } else {
                        GridAdapter.selectedPositions.add(this.position)
                        GridAdapter.selectedItems.add(adapterSelection.get(this.position))
                    }
                    detailAdapter.notifyItemChanged(this.position)
                    (detailActivity as MainActivity).setCountText(GridAdapter.selectedPositions.size.toString())
                    // Emptying the selection brings back the bottom navigation and hides the
                    // selection bar, undoing what the long-press handler shows.
                    if (GridAdapter.selectedItems.isEmpty()) {
                        GridAdapter.selectionMode = false
                        ((detailActivity as MainActivity).mainBinding.bottomNavigation as BottomNavigationView).setVisibility(View.VISIBLE)
                        ((detailActivity as MainActivity).mainBinding.selectionBar as LinearLayout).setVisibility(View.INVISIBLE)
                    }
                } else {
                    // Example of the index mirroring: with 10 items, tapping grid position 0 sends
                    // position 9, and tapping position 9 sends 0.
                    var showIntent: Intent = Intent(detailActivity, MediaShowActivity::class.java)
                    // The viewer's "Library" list runs oldest first, the grid newest first.
                    showIntent.putExtra("position", detailAdapter.items.size - 1 - this.position)
                    showIntent.putExtra("title", detailAdapter.sortKey)
                    // The interstitial handling matches kind 1, but the AdDismissAction is built
                    // with code 2 and this grid adapter.
                    var gridAd: M2.a_2? = AdBannerHelper.interstitialAd
                    if (gridAd != null) {
                        var showActivity: Activity = detailActivity
                        gridAd.c(showActivity)
                        var gridAd2: M2.a_2? = AdBannerHelper.interstitialAd
                        gridAd2!!.b(AdDismissAction(detailAdapter, 2, showIntent))
                    } else {
                        detailActivity.localClassName
                        AppDirs.rootDir
                        if (!AdPolicy.shouldSkipAds(detailActivity)) {
                            val requestBuilder = q5.c_2(1)
                            M2.a_2.a(detailActivity, "YOUR_INTERSTITIAL_AD_UNIT_ID", A2.f_2(requestBuilder), InterstitialCallback(detailActivity))
                        }
                        detailActivity.startActivity(showIntent)
                    }
                }
            }
            // Kind 5 maps the tapped date entry to its index in filteredDates by matching paths,
            // so the viewer opens on the same file.
            5 -> {
                var dateAdapter: DateAdapter = this.adapter as DateAdapter
                var sortedDates: List<MediaFile> = dateAdapter.filteredDates as List<MediaFile>
                val matchesSearch: Int = sortedDates.size
                var q: Int = 0
                var i0: Int = 0
                // The loop stops at the first equal path. For example, if the tapped path is at
                // filteredDates[4], q becomes 4. If no path matches, q stays 0 and the viewer
                // opens on the first item.
                while (i0 < matchesSearch) {
                    var matchPath: String = sortedDates[i0].path
                    if ((dateAdapter.dates.get(this.position) as DMYModel).path == matchPath) {
                        q = i0
                        break
                    }
                    i0 = i0 + 1
                }
                var dateContext: Activity = dateAdapter.activity
                var sortedDateIntent: Intent = Intent(dateContext, MediaShowActivity::class.java)
                sortedDateIntent.putExtra("time", dateAdapter.title)
                sortedDateIntent.putExtra("position", q)
                // The date title goes in "time", and the title extra is always "Library", whatever
                // date was tapped; the dismiss code here is 3.
                sortedDateIntent.putExtra("title", "Library")
                var dateAd: M2.a_2? = AdBannerHelper.interstitialAd
                if (dateAd != null) {
                    var currentActivity: Activity = dateContext
                    dateAd.c(currentActivity)
                    var dateAd2: M2.a_2? = AdBannerHelper.interstitialAd
                    dateAd2!!.b(AdDismissAction(dateAdapter, 3, sortedDateIntent))
                } else {
                    dateContext.localClassName
                    AppDirs.rootDir
                    if (!AdPolicy.shouldSkipAds(dateContext)) {
                        val requestBuilder = q5.c_2(1)
                        M2.a_2.a(dateContext, "YOUR_INTERSTITIAL_AD_UNIT_ID", A2.f_2(requestBuilder), InterstitialCallback(dateContext))
                    }
                    dateContext.startActivity(sortedDateIntent)
                }
            }
            // Kind 6 serves the favourites list. Its selection uses VideoAdapter.selectedIds,
            // which holds positions and is toggled the same way as the other selection kinds.
            6 -> {
                var resumeAdapter: VideoAdapter = this.adapter as VideoAdapter
                var favouritesMode: Boolean = VideoAdapter.selectionMode
                var resumeContext: Activity = resumeAdapter.activity
                if (favouritesMode) {
                    var hasIndex: Boolean = VideoAdapter.selectedIds.contains(this.position)
                    var adapterVideos: List<*> = resumeAdapter.videos
                    if (hasIndex) {
                        VideoAdapter.selectedIds.remove(this.position)
                        VideoAdapter.selectedItems.remove(adapterVideos.get(this.position))
                    } else {
                        VideoAdapter.selectedIds.add(this.position)
                        VideoAdapter.selectedItems.add(adapterVideos.get(this.position))
                    }
                    resumeAdapter.notifyItemChanged(this.position)
                    var selectedSize: Int = VideoAdapter.selectedIds.size
                    ((resumeContext as FavouritesActivity).binding.titleText as TextView).setText(VideoAdapter.selectedIds.size.toString())
                    if (VideoAdapter.selectedItems.size == 0) {
                        VideoAdapter.selectionMode = false
                        ((resumeContext as FavouritesActivity).binding.blurView as BlurView).setVisibility(View.INVISIBLE)
                    }
                } else {
                    var videoIntent: Intent = Intent(resumeContext, MediaShowActivity::class.java)
                    videoIntent.putExtra("position", this.position)
                    videoIntent.putExtra("title", resumeAdapter.label)
                    resumeContext.startActivity(videoIntent)
                }
            }
            // Kind 7 treats MediaAdapter.callback as the title String. Kinds 0, 8 and 12 cast the
            // same field to a listener, and kind 9 casts it to a list, so its type depends on the
            // kind.
            7 -> {
                var collageAdapter: MediaAdapter = this.adapter as MediaAdapter
                var filterActivity: h.f_2 = collageAdapter.activity as h.f_2
                var showCollageIntent: Intent = Intent(filterActivity, MediaShowActivity::class.java)
                // putParcelableArrayListExtra needs an ArrayList, so items must really be an
                // ArrayList<MediaFile>, or the cast throws.
                showCollageIntent.putParcelableArrayListExtra("image", collageAdapter.items as ArrayList<MediaFile>)
                showCollageIntent.putExtra("position", this.position)
                showCollageIntent.putExtra("title", collageAdapter.callback as String?)
                var collageAd: M2.a_2? = AdBannerHelper.interstitialAd
                if (collageAd != null) {
                    var videoActivity: Activity = filterActivity
                    collageAd.c(videoActivity)
                    var collageAd2: M2.a_2? = AdBannerHelper.interstitialAd
                    collageAd2!!.b(AdDismissAction(collageAdapter, 4, showCollageIntent))
                } else {
                    filterActivity.localClassName
                    AppDirs.rootDir
                    if (!AdPolicy.shouldSkipAds(filterActivity)) {
                        val requestBuilder = q5.c_2(1)
                        M2.a_2.a(filterActivity, "YOUR_INTERSTITIAL_AD_UNIT_ID", A2.f_2(requestBuilder), InterstitialCallback(filterActivity))
                    }
                    filterActivity.startActivity(showCollageIntent)
                }
            }
            // Kind 8 works like kind 0 but scrolls the editor's filter list, with callback
            // expected to be a PhotoEditor.
            8 -> {
                var filterAdapter: MediaAdapter = this.adapter as MediaAdapter
                ((filterAdapter.callback as FilterItemListener) as PhotoEditor).binding.filterList.smoothScrollToPosition(this.position)
            }
            9 -> {
                var colorAdapter: MediaAdapter = this.adapter as MediaAdapter
                // Only positions 0 and 1 do anything; a tap at any other position returns at once.
                if (this.position != 0 && this.position != 1) {
                    return
                }
                var slideImages: ArrayList<MediaFile>? = colorAdapter.items as ArrayList<MediaFile>?
                if (this.position == 1) {
                    // Position 0 plays the adapter's items, while position 1 plays the list stored
                    // in callback.
                    slideImages = colorAdapter.callback as ArrayList<MediaFile>?
                }
                // A null or empty list stops the tap here, so showSlideshow is called only with at
                // least one image.
                if (slideImages == null || slideImages.size <= 0) {
                    return
                }
                colorAdapter.showSlideshow(slideImages)
            }
            // Kind 10 sends all the adapter's items as memories JSON and lets the viewer open at
            // the tapped position; its dismiss code is 5.
            10 -> {
                var onThisDayAdapter: MediaAdapter = this.adapter as MediaAdapter
                var onThisDayContext: Activity = onThisDayAdapter.activity
                var showIntent: Intent = Intent(onThisDayContext, MediaShowActivity::class.java)
                showIntent.putExtra("memoriesMapJson", MemoriesMapper().toJson(onThisDayAdapter.items))
                showIntent.putExtra("position", this.position)
                showIntent.putExtra("title", onThisDayAdapter.callback as String?)
                var showAd: M2.a_2? = AdBannerHelper.interstitialAd
                if (showAd != null) {
                    var showActivity: Activity = onThisDayContext
                    showAd.c(showActivity)
                    var showAd2: M2.a_2? = AdBannerHelper.interstitialAd
                    showAd2!!.b(AdDismissAction(onThisDayAdapter, 5, showIntent))
                } else {
                    onThisDayContext.localClassName
                    AppDirs.rootDir
                    if (!AdPolicy.shouldSkipAds(onThisDayContext)) {
                        val requestBuilder = q5.c_2(1)
                        M2.a_2.a(onThisDayContext, "YOUR_INTERSTITIAL_AD_UNIT_ID", A2.f_2(requestBuilder), InterstitialCallback(onThisDayContext))
                    }
                    onThisDayContext.startActivity(showIntent)
                }
            }
            // Kind 11 opens the album screen in "place" mode for the tapped location's address.
            // Starting the screen, and any ad, is left to the adapter's launchWithAd.
            11 -> {
                var placeAdapter: MapAndPhotoAdapter = this.adapter as MapAndPhotoAdapter
                var placeIntent: Intent = Intent(placeAdapter.activity, AlbumImagesActivity::class.java)
                placeIntent.putExtra("album", "place")
                placeIntent.putExtra("place", (placeAdapter.items.get(this.position) as MediaFileLocation).address)
                placeAdapter.launchWithAd(placeIntent)
            }
            // Kind 12 expects callback to be the MediaShowActivity and scrolls its small thumbnail
            // strip to the tapped index.
            12 -> {
                var moreActionsAdapter: MediaAdapter = this.adapter as MediaAdapter
                ((moreActionsAdapter.callback as MediaListener) as MediaShowActivity).binding.smallRecyclerview.smoothScrollToPosition(this.position)
            }
            // Kind 13 serves the vault. Selection works as in the other kinds, with state static
            // on VaultAdapter.
            13 -> {
                var vaultAdapter: VaultAdapter = this.adapter as VaultAdapter
                var vaultSelection: Boolean = VaultAdapter.selectionMode
                var vaultImages: List<*> = vaultAdapter.items
                var vaultActivity: Activity = vaultAdapter.activity
                if (vaultSelection) {
                    if (VaultAdapter.selectedPositions.contains(this.position)) {
                        VaultAdapter.selectedPositions.remove(this.position)
                        VaultAdapter.selectedItems.remove(vaultImages.get(this.position))
                    } else {
                        VaultAdapter.selectedPositions.add(this.position)
                        VaultAdapter.selectedItems.add(vaultImages.get(this.position))
                    }
                    vaultAdapter.notifyItemChanged(this.position)
                    (vaultActivity as VaultActivity).binding.tvSelectedCount.setText(VaultAdapter.selectedPositions.size.toString())
                    if (VaultAdapter.selectedItems.size == 0) {
                        VaultAdapter.selectionMode = false
                        ((vaultActivity as VaultActivity).binding.selectionBlurView as BlurView).setVisibility(View.INVISIBLE)
                    }
                } else {
                    var showIntent: Intent
                    var showPathKey: String
                    var showPath: String
                    // A VaultItem whose type equals "1" opens in the image viewer under
                    // "imagepath"; any other type opens in the video viewer under "videopath".
                    // Both use cachedPath.
                    if ((vaultImages.get(this.position) as VaultItem).type.equals("1")) {
                        showIntent = Intent(vaultActivity, ImageShowActivity::class.java)
                        showPathKey = "imagepath"
                        showPath = (vaultImages.get(this.position) as VaultItem).cachedPath
                    } else {
                        showIntent = Intent(vaultActivity, VideoShowActivity::class.java)
                        showPathKey = "videopath"
                        showPath = (vaultImages.get(this.position) as VaultItem).cachedPath
                    }
                    showIntent.putExtra(showPathKey, showPath)
                    vaultActivity.startActivity(showIntent)
                }
            }
            else -> {
                // Every kind not handled above, including 14 and any negative value, lands here
                // and plays the tapped MapAndPhotoAdapter item as a video by its path.
                var placePhotoAdapter: MapAndPhotoAdapter = this.adapter as MapAndPhotoAdapter
                var placeContext: Activity = placePhotoAdapter.activity
                var videoIntent: Intent = Intent(placeContext, VideoShowActivity::class.java)
                videoIntent.putExtra("videopath", (placePhotoAdapter.items.get(this.position) as MediaFile).path)
                placeContext.startActivity(videoIntent)
            }
        }
    }
}
