/*
 * Handles taps on list items in three modes chosen by the constructor. Modes 0 and 1 add or remove
 * a duplicate-list item in DuplicateActivity's shared static selection and keep a running byte
 * total in step with it. After each change they restart the duplicate scan and redraw the list.
 * Mode 2 opens AlbumImagesActivity for one date group. If an interstitial is already loaded it is
 * shown first; otherwise the album opens at once, and a new ad load may be requested beforehand.
 */
package app.gallery.adapter

import ads.banner.AdBannerHelper
import ads.callbacks.AdLoadCallback
import ads.factory.AdManager
import ads.InterstitialLoader
import android.app.Activity
import android.content.Intent
import android.view.View
import app.actionbar.HostActivity
import app.gallery.scan.AppDirs
import app.ui2.AdDismissAction
import utils.CursorUtils
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaImageFile
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.AlbumImagesActivity
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.DuplicateActivity
import java.io.File
import app.gallery.adapter.DuplicateAdapter as MediaAdapter2

/**
 * Both the item and the adapter are stored untyped. onClick casts them back according to mode, so
 * each constructor must pass them in the order its mode's branch expects.
 */
class PhotoItemClickListener private constructor(
    item: Any,
    adapter: Any,
    index: Int,
    mode: Int
) : View.OnClickListener {
    /**
     * Holds the CheckableHolder in modes 0 and 1 but the GroupedPhotoAdapter in mode 2, because
     * the second constructor swaps the argument order.
     */
    private val first = item
    private val second = adapter
    private val index = index
    private val mode = mode

    /**
     * The caller supplies the mode, which must be 0 or 1. Any other value reaches the else branch,
     * where casting a CheckableHolder to GroupedPhotoAdapter throws ClassCastException.
     */
    constructor(
        holder: CheckableHolder,
        adapter: MediaAdapter2,
        index: Int,
        mode: Int
    ) : this(holder as Any, adapter as Any, index, mode)

    /**
     * Fixes mode at 2 and stores the adapter first and the holder second, matching the casts in
     * the else branch.
     */
    constructor(
        adapter: GroupedPhotoAdapter,
        position: Int,
        holder: ThumbTitleHolder
    ) : this(adapter, holder, position, 2)

    override fun onClick(view: View?) {
        val position = index
        when (mode) {
            0 -> {
                val holder = first as CheckableHolder
                val adapter = second as MediaAdapter2
                val isChecked: Boolean = holder.checkBox.isChecked
                val activity3: HostActivity = adapter.context as HostActivity
                val items = adapter.items as List<MediaImageFile>
                if (isChecked) {
                    // Selecting adds the file's size to the total. For example, a 2,097,152-byte
                    // file raises a total of 1,000 to 2,098,152. File.length() returns 0 for a
                    // missing file, so such an item changes the total by nothing.
                    DuplicateActivity.selectedItems.add(items.get(position))
                    DuplicateActivity.lastShownTime = File(
                        items.get(position).path
                    ).length() + DuplicateActivity.lastShownTime
                } else {
                    DuplicateActivity.selectedItems.remove(items.get(position))
                    DuplicateActivity.lastShownTime -= File((items.get(position)).path).length()
                }
                (activity3 as DuplicateActivity).startDuplicateScan()
                // Redraws every row so each checkbox matches the shared selection.
                adapter.notifyDataSetChanged()
            }

            1 -> {
                val holder = first as CheckableHolder
                val adapter = second as MediaAdapter2
                val isChecked2: Boolean = holder.checkBox.isChecked
                val items = adapter.items as List<MediaImageFile>
                // The reverse of mode 0: a checked box here means the item leaves the selection,
                // and an unchecked one means it joins.
                if (isChecked2) {
                    DuplicateActivity.selectedItems.remove(items.get(position))
                    DuplicateActivity.lastShownTime -= File(
                        (items.get(position)).path
                    ).length()
                } else {
                    DuplicateActivity.selectedItems.add(items.get(position))
                    DuplicateActivity.lastShownTime = File(
                        (items.get(position)).path
                    ).length() + DuplicateActivity.lastShownTime
                }
                val activity2: HostActivity = adapter.context as HostActivity
                (activity2 as DuplicateActivity).startDuplicateScan()
                adapter.notifyDataSetChanged()
            }

            else -> {
                val adapter = first as GroupedPhotoAdapter
                val holder = second as ThumbTitleHolder
                val activity: Activity = adapter.activity
                val intent = Intent(activity, AlbumImagesActivity::class.java)
                intent.putExtra("album", "memories")
                // The key at this position is both the date extra and the lookup key into groups.
                // The two must stay index-aligned, or the title and the photos will disagree.
                intent.putExtra("date", adapter.keys.get(position) as String)
                intent.putExtra("title", holder.title.text)
                // The group's list is turned into a JSON string so it can travel as an Intent
                // extra.
                val memversMapJson: String =
                    MemoriesMapper().toJson(
                        adapter.groups.get(
                            adapter.keys.get(position)
                        ) as List<*>
                    )
                intent.putExtra("memoriesMapJson", memversMapJson)
                val interstitialAd = AdBannerHelper.interstitialAd
                if (interstitialAd != null) {
                    // Show the loaded ad; the album opens once it is dismissed
                    interstitialAd.c(activity)
                    val interistalAd2 = AdBannerHelper.interstitialAd!!
                    interistalAd2.b(AdDismissAction(adapter, 6, intent))
                } else {
                    // In this branch the album opens at once. startActivity runs whether or not an
                    // ad load was requested.
                    if (interstitialAd == null) {
                        val string = activity.localClassName
                        AppDirs.root
                        // A new interstitial is requested only when CursorUtils.isAdsAllowed
                        // returns false.
                        if (!CursorUtils.isAdsAllowed(activity)) {
                            val adManager = AdManager(1)
                            InterstitialLoader.load(
                                activity,
                                activity,
                                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                                AdLoadCallback(adManager)
                            )
                        }
                    }
                    activity.startActivity(intent)
                }
            }
        }
    }
}
