/*
 * Chooses what to load for the media screen from the shared media title, which is compared without
 * regard to case against a fixed chain of names where the first match wins. Some titles only call
 * one view model method, while others read the intent's image list or a JSON string into MediaFile
 * objects. The branches that build a list pass it to a coroutine launched on the main dispatcher,
 * and a completion handler then gives it to a callback with an index of 0 or 1. A title that
 * matches nothing falls back to saving the title and path as a place.
 */
package app.ui2

import android.net.Uri
import android.os.Build

import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope

import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity

import java.util.ArrayList

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

suspend fun mediaShowLoadTask(activity: MediaShowActivity) {
    // Case is ignored, so a title of "VIDEOS" also takes this branch.
    if (MediaShowActivity.mediaTitle.equals("videos", ignoreCase = true)) {
                    activity.mediaViewModel.clearMessages()
                } else if (MediaShowActivity.mediaTitle.equals("deleted", ignoreCase = true)) {
                    // cancelSync runs only on API level 30 and above, so older devices do nothing
                    // for this title.
                    if (Build.VERSION.SDK_INT >= 30) {
                        activity.mediaViewModel.cancelSync()
                    }
                } else if (MediaShowActivity.mediaTitle.equals("Featured", ignoreCase = true)) {
                    // The list is kept in a Ref holder so the launched coroutine and the
                    // completion handler share one reference, including the intent list assigned
                    // below.
                    val holder = Ref.ObjectRef<ArrayList<MediaFile>>()
                    holder.element = ArrayList<MediaFile>()
                    // The non-null assertion throws if the intent has no "image" parcelable list
                    // extra.
                    val imageList: ArrayList<MediaFile> =
                        activity.getIntent().getParcelableArrayListExtra<MediaFile>("image")!!
                    holder.element = imageList
                    // invokeOnCompletion fires when the job ends, whether it finished, failed or
                    // was cancelled, so the callback with index 0 runs in every case.
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        floatingVisibilityManager(holder)
                    }.invokeOnCompletion {
                        mediaShowListCallback(activity, holder, 0)
                    }
                } else if (MediaShowActivity.mediaTitle.equals("Library", ignoreCase = true)) {
                    // This title only starts the popup dimension work, and no completion callback
                    // follows it.
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        floatingImagePopupDimensionCalculator(activity)
                    }
                } else if (MediaShowActivity.mediaTitle.equals("Recents", ignoreCase = true)) {
                    // Favourites load first, and mediaShowCallback receives index 1 once that job
                    // has completed.
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        mediaShowLoader(activity)
                    }.invokeOnCompletion {
                        mediaShowCallback(activity, 1)
                    }
                } else if (MediaShowActivity.mediaTitle.equals("place", ignoreCase = true)) {
                    // Throws if the "place" extra is missing, and otherwise passes the value
                    // straight to addPlace.
                    val colorName: String = activity.getIntent().getStringExtra("place")!!
                    activity.placeViewModel.addPlace(colorName)
                } else if (MediaShowActivity.mediaTitle.equals("landscape", ignoreCase = true)) {
                    activity.mediaViewModel.refreshPlaces()
                } else if (MediaShowActivity.mediaTitle.equals("square", ignoreCase = true)) {
                    activity.mediaViewModel.syncPlaces()
                } else if (MediaShowActivity.mediaTitle.equals("portrait", ignoreCase = true)) {
                    activity.mediaViewModel.exportPlaces()
                } else if (MediaShowActivity.mediaTitle.equals("below5Mb", ignoreCase = true)) {
                    activity.mediaViewModel.importPlaces()
                } else if (MediaShowActivity.mediaTitle.equals("between510Mb", ignoreCase = true)) {
                    activity.mediaViewModel.refreshFavourites()
                } else if (MediaShowActivity.mediaTitle.equals("above10Mb", ignoreCase = true)) {
                    activity.mediaViewModel.searchPlaces()
                } else if (MediaShowActivity.mediaTitle.equals("search", ignoreCase = true)) {
                    // The list starts empty, so a missing extra gives an empty list rather than
                    // null.
                    var searchedImages: ArrayList<MediaFile> = ArrayList<MediaFile>()
                    // Retrieve the JSON string from the intent
                    if (activity.getIntent().getStringExtra("memoriesMapJson") != null) {
                        val memoriesMapJson: String? =
                            activity.getIntent().getStringExtra("memoriesMapJson")

                        // Parse the JSON string
                        try {

                            // Each array element must be an object holding uri, id, path, type,
                            // name, date, duration and size, and every MediaFile gets an empty
                            // string as its last argument.
                            val memoriesMapJsonArray = JSONArray(memoriesMapJson)

                            // Reconstruct the ArrayList<MediaFile>
                            for (i in 0..<memoriesMapJsonArray.length()) {

                                val obj: JSONObject = memoriesMapJsonArray.getJSONObject(i)
                                obj.toString()
                                val uri: Uri = obj.getString("uri").toUri()
                                val id: Long = obj.getLong("id")
                                val path: String = obj.getString("path")
                                val type: String = obj.getString("type")
                                val name: String = obj.getString("name")
                                val date: String = obj.getString("date")
                                val duration: Long = obj.getLong("duration")
                                val size: String = obj.getString("size")
                                searchedImages.add(
                                    MediaFile(
                                        uri,
                                        id,
                                        path,
                                        type,
                                        name,
                                        date,
                                        duration,
                                        size,
                                        ""
                                    )
                                )
                            }
                        } catch (e: JSONException) {
                            // Items added before the failing element stay in the list. For
                            // example, with two objects where the second lacks "size", getString
                            // throws and searchedImages keeps one entry.
                            e.message
                            e.printStackTrace()
                        }
                    } else {
                        searchedImages = ArrayList<MediaFile>()
                    }
                    // The activity's list is cleared and then refilled, so earlier contents never
                    // mix with search results, and an empty result leaves the list empty.
                    activity.mediaList.clear()
                    activity.mediaList.addAll(searchedImages as Collection<MediaFile>)
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        // The refresh body is invoked directly inside a coroutine on the main
                        // dispatcher, built with the activity and null.
                        MediaShowRefreshCoroutine(
                            activity, null
                        ).invokeSuspend(Unit)
                    }
                } else if (MediaShowActivity.mediaTitle.equals("Featured", ignoreCase = true)) {

                } else if (MediaShowActivity.mediaTitle.equals("memories", ignoreCase = true)) {
                    // This branch reads the same JSON layout as search, but it fills the shared
                    // holder instead of the activity list and reports with index 1 after the
                    // refresh job completes.
                    val holder = Ref.ObjectRef<ArrayList<MediaFile>>()
                    holder.element = ArrayList<MediaFile>()
                    // Retrieve the JSON string from the intent
                    if (activity.getIntent().getStringExtra("memoriesMapJson") != null) {
                        val memoriesMapJson: String? =
                            activity.getIntent().getStringExtra("memoriesMapJson")

                        // Parse the JSON string
                        try {

                            val memoriesMapJsonArray = JSONArray(memoriesMapJson)

                            // Reconstruct the ArrayList<MediaFile>
                            for (i in 0..<memoriesMapJsonArray.length()) {

                                val obj: JSONObject = memoriesMapJsonArray.getJSONObject(i)
                                obj.toString()
                                val uri: Uri = obj.getString("uri").toUri()
                                val id: Long = obj.getLong("id")
                                val path: String = obj.getString("path")
                                val type: String = obj.getString("type")
                                val name: String = obj.getString("name")
                                val date: String = obj.getString("date")
                                val duration: Long = obj.getLong("duration")
                                val size: String = obj.getString("size")
                                holder.element.add(
                                    MediaFile(
                                        uri,
                                        id,
                                        path,
                                        type,
                                        name,
                                        date,
                                        duration,
                                        size,
                                        ""
                                    )
                                )
                            }
                        } catch (e: JSONException) {
                            e.message
                            e.printStackTrace()
                        }
                    } else {
                        // With no JSON extra, the holder gets a fresh empty list.
                        holder.element = ArrayList<MediaFile>()
                    }
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        mediaShowRefreshCoroutineHolder(holder)
                    }.invokeOnCompletion {
                        mediaShowListCallback(activity, holder, 1)
                    }
                } else {
                    // Any title not matched above ends here, and the current title and path are
                    // saved as a place.
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        mediaShowFilterLoader(
                            activity
                        )
                    }
                }
            }
