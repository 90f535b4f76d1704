/*
 * Builds a media grid screen that labels each item by day, week, month or year, with a loading
 * animation and a placeholder when there is nothing to show. The injection-related overrides
 * create a component manager lazily and inject the fragment at most once per instance, whichever
 * of x and y runs first. J wires the screen: it reads the theme and column count from the
 * "igallery" shared preferences, sets up the grid layout, adapter, loader, fast-scroll and pinch
 * listeners, then observes MediaRepository.mediaFiles. Each non-null emission is relabelled by
 * groupImages according to AppProvider.calendarGrouping into mediaGroups, which is handed to the
 * adapter. A must have built binding before J runs, because J reads binding throughout.
 */
package app.library

import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider.Factory as a0_2
import androidx.recyclerview.widget.GridLayoutManager

import igallery.launcher.ios.photos.iphotogallery.databinding.FragmentLibraryBinding as MonthsBinding
import app.data.MediaRepository
import app.gallery.adapter.GridAdapter
import app.gallery.media.PlacesViewModel
import app.gallery.scan.ItemSpacingDecoration
import app.preload.ItemDecoration
import app.preload.PhotoLoader
import app.thumbnails.ThumbnailSource

import com.airbnb.lottie.LottieAnimationView
import com.l4digital.fastscroll.FastScrollRecyclerView

import androidx.recyclerview.widget.SimpleItemAnimator
import L5.f_2
import L5.h_2
import N5.b_2
import f.a_2

import igallery.launcher.ios.photos.iphotogallery.R
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import p0.y_2

class LibraryFragment : y_2(), b_2 {
    /**
     * Set only in A; reading it before A has run throws, because it is lateinit.
     */
    lateinit var binding: MonthsBinding
    @JvmField
    var adapter: GridAdapter? = null
    var preferences: SharedPreferences? = null
    lateinit var editor: SharedPreferences.Editor
    var fastScrollListener: ItemDecoration? = null
    var scrollHandler: PhotoLoader? = null
    var hasContext = false
    var injected = false
    val componentLock = Any()

    @JvmField
    var gridCount: Int = 3
    lateinit var gridLayoutManager: GridLayoutManager
    @JvmField
    var firstLoad:Boolean = true
    @JvmField
    val minGridCount = 1
    @JvmField
    val maxGridCount = 16
    val prefsName = "igallery"
    private val mediaViewModel: PlacesViewModel by viewModels()
    @JvmField
    val mediaGroups = ArrayList<MediaFile>()
    var viewComponentManager: h_2? = null
    @Volatile
    var componentManager: f_2? = null


    /**
     * Returns Hilt's default fragment factory built around the factory from super.d().
     */
    override fun d(): a0_2 {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
            this,
            super.d()
        )
    }

    override fun E(bundle: Bundle?): LayoutInflater {
        val defaultInflater =
            super.E(bundle)
        // Return a cloned inflater wrapped in the fragment's component context
        return defaultInflater.cloneInContext(
            h_2(
                defaultInflater,
                this
            )
        )
    }

    /**
     * Double-checked locking: the outer check skips the lock once componentManager exists, and the
     * inner check stops two threads that both saw null from each creating an f_2. The result is
     * whatever componentManager.b() returns, which x and y cast to LibraryFragmentInjector.
     */
    override fun b(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = f_2(this)
                }
            }
        }
        return componentManager!!.b()
    }

    /**
     * Returns null only while super.l() is null and hasContext is false; otherwise it makes sure
     * viewComponentManager exists and returns it, so every later non-null result is the same
     * object.
     */
    override fun l(): Context? {
        return if (super.l() == null && !hasContext) {
            null
        } else {
            injectIfNecessary()
            viewComponentManager
        }
    }

    /**
     * Creates viewComponentManager from super.l() and this fragment, and records a_2.n(super.l())
     * in hasContext at the same time; once the field is set, later calls do nothing.
     */
    fun injectIfNecessary() {
        if (viewComponentManager == null) {
            viewComponentManager = h_2(
                super.l(), this
            )
            hasContext = a_2.n(super.l())
        }
    }

    /**
     * Checks that any existing viewComponentManager maps back through f_2.c to this same activity,
     * failing with the given message otherwise. It then injects through the component from b();
     * the shared injected flag means x and y together inject only once.
     */
    override fun x(activity: Activity) {
        b0 = true
        val contextWrapper = viewComponentManager
        val contextChecker =
            contextWrapper == null ||
                    f_2.c(contextWrapper) === activity
        E1.a_2.f(
            contextChecker,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained."
        )
        injectIfNecessary()
        if (!injected) {
            injected = true
            (b() as LibraryFragmentInjector)
                .injectLibraryFragment(this)
        }
    }

    /**
     * Same once-only injection as x, run after the superclass call and without the activity check.
     */
    override fun y(context: Context) {
        super.y(context)
        injectIfNecessary()
        if (!injected) {
            injected = true
            (b() as LibraryFragmentInjector)
                .injectLibraryFragment(this)
        }
    }

    override fun z(bundle: Bundle?) {
        super.z(bundle)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }


    /**
     * Inflates with no parent and binds the three required views by hand. id always holds the last
     * ID looked up, so when a lookup returns null the exception names that view: if
     * recyclerView_All is found but animationView is not, id is animationView when the throw is
     * reached.
     */
    override fun A(
        inflater: LayoutInflater, group: ViewGroup?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_library, null, false)
        var id = R.id.recyclerView_All
        val rv = P6.k_2.g(view, R.id.recyclerView_All) as FastScrollRecyclerView?
        if (rv != null) {
            id = R.id.animationView
            val animation = P6.k_2.g(view, R.id.animationView) as LottieAnimationView?
            if (animation != null) {
                id = R.id.animationViewText
                val animationText = P6.k_2.g(view, R.id.animationViewText) as TextView?
                if (animationText != null) {
                    binding = MonthsBinding(
                        view as ConstraintLayout,
                        rv,
                        animation,
                        animationText
                    )
                    return binding.root
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun F() {
        b0 = true
    }

    /**
     * Needs binding from A. Opens the preferences and editor, picks the loading animation, sets up
     * the grid, then observes media with viewLifecycleOwner, so the observer is removed when the
     * view is destroyed.
     */
    override fun J(view: View) {
        preferences = N().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        editor = preferences!!.edit()

        // Set animationView source
        when (preferences!!.getString("theme", "")) {
            "light" -> {
                binding.animationView.setAnimation(R.raw.animation_loading_light)
            }

            "dark" -> {
                binding.animationView.setAnimation(R.raw.animation_loading)
            }

            else -> {
                // Any theme other than "light" or "dark", including the "" returned when the key
                // is missing, follows the system: only MODE_NIGHT_YES gives the dark animation,
                // and a null UiModeManager gives the light one.
                val systemTheme = N().getSystemService(UiModeManager::class.java)
                if (systemTheme?.nightMode == UiModeManager.MODE_NIGHT_YES)
                    binding.animationView.setAnimation(R.raw.animation_loading)
                else
                    binding.animationView.setAnimation(R.raw.animation_loading_light)
            }
        }
        binding.animationView.playAnimation()
        binding.animationView.visibility = View.VISIBLE

        // Falls back to 3 columns when "gridcount" was never saved; the same key is read again
        // below for the spacing decoration and the static GridAdapter.columnCount.
        gridCount = preferences!!.getInt("gridcount", 3)
        N()
        gridLayoutManager =
            GridLayoutManager(N(), gridCount, GridLayoutManager.VERTICAL, false).apply {
                initialPrefetchItemCount = 100
            }
        binding.recyclerView.layoutManager = gridLayoutManager;
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = true

        val spanCount: Int = GridAdapter.columnCount
        adapter = GridAdapter().apply {
            activity = this@LibraryFragment.N()
            sortKey = "Library"
            helper = this@LibraryFragment
            items = ArrayList()
            prefsName = this@LibraryFragment.prefsName
        }
        // The thumbnail source is built with LOADER_ID, the loader's threadCount is set to
        // THREAD_COUNT, and the fast-scroll ItemDecoration below is given this same PhotoLoader.
        scrollHandler = PhotoLoader(ThumbnailSource(this, LOADER_ID)).apply {
            threadCount = THREAD_COUNT
        }
        fastScrollListener = ItemDecoration(

        ).apply {
            scrollHandler = this@LibraryFragment.scrollHandler
        }
        // Registered as an item touch listener, so it is offered touch events before the grid's
        // child views.
        binding.recyclerView.addOnItemTouchListener(fastScrollListener!!)
        var scaleGestureDetector = ScaleGestureDetector(
            N(),
            GridScaleListener(this@LibraryFragment)
        )
        // Every touch event goes to the pinch detector first; returning false leaves the event to
        // the RecyclerView's own handling, so scrolling keeps working while GridScaleListener gets
        // the scale callbacks.
        binding.recyclerView.setOnTouchListener { _, event ->
            scaleGestureDetector.onTouchEvent(event)
            false
        }
        val savedSpanCount: Int = preferences!!.getInt(
            "gridcount", 3
        )
        // Built from the same saved column count that is written to GridAdapter.columnCount just
        // below, so spacing and columns agree.
        val itemDecoration = ItemSpacingDecoration(
            savedSpanCount, 5
        )
        binding.recyclerView.addItemDecoration(itemDecoration)
        GridAdapter.columnCount = savedSpanCount
        binding.recyclerView.setAdapter(adapter)
        // Each non-null emission rebuilds mediaGroups from scratch; a null emission leaves the
        // screen as it is. Unknown grouping values fall back to month labels, while "" leaves the
        // list empty, so the placeholder is shown.
        MediaRepository.mediaFiles.observe(viewLifecycleOwner) { loadedImages ->
            var grouping = AppProvider.calendarGrouping
            if (loadedImages != null) {
                mediaGroups.clear()
                when (grouping) {
                    SharedPrefsKey.LIBRARY_GROUPING_BY_DAY_LABEL -> {
                        mediaGroups.addAll(
                            groupImages(
                                "day",
                                loadedImages
                            )
                        )
                    }

                    "" -> {}
                    SharedPrefsKey.LIBRARY_GROUPING_BY_MONTH_LABEL -> {
                        mediaGroups.addAll(
                            groupImages(
                                "month",
                                loadedImages
                            )
                        )
                    }

                    SharedPrefsKey.LIBRARY_GROUPING_BY_YEAR_LABEL -> {
                        mediaGroups.addAll(
                            groupImages(
                                "year",
                                loadedImages
                            )
                        )
                    }

                    SharedPrefsKey.LIBRARY_GROUPING_BY_WEEK_LABEL -> {
                        mediaGroups.addAll(
                            groupImages(
                                "week",
                                loadedImages
                            )
                        )
                    }

                    else -> {
                        mediaGroups.addAll(
                            groupImages(
                                "month",
                                loadedImages
                            )
                        )
                    }
                }
                // With nothing to show, the grid is hidden and the placeholder text is shown
                // beside the paused animation; tapping the animation then toggles it between
                // playing and paused.
                if (mediaGroups.isEmpty()) {
                    binding.recyclerView.visibility = View.GONE
                    binding.animationViewText.text =
                        N().applicationContext.getText(
                            R.string.ic_timeline_placeholder_text
                        )
                    binding.animationViewText.visibility = View.VISIBLE
                    binding.animationView.pauseAnimation()
                    binding.animationView.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    binding.animationView.setOnClickListener {
                        if (binding.animationView.isAnimating()) {
                            binding.animationView.pauseAnimation()
                        } else {
                            binding.animationView.playAnimation()
                        }
                    }
                } else {
                    // With items, the list goes to the adapter and the grid is shown at once,
                    // while the animation stays visible for 450 ms before it is hidden.
                    adapter?.setItems(mediaGroups)
                    binding.animationView.postDelayed(
                        {
                            binding.animationView.visibility = View.GONE
                        }, 450
                    )
                    binding.animationView.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.VISIBLE
                }
            }
        }
    }

    companion object {
        const val LOADER_ID = 2
        const val THREAD_COUNT = 4

        @JvmField
        var animationsEnabled = true

        /**
         * No items are merged or reordered: each MediaFile gets a formattedDate label for the
         * grouping and is returned, in input order, in a new list holding the same objects. An
         * empty input gives an empty list, and a grouping other than "day", "week", "month" or
         * "year" throws IllegalArgumentException before any item is touched.
         */
        @JvmStatic
        fun groupImages(
            grouping: String,
            images: List<MediaFile>
        ): ArrayList<MediaFile> {
            val simpleDateFormat = when (grouping) {
                "day" -> {
                    SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
                }

                "week" -> {
                    // Week labels use ISO-style numbering: weeks start on Monday and week 1 is the
                    // first with at least 4 days; YYYY is the week-based year, so a late-December
                    // date that falls in week 1 is labelled with the next year.
                    SimpleDateFormat("w YYYY", Locale.getDefault()).apply {
                        calendar.firstDayOfWeek = Calendar.MONDAY
                        calendar.minimalDaysInFirstWeek = 4
                    }
                }

                "month" -> {
                    SimpleDateFormat("MMMM yyyy", Locale.getDefault())
                }

                "year" -> {
                    SimpleDateFormat("yyyy", Locale.getDefault())
                }

                else -> {
                    throw java.lang.IllegalArgumentException("Invalid grouping")
                }
            }
            val list = ArrayList<MediaFile>()
            val iterator: Iterator<MediaFile> = images.iterator()
            while (iterator.hasNext()) {
                val media = iterator.next()
                // media.date is read as seconds since the epoch and multiplied by 1000 for Date; a
                // value that does not parse as a Long becomes 0, so the item is labelled with the
                // epoch date.
                var format = simpleDateFormat.format(
                    Date(
                        (media.date.toLongOrNull() ?: 0L) * 1000))
                if (grouping == "week") {
                    val split = format.trimStart().trimEnd().split("\\s+".toRegex())
                    // The "w YYYY" output is split into the week number and the year. For example,
                    // "19 2024" gives week 19 of year 2024.
                    val parseInt = split[0].toInt()
                    val parseInt2 = split[1].toInt()
                    val instance: Calendar = Calendar.getInstance()
                    // Calendar field 1 is YEAR, 3 is WEEK_OF_YEAR and 7 is DAY_OF_WEEK; the value
                    // 2 is MONDAY and 1 is SUNDAY, so with weeks starting on Monday, sdate is the
                    // Monday and edate the Sunday of that week.
                    instance.set(1, parseInt2)
                    instance.set(3, parseInt)
                    instance.firstDayOfWeek = 2
                    instance.minimalDaysInFirstWeek = 4
                    instance.set(7, 2)
                    val sdate = instance.time
                    instance.set(7, 1)
                    val edate = instance.time
                    // The label spans Monday to Sunday: week 19 of 2024 gives "06-12 May 2024" in
                    // an English locale, with "06-" from the Monday and "12 May 2024" from the
                    // Sunday.
                    format = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(
                        edate
                    )
                    format = SimpleDateFormat(
                        "dd-",
                        Locale.getDefault()
                    ).format(sdate) + format
                }
                // The label is written onto the passed-in MediaFile itself, so the caller's
                // objects change as well as the returned list.
                media.formattedDate = format
                list.add(media)
            }
            return list
        }

    }

}
