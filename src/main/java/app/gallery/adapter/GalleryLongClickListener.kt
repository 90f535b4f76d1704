/*
 * Starts multi-select on a long press, choosing the adapter type by kind: 0 for ListAdapter, 1 for
 * GridAdapter, 2 for VideoAdapter and any other value for VaultAdapter. These numbers differ from
 * the click listener's kinds for the same adapters. Each branch sets that adapter class's static
 * selection flag, passes the position to the screen's listener, shows the selection UI and rebinds
 * all rows.
 */
package app.gallery.adapter

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import eightbitlab.com.blurview.BlurView
import igallery.launcher.ios.photos.iphotogallery.R
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.AlbumImagesActivity
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.FavouritesActivity
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MainActivity
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.VaultActivity

class GalleryLongClickListener(
    val adapter: RecyclerView.Adapter<*>,
    val position: Int,
    val kind: Int
) : View.OnLongClickListener {

    /**
     * Every branch returns true, so the long press is always reported as handled, even when kind 1
     * declines to enter selection.
     */
    override fun onLongClick(view: View?): Boolean {
        var result: Boolean
        when (kind) {
            0 -> {
                var mediaAdapter: ListAdapter = this.adapter as ListAdapter
                ListAdapter.inSelectionMode = true
                var imagesActivity: AlbumImagesActivity = mediaAdapter.callback as AlbumImagesActivity
                imagesActivity.scrollListener!!.e(this.position)
                var selectionContext: Activity = mediaAdapter.activity
                ((selectionContext as AlbumImagesActivity).binding.selectionBlurView as BlurView).setVisibility(View.VISIBLE)
                // A "deleted" album shows the dustbin delete icon in the selection bar, and any
                // other album shows the normal delete icon.
                if (selectionContext.albumName.equals("deleted", ignoreCase = true)) {
                    (selectionContext as AlbumImagesActivity).binding.ivDelete.setImageResource(R.drawable.img_dustbin_delete)
                } else {
                    (selectionContext as AlbumImagesActivity).binding.ivDelete.setImageResource(R.drawable.img_delete)
                }
                (selectionContext as AlbumImagesActivity).binding.ivMore.setImageResource(R.drawable.img_album_more_option)
                mediaAdapter.notifyDataSetChanged()
                result = true
            }
            1 -> {
                var detailAdapter: GridAdapter = this.adapter as GridAdapter
                // Selection starts only if it is not locked and the pressed item has a non-empty
                // path; otherwise the press changes nothing.
                if (!GridAdapter.selectionLocked && (detailAdapter.items.get(this.position) as MediaFile).path != "") {
                    GridAdapter.selectionMode = true
                    detailAdapter.helper.fastScrollListener!!.e(this.position)
                    (detailAdapter.activity as MainActivity).showSelectionBar()
                    detailAdapter.notifyDataSetChanged()
                }
                result = true
            }
            2 -> {
                var videoAdapter: VideoAdapter = this.adapter as VideoAdapter
                VideoAdapter.selectionMode = true
                // The adapter's listener must be the FavouritesActivity, and its touchListener
                // must be non-null, or this branch throws.
                var listener = videoAdapter.listener
                (listener as FavouritesActivity).touchListener!!.e(this.position)
                ((videoAdapter.activity as FavouritesActivity).binding.blurView as BlurView).setVisibility(View.VISIBLE)
                videoAdapter.notifyDataSetChanged()
                result = true
            }
            else -> {
                var vaultAdapter: VaultAdapter = this.adapter as VaultAdapter
                VaultAdapter.selectionMode = true
                var vaultActivity: VaultActivity = vaultAdapter.callback as VaultActivity
                vaultActivity.touchListener!!.e(this.position)
                ((vaultAdapter.activity as VaultActivity).binding.selectionBlurView as BlurView).setVisibility(View.VISIBLE)
                vaultAdapter.notifyDataSetChanged()
                result = true
            }
        }
        return result
    }
}
