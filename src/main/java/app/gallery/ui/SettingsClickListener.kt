/*
 * Handles clicks for RecentLibraryFragment in three modes. Mode 0 opens a storage-permission
 * screen chosen by SDK level. Mode 1 toggles the grid's static selection mode and updates the
 * MainActivity bars to match. Any other mode requests the notification permission through the
 * fragment's launcher.
 */
package app.gallery.ui

import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import app.gallery.adapter.GridAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.GuideActivity
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MainActivity
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.ManageExternalPermissionActivity
import app.library.LibraryFragment as AllPhotosFragment
import java.util.ArrayList
import java.util.HashSet

/**
 * Any mode other than 0 or 1 falls to the notification-permission branch.
 */
class SettingsClickListener(item: RecentLibraryFragment, mode: Int) : View.OnClickListener {
    private val first = item
    private val mode = mode

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val hostFragment: RecentLibraryFragment = first
                // ManageExternalPermissionActivity opens on API 30 and above, GuideActivity below
                // that.
                hostFragment.startActivity(
                    if (Build.VERSION.SDK_INT >= 30) Intent(
                        hostFragment.requireActivity(), ManageExternalPermissionActivity::class.java
                    ) else Intent(
                        hostFragment.requireActivity(), GuideActivity::class.java
                    )
                )
            }

            1 -> {
                val imageLibraryFragment: RecentLibraryFragment = this.first
                // Look up the AllPhotosFragment among the manager's fragments once
                if (imageLibraryFragment.componentHolder == null) {
                    // The loop never breaks, so when several AllPhotosFragment instances exist the
                    // last one wins. If none exists, componentHolder stays null and the !! below
                    // throws whenever items is non-empty.
                    var i: Int = 0
                    while (i < imageLibraryFragment.parentFragmentManager.fragments.size) {
                        if (imageLibraryFragment.parentFragmentManager.fragments.get(i) is AllPhotosFragment) {
                            imageLibraryFragment.componentHolder =
                                imageLibraryFragment.parentFragmentManager.fragments.get(i) as AllPhotosFragment
                        }
                        i++
                    }
                }
                // With no items the click does nothing, including leaving selection mode
                // unchanged.
                if (!imageLibraryFragment.items.isEmpty()) {
                    val selectionMode = GridAdapter.selectionMode
                    val allPhotosFragment: AllPhotosFragment = imageLibraryFragment.componentHolder!!
                    if (selectionMode) {
                        // Leaving selection mode swaps in fresh empty collections, so no positions
                        // or items carry over into the next selection.
                        GridAdapter.selectionMode = false
                        GridAdapter.selectedPositions = HashSet()
                        GridAdapter.selectedItems = ArrayList()
                        // Shows the bottom navigation, hides the selection bar without removing
                        // its space, and resets the count to "0".
                        val mainActivit: MainActivity = allPhotosFragment.requireActivity() as MainActivity
                        (mainActivit.mainBinding.bottomNavigation as BottomNavigationView).setVisibility(
                            View.VISIBLE
                        )
                        (mainActivit.mainBinding.selectionBar as LinearLayout).visibility =
                            View.INVISIBLE
                        (allPhotosFragment.requireActivity() as MainActivity).setCountText(
                            "0"
                        )
                        // Redraws the whole grid so every cell drops its selection state.
                        allPhotosFragment.adapter!!.notifyDataSetChanged()
                    } else {
                        GridAdapter.selectionMode = true
                        (allPhotosFragment.requireActivity() as MainActivity).showSelectionBar()
                        allPhotosFragment.adapter!!.notifyDataSetChanged()
                    }
                }
            }

            else -> {
                // The outcome arrives in permissionLauncher's registered callback, not here.
                this.first.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
            }
        }
    }
}
