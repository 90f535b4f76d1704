/*
 * Shows the media of one album in a three-column grid, with the album chosen by intent extras.
 * onCreate builds the view binding by looking up each required child of the inflated layout. It
 * then reads the album name, path and an optional JSON list of media from the intent, and wires an
 * adapter, a touch-selection helper and spacing into the RecyclerView. Finally it picks one
 * LiveData source by album name and attaches a callback to it. Every onResume starts a background
 * coroutine that runs loadAlbumFilter for this activity, and onDestroy clears the saved-state
 * holder captured during creation.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.view.activity

import coroutines.CoroutineDispatchers
import coroutines.Coroutines

import androidx.lifecycle.ViewModelLazy as ViewModelDelegate

import components.ComponentProvider

import dagger.hilt.android.internal.managers.ActivityComponentManager as ActivityComponent

import app.image.loader.DelegatingAdapter

import androidx.viewbinding.ViewBindings

import databinding.AlbumImagesBinding

import ads.banner.AdBannerHelper

import app.gallery.scan.ItemSpacingDecoration

import selection.SelectionTouchListener
import selection.PhotoLoader

import resultcallbacks.ResultCallback

import f.a_2 as ResultContract

import store.AppStore


import factories.ViewModelFactoryProvider as ViewModelFactoryWrapper

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.C_2
import androidx.lifecycle.S_2
import androidx.lifecycle.ViewModelProvider.Factory as a0_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import producers.ViewModelProducer

import app.ui2.ActivityInjector
import app.ui2.HeaderInsetListener
import app.ui2.AlbumActionClickListener
import app.ui2.AlbumLoadCallback
import app.ui2.loadAlbumFilter
import kotlinx.coroutines.launch
import app.ui2.ActivityActionHandler
import app.ui2.LifecycleObserverAdapter

import com.airbnb.lottie.LottieAnimationView

import app.gallery.adapter.ListAdapterListener as MediaItemListener
import app.gallery.adapter.ListAdapter as AlbumMediaAdapter

import androidx.activity.result.ActivityResultLauncher as ActivityLauncher

import eightbitlab.com.blurview.BlurView

import app.gallery.media.PlacesViewModel
import app.gallery.media.FavouritesViewModel
import app.gallery.media.PlaceViewModel

import igallery.launcher.ios.photos.iphotogallery.R
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile

import adbinding.AdLayoutBinding

import org.json.JSONArray

import dagger.hilt.android.internal.managers.SavedStateHandleHolder as AdManager

import bannerbinding.BannerLayoutBinding

/**
 * The activity registers itself as the adapter's callback in onCreate, so media-item events from
 * the grid arrive here; generatedComponent serves the lazily built activity component.
 */
class AlbumImagesActivity : BaseActivity(), MediaItemListener, ComponentProvider {

    companion object {
        const val defaultMode = 0
        /**
         * Lives in the companion, so one value is shared by every instance of this activity in the
         * process, not kept per screen.
         */
        var folderName: String = ""
    }

    /**
     * These four lateinit fields are assigned only in onCreate, and reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AlbumImagesBinding
    lateinit var albumImagesAdapter: AlbumMediaAdapter
    lateinit var scrollListener: SelectionTouchListener
    lateinit var pagingHelper: PhotoLoader
    @JvmField
    var albumName: String = ""
    /**
     * Stays empty when the intent has no "path" extra, and is handed to the adapter's title in
     * onCreate.
     */
    var albumPath: String = ""
    @JvmField
    var mediaFiles = ArrayList<MediaFile>()
    @JvmField
    var selectedFiles = ArrayList<MediaFile>()
    @JvmField
    var selectedPaths: Array<String>? = null
    /**
     * Set only when the application is a ComponentProvider; otherwise it stays null and
     * onDestroy's safe call does nothing.
     */
    var mediaLoader: AdManager? = null
    lateinit var permissions: Array<String>

    /**
     * Volatile, so a thread that sees a non-null value outside the lock also sees a fully built
     * component.
     */
    @Volatile
    var activityComponent: ActivityComponent? = null
    val componentLock = Any()
    @JvmField
    var injected = false

    /**
     * Runs during construction, before onCreate, so the ActivityInjector is handed to k before any
     * lifecycle callback.
     */
    init {
        k(ActivityInjector(this, 0))
    }

    /**
     * Double-checked locking: the first check skips the lock once the component exists, and the
     * second stops two threads that both saw null from each building one.
     */
    fun componentManager(): ActivityComponent {
        if (activityComponent == null) {
            synchronized(componentLock) {
                if (activityComponent == null) {
                    activityComponent = ActivityComponent(this as Activity)
                }
            }
        }
        // Cannot be null here, because either the outer check found a value or the synchronized
        // block just assigned one.
        return activityComponent!!
    }

    override fun generatedComponent(): Any? {
        return componentManager().generatedComponent()
    }

    /**
     * ViewModelLazy takes the class, then the store, factory and creation-extras producers; the
     * ViewModel is created on the first read of value.
     */
    val mediaViewModel: ViewModelDelegate<PlacesViewModel> =
        ViewModelDelegate(PlacesViewModel::class, ViewModelProducer(this, 5), ViewModelProducer(this, 4), ViewModelProducer(this, 6))

    val favouritesViewModel: ViewModelDelegate<FavouritesViewModel> =
        ViewModelDelegate(FavouritesViewModel::class, ViewModelProducer(this, 8), ViewModelProducer(this, 7), ViewModelProducer(this, 9))

    /**
     * Reads mediaViewModel.value on each call, which creates the PlacesViewModel the first time.
     */
    val placesViewModel: PlacesViewModel get() = mediaViewModel.value

    /**
     * A getter that reads settingsViewModel at call time, so declaring it above that field causes
     * no initialization-order problem.
     */
    val placeViewModel: PlaceViewModel get() = settingsViewModel.value

    val settingsViewModel: ViewModelDelegate<PlaceViewModel> =
        ViewModelDelegate(PlaceViewModel::class, ViewModelProducer(this, 11), ViewModelProducer(this, 10), ViewModelProducer(this, 12))

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity reaches STARTED.
     */
    @JvmField
    val pickerLauncher: ActivityLauncher<*> = q(
        ResultCallback(this, 9), ResultContract(4)
    ) as ActivityLauncher

    /**
     * Wraps the factory from the superclass rather than replacing it, so the base factory still
     * produces the ViewModels.
     */
    override fun d(): a0_2 {
        return ViewModelFactoryWrapper.wrap(this, super.d())
    }

    // Runs the base onCreate and hands the creation extras to the saved-state holder when it needs them
    fun initComponent(bundle: Bundle?) {
        // super.onCreate is called here, so onCreate must not call it again.
        super.onCreate(bundle)
        if (application is ComponentProvider) {
            val holder = componentManager().savedStateHandleHolder
            mediaLoader = holder
            // Extras are supplied only while the holder reports itself invalid, so a holder that
            // is already valid keeps its current state.
            if (holder.isInvalid()) {
                holder.setExtras(e())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initComponent(savedInstanceState)

        // Inflates the layout and binds its views, failing on the first one that is missing
        val view = layoutInflater.inflate(2131492892, null, false)
        // id always holds the ID of the lookup in progress, so the exception below names the view
        // that was missing. For example, if the third lookup fails, id still holds the value
        // assigned just before it.
        var id = 2131296349
        val inflated: AlbumImagesBinding? = run {
            val adView = ViewBindings.findChildViewById<View>(view, 2131296349) ?: return@run null
            val adLayout = AdLayoutBinding.bind(adView)
            id = 2131296350
            val layout = ViewBindings.findChildViewById<LinearLayout>(view, 2131296350) ?: return@run null
            id = 2131296351
            val layout1 = ViewBindings.findChildViewById<LinearLayout>(view, 2131296351) ?: return@run null
            id = 2131296352
            val imageView = ViewBindings.findChildViewById<ImageView>(view, 2131296352) ?: return@run null
            id = 2131296353
            val imageView1 = ViewBindings.findChildViewById<ImageView>(view, 2131296353) ?: return@run null
            id = 2131296354
            val relativeLayout = ViewBindings.findChildViewById<RelativeLayout>(view, 2131296354) ?: return@run null
            id = 2131296355
            val textView = ViewBindings.findChildViewById<TextView>(view, 2131296355) ?: return@run null
            id = 2131296357
            val textView1 = ViewBindings.findChildViewById<TextView>(view, 2131296357) ?: return@run null
            id = 2131296358
            // The result is discarded, but the lookup still makes the binding fail when this view
            // is absent.
            ViewBindings.findChildViewById<TextView>(view, 2131296358) ?: return@run null
            id = 2131296359
            ViewBindings.findChildViewById<LinearLayout>(view, 2131296359) ?: return@run null
            id = 2131296360
            val imageView2 = ViewBindings.findChildViewById<ImageView>(view, 2131296360) ?: return@run null
            id = 2131296362
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131296362) ?: return@run null
            id = 2131296363
            ViewBindings.findChildViewById<RelativeLayout>(view, 2131296363) ?: return@run null
            id = 2131296410
            val blurView = ViewBindings.findChildViewById<BlurView>(view, 2131296410) ?: return@run null
            id = 2131296809
            val relativeLayout1 = ViewBindings.findChildViewById<RelativeLayout>(view, 2131296809) ?: return@run null
            id = 2131296814
            ViewBindings.findChildViewById<LottieAnimationView>(view, 2131296814) ?: return@run null
            id = 2131296918
            val textView2 = ViewBindings.findChildViewById<TextView>(view, 2131296918) ?: return@run null
            id = 2131297089
            ViewBindings.findChildViewById<LinearLayout>(view, 2131297089) ?: return@run null
            // Only some of the located views are passed to the binding; the rest were checked for
            // presence alone.
            AlbumImagesBinding(
                view as ConstraintLayout, adLayout, layout, layout1, imageView, imageView1,
                relativeLayout, textView, textView1, imageView2, recyclerView, blurView,
                relativeLayout1, textView2
            )
        }
        if (inflated == null) {
            // Thrown from onCreate, so a layout without one of these children crashes the activity
            // at launch.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        binding = inflated
        setContentView(binding.root)


        binding.root.setOnApplyWindowInsetsListener(HeaderInsetListener(this, 0))

        // Reads the three ad containers from the included ad and banner layouts and passes them to
        // AdBannerHelper to show a cached banner.
        fun refreshBannerAd() {

            val container = (binding.adLayout as AdLayoutBinding).adddd as RelativeLayout
            val adContainer = ((binding.adLayout as AdLayoutBinding).bannerLayout as BannerLayoutBinding).relativeBanner as RelativeLayout
            val parentContainer = ((binding.adLayout as AdLayoutBinding).bannerLayout as BannerLayoutBinding).contentccc as LinearLayout

            AdBannerHelper.showCachedAd(this, parentContainer, adContainer, container)
        }
        refreshBannerAd()
        o().a(this, ActivityActionHandler(this, 0))

        binding.actionButton.setOnClickListener(AlbumActionClickListener(this, 0))

        // Each extra is read only when non-null, so missing extras leave albumName and albumPath
        // at their empty defaults.
        if (intent != null) {
            if (intent.getStringExtra("album") != null) {
                albumName = intent.getStringExtra("album")!!
            }
            if (intent.getStringExtra("path") != null) {
                albumPath = intent.getStringExtra("path")!!
            }
            if (intent.getStringExtra("memoriesMapJson") != null) {
                val memoriesMapJson = intent.getStringExtra("memoriesMapJson")
                try {
                    val jsonArray = JSONArray(memoriesMapJson)
                    // A single bad entry discards the whole list. If the third of three objects
                    // lacks "duration", getLong throws JSONException, and the two entries already
                    // added are lost when the catch assigns an empty list.
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.getJSONObject(i)
                        // The string produced here is not used.
                        jsonObject.toString()
                        val mediaFile = MediaFile(
                            Uri.parse(jsonObject.getString("uri")),
                            jsonObject.getLong("id"),
                            jsonObject.getString("path"),
                            jsonObject.getString("type"),
                            jsonObject.getString("name"),
                            jsonObject.getString("date"),
                            jsonObject.getLong("duration"),
                            jsonObject.getString("size"),
                            "",
                        )
                        mediaFiles.add(mediaFile)
                    }
                } catch (e: Exception) {
                    mediaFiles = ArrayList()
                }
            } else {
                // Reached when the intent has no "memoriesMapJson" extra; if the intent itself is
                // null, mediaFiles keeps its initial empty list.
                mediaFiles = ArrayList()
            }
        }

        binding.recyclerView.setHasFixedSize(true)
        // Three spans, orientation 1 (RecyclerView.VERTICAL) and no reverse layout, giving a
        // vertically scrolling three-column grid.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3, 1, false)
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        AlbumMediaAdapter.inSelectionMode
        val adapter = AlbumMediaAdapter()
        adapter.activity = this
        // albumName goes to sortOrder and albumPath goes to title, so the adapter sees both values
        // under these field names.
        adapter.sortOrder = albumName
        adapter.title = albumPath
        adapter.callback = this
        // items and filteredItems start as separate empty lists, so the two never share one
        // instance.
        adapter.items = ArrayList<MediaFile>()
        adapter.filteredItems = ArrayList<MediaFile>()
        // Null when the intent has no "place" extra.
        adapter.placeName = intent.getStringExtra("place")
        albumImagesAdapter = adapter


        pagingHelper = PhotoLoader(DelegatingAdapter(this, 24))
        pagingHelper.mode = 4

        // Touch gestures on the grid are forwarded to pagingHelper as the selection handler.
        scrollListener = SelectionTouchListener().apply {
            selectionHandler = pagingHelper
        }
        binding.recyclerView.addOnItemTouchListener(scrollListener)
        // The first argument matches the grid's span count of 3.
        binding.recyclerView.addItemDecoration(ItemSpacingDecoration(3, 5))

        // The grid starts empty; content arrives later through the LiveData callback or loadAlbum.
        albumImagesAdapter.setItems(ArrayList())
        binding.recyclerView.setAdapter(albumImagesAdapter)
        binding.titleText.text = albumName
        // This check is case-sensitive, while the branch below ignores case. "deleted" in lower
        // case would therefore keep its raw title but still take the deleted branch.
        if (albumName == "Deleted") {
            binding.titleText.text = resources.getString(R.string.LBL_recently_deleted)
        }
        if (albumName == "memories") {
            // Null when no "title" extra is present.
            binding.titleText.text = intent.getStringExtra("title")
        }

        (binding.firstActionLayout as LinearLayout).setOnClickListener(AlbumActionClickListener(this, 1))
        (binding.secondActionLayout as LinearLayout).setOnClickListener(AlbumActionClickListener(this, 2))

        // The first name that matches, ignoring case, picks the source and callback; each branch
        // passes a different AlbumLoadCallback index.
        val liveData: C_2
        val observer: LifecycleObserverAdapter
        if (albumName.equals("videos", ignoreCase = true)) {
            liveData = mediaViewModel.value.searchStatus
            observer = LifecycleObserverAdapter(0, AlbumLoadCallback(this, 9))
        } else if (albumName.equals("deleted", ignoreCase = true)) {
            // Below API 30 onCreate ends here with no source attached; onResume still calls
            // loadAlbum.
            if (Build.VERSION.SDK_INT < 30) {
                return
            }
            liveData = mediaViewModel.value.searchError
            observer = LifecycleObserverAdapter(0, AlbumLoadCallback(this, 10))
        } else if (albumName.equals("Recents", ignoreCase = true)) {
            liveData = AppStore.recentMedia
            observer = LifecycleObserverAdapter(0, AlbumLoadCallback(this, 11))
        } else if (albumName.equals("place", ignoreCase = true)) {
            liveData = settingsViewModel.value.placeData
            observer = LifecycleObserverAdapter(0, AlbumLoadCallback(this, 1))
        } else if (albumName.equals("landscape", ignoreCase = true)) {
            liveData = mediaViewModel.value.favouritesData
            observer = LifecycleObserverAdapter(0, AlbumLoadCallback(this, 2))
        } else if (albumName.equals("square", ignoreCase = true)) {
            liveData = mediaViewModel.value.favouritesStatus
            observer = LifecycleObserverAdapter(0, AlbumLoadCallback(this, 3))
        } else if (albumName.equals("portrait", ignoreCase = true)) {
            liveData = mediaViewModel.value.favouritesError
            observer = LifecycleObserverAdapter(0, AlbumLoadCallback(this, 4))
        } else if (albumName.equals("below5Mb", ignoreCase = true)) {
            liveData = mediaViewModel.value.placesData
            observer = LifecycleObserverAdapter(0, AlbumLoadCallback(this, 5))
        } else if (albumName.equals("between510Mb", ignoreCase = true)) {
            liveData = mediaViewModel.value.placesStatus
            observer = LifecycleObserverAdapter(0, AlbumLoadCallback(this, 6))
        } else if (albumName.equals("above10Mb", ignoreCase = true)) {
            liveData = mediaViewModel.value.placesError
            observer = LifecycleObserverAdapter(0, AlbumLoadCallback(this, 7))
        } else {
            if (albumName.equals("memories", ignoreCase = true)) {
                // Memories show no LiveData source; their media come only from the intent JSON
                // parsed above.
                return
            }
            liveData = mediaViewModel.value.exportStatus
            observer = LifecycleObserverAdapter(0, AlbumLoadCallback(this, 8))
        }
        // The chosen source receives this activity and the selected callback. Any name not listed
        // above, apart from memories, falls through to exportStatus.
        liveData.d(this, observer)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears the holder captured in initComponent; skipped when none was captured.
        mediaLoader?.clear()
    }

    override fun onResume() {
        super.onResume()
        // Runs after every onCreate and on each return to the foreground, so the album content is
        // refreshed each time.
        loadAlbum("onresume")
    }


    fun loadAlbum(
        page: String,
    ) {


        // The work runs on the IO dispatcher, off the main thread. Each call starts a new
        // coroutine without cancelling earlier ones, so loads started by quick successive resumes
        // can overlap.
        S_2.f(this).launch(CoroutineDispatchers.IO) { loadAlbumFilter(this@AlbumImagesActivity) }
    }
}
