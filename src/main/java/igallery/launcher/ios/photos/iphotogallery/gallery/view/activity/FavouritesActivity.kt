/*
 * Shows favourite videos in a three-column grid. onCreate first runs inject, which calls
 * super.onCreate and attaches the state holder. It then inflates the layout, checks that every
 * required child view exists, fills an ActivityFavouritesBinding and shows a cached ad. Next it
 * wires the back handling, the click listeners and a selection touch listener that is fed by a
 * PhotoLoader. The adapter starts empty, and items arrive through the view model's favouritesData2
 * observer. onResume calls observeFavourites each time the activity returns to the foreground. One
 * lazily created componentManager is shared by injection, generatedComponent and the state holder
 * that onDestroy clears.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.view.activity

import app.gallery.adapter.VideoActionListener
import app.gallery.adapter.VideoAdapter
import ads.banner.AdBannerHelper
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import componentmanager.ActivityComponent
import igallery.launcher.ios.photos.iphotogallery.databinding.ActivityFavouritesBinding
import app.gallery.scan.ItemSpacingDecoration
import eightbitlab.com.blurview.BlurView
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as ViewModelFactoryProvider
import components.ComponentProvider
import igallery.launcher.ios.photos.iphotogallery.R
import listeners.ClickListener
import dagger.hilt.android.internal.managers.SavedStateHandleHolder as AdManager
import selection.PhotoLoader
import selection.SelectionTouchListener
import app.ui2.ActivityActionHandler
import app.ui2.ActivityInjector
import app.ui2.FavouritesClickListener
import app.ui2.FavouritesLoadCallback
import app.ui2.HeaderInsetListener
import app.ui2.LifecycleObserverAdapter
import adbinding.AdLayoutBinding as ViewUtils
import app.gallery.media.FavouritesViewModel
import app.media.VideoItem
import androidx.viewbinding.ViewBindings

class FavouritesActivity : BaseActivity(), VideoActionListener,
    ComponentProvider {

    companion object {
        const val DEFAULT_SPAN_COUNT = 3
    }
    /**
     * Set only when the application is a ComponentProvider, so it can stay null; onDestroy checks
     * for that.
     */
    var presenter: AdManager? = null

    /**
     * Volatile so the double-checked read in componentManager() sees a fully constructed instance
     * from another thread.
     */
    @Volatile
    private var componentManager: ActivityComponent? = null
    private val componentManagerLock = Any()
    @JvmField
    var injected = false

    lateinit var binding: ActivityFavouritesBinding

    var touchListener: SelectionTouchListener? = null
    var photoLoader: PhotoLoader? = null
    @JvmField
    var favouritesAdapter: VideoAdapter? = null

    /**
     * The listener fires once a context is available, which ComponentActivity signals during its
     * own onCreate, so it runs before the views are built.
     */
    init {
        addOnContextAvailableListener(ActivityInjector(this, 3))
    }

    /**
     * The viewModels() delegate resolves through the overridden defaultViewModelProviderFactory
     * below, not through the plain default factory.
     */
    val viewModel: FavouritesViewModel by viewModels()

    @JvmField
    var favourites: ArrayList<VideoItem> = ArrayList<VideoItem>()

    /**
     * The outer check skips the lock once the instance exists. The inner check stops two threads
     * that both saw null from creating two components.
     */
    private fun componentManager(): ActivityComponent {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponent(this as Activity)
                }
            }
        }
        return componentManager!!
    }

    /**
     * Must be the first step of onCreate because it performs super.onCreate. setExtras is applied
     * only when the holder reports isInvalid, so a valid holder keeps its current extras.
     */
    private fun inject(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (this.application is ComponentProvider) {
            val adManager = componentManager().stateHolder
            this.presenter = adManager
            if (adManager.isInvalid) {
                adManager.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    override fun onCreate(savedInstanceState: Bundle?) {
        inject(savedInstanceState)

        // Inflate the layout and bind its views, failing on the first missing one
        val view = layoutInflater.inflate(2131492898, null, false)
        val blurView = ViewBindings.findChildViewById<BlurView>(view, 2131296411)
            ?: throw missingView(view, 2131296411)
        val includedView = ViewBindings.findChildViewById<View>(view, 2131296616)
            ?: throw missingView(view, 2131296616)
        ViewUtils.bind(includedView)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131296620)
            ?: throw missingView(view, 2131296620)
        val backButton = ViewBindings.findChildViewById<ImageView>(view, 2131296621)
            ?: throw missingView(view, 2131296621)
        val firstLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131296622)
            ?: throw missingView(view, 2131296622)
        val secondLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131296623)
            ?: throw missingView(view, 2131296623)
        // Lookups whose results are discarded still make inflation fail with a named exception
        // before setContentView if the view is absent.
        ViewBindings.findChildViewById<RelativeLayout>(view, 2131296624)
            ?: throw missingView(view, 2131296624)
        val titleText = ViewBindings.findChildViewById<TextView>(view, 2131296625)
            ?: throw missingView(view, 2131296625)
        ViewBindings.findChildViewById<TextView>(view, 2131296626)
            ?: throw missingView(view, 2131296626)
        ViewBindings.findChildViewById<LinearLayout>(view, 2131296627)
            ?: throw missingView(view, 2131296627)
        ViewBindings.findChildViewById<ImageView>(view, 2131296628)
            ?: throw missingView(view, 2131296628)
        ViewBindings.findChildViewById<TextView>(view, 2131296629)
            ?: throw missingView(view, 2131296629)
        ViewBindings.findChildViewById<ImageView>(view, 2131296630)
            ?: throw missingView(view, 2131296630)
        val contentLayout = ViewBindings.findChildViewById<RelativeLayout>(view, 2131296687)
            ?: throw missingView(view, 2131296687)
        val messageText = ViewBindings.findChildViewById<TextView>(view, 2131296919)
            ?: throw missingView(view, 2131296919)
        ViewBindings.findChildViewById<LinearLayout>(view, 2131297095)
            ?: throw missingView(view, 2131297095)

        val favouritesBinding = ActivityFavouritesBinding()
        // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
        favouritesBinding.root = view as ConstraintLayout
        favouritesBinding.blurView = blurView
        favouritesBinding.recyclerView = recyclerView
        favouritesBinding.backButton = backButton
        favouritesBinding.firstLayout = firstLayout
        favouritesBinding.secondLayout = secondLayout
        favouritesBinding.titleText = titleText
        favouritesBinding.contentLayout = contentLayout
        favouritesBinding.messageText = messageText
        this.binding = favouritesBinding
        this.setContentView(binding.root)
        // Must come after setContentView, because findViewById searches the content view that was
        // just set.
        AdBannerHelper.showCachedAd(this, findViewById(R.id.nativeAdContainerRL),findViewById(R.id.unityBannerAdContainer),findViewById(R.id.adContainerBanner1))

        binding.root
            .setOnApplyWindowInsetsListener(HeaderInsetListener(this, 4))

        // The callback is tied to this activity's lifecycle, so the dispatcher drops it when the
        // activity is destroyed.
        this.onBackPressedDispatcher.addCallback(
            this,
            ActivityActionHandler(this, 1))

        this.binding.backButton.setOnClickListener(FavouritesClickListener(this, 0))

        // The grid uses a literal 3 columns rather than DEFAULT_SPAN_COUNT. Change animations are
        // turned off, so items updated in place are not animated.
        this.binding.recyclerView.setHasFixedSize(true)
        this.binding.recyclerView.setLayoutManager(
            GridLayoutManager(
                this,
                3
            )
        )
        (binding.recyclerView.getItemAnimator() as SimpleItemAnimator).setSupportsChangeAnimations(
            false
        )
        // The adapter starts with an empty list. Items appear only after the favouritesData2
        // observer registered below delivers data.
        this.favouritesAdapter = VideoAdapter().apply {
            listener = this@FavouritesActivity
            label = "Favourites"
            activity = this@FavouritesActivity
            videos = arrayListOf()
        }
        photoLoader = PhotoLoader(ClickListener(this, 20)).apply {
            size = 4
        }
        // Holds the same photoLoader instance that was created just above, so the loader must be
        // built first.
        touchListener = SelectionTouchListener().apply {
            photoLoader = this@FavouritesActivity.photoLoader
        }
        // Never null here, since it was assigned two statements earlier.
        binding.recyclerView.addOnItemTouchListener(touchListener!!)
        binding.recyclerView
            .addItemDecoration(ItemSpacingDecoration(3, 5))

        binding.recyclerView.setAdapter(this.favouritesAdapter)
        binding.firstLayout.setOnClickListener(FavouritesClickListener(this, 1))
        binding.secondLayout.setOnClickListener(FavouritesClickListener(this, 2))

        // Observing with this activity as the lifecycle owner delivers updates only while it is
        // started and removes the observer on destroy.
        viewModel.favouritesData2.observe(
            this,
            LifecycleObserverAdapter(3, FavouritesLoadCallback(this, 1))
        )
    }

    /**
     * Shares the same lazily created component that inject uses, so both see one instance.
     */
    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * Clearing happens after super.onDestroy. When inject skipped the state holder, presenter is
     * null and nothing is cleared.
     */
    override fun onDestroy() {
        super.onDestroy()
        var presenter = this.presenter
        if (presenter != null) {
            presenter.clear()
        }
    }

    /**
     * Wraps the inherited factory with getActivityFactory, and every view model from viewModels()
     * is created through it.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactoryProvider.getActivityFactory(
            this,
            super.defaultViewModelProviderFactory
        )

    /**
     * Runs on every resume, including the first one right after onCreate. observeFavourites is
     * therefore invoked again each time the activity comes back.
     */
    override fun onResume() {
        super.onResume()
        viewModel.observeFavourites(this@FavouritesActivity)
    }
}
