/*
 * Runs the gallery's main screen: a swipe-disabled ViewPager2 whose page follows a bottom
 * navigation bar, and a selection bar that takes the navigation bar's place while grid items are
 * selected. onCreate sets the locale and system-bar theme from the "igallery" preferences, may ask
 * for notification permission, may start a background task over the files in the vault folder,
 * starts an app-update check, binds the layout views by hand, counts launches toward the billing
 * screen, sets up the blur view and restores the last tab. The tab index stored under "recentMain"
 * in the "RecentMain" preferences is shared state: onSecondTabSelected writes it, and onCreate and
 * onResume read it to move the pager and the navigation bar. onResume sends the user to
 * GuideActivity while storage permission is missing, loads a banner, repeats the update check and
 * re-syncs the tab. Back presses first leave selection mode by resetting GridAdapter's static
 * selection state, and otherwise show the exit dialog.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.view.activity

import app.gallery.adapter.GridAdapter
import app.gallery.adapter.MainPagerAdapter
import ads.banner.AdBannerHelper
import android.Manifest
import android.app.UiModeManager
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewpager2.widget.ViewPager2
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import app.gallery.databinding.MainBinding
import blur.Api31BlurImpl
import blur.BlurAlgorithm
import blur.BlurViewController
import app.ui2.ActionClickListener
import app.ui2.ActivityInjector
import app.ui2.AppUpdateHandler
import app.ui2.MainActivityResultCallback
import app.ui2.MediaActionClickListener
import app.ui2.MediaRenameTask
import app.ui2.MainTabSelectListener
import app.ui2.StateSupplier
import callbacks.SuccessListenerAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.core.content.ContextCompat
import components.ComponentProvider
import f.a_2 as ResultContract
import coroutines.CoroutineDispatchers
import coroutines.Coroutines
import dialogs.ExitDialog
import eightbitlab.com.blurview.BlurView
import factories.ViewModelFactoryProvider
import app.library.LibraryFragment as AllPhotosFragment
import dagger.hilt.android.internal.managers.SavedStateHandleHolder as AdManager
import adbinding.AdLayoutBinding as IncludedLayoutBinding
import androidx.lifecycle.ViewModelLazy as ViewModelDelegate
import listeners.UpdateFailureListener
import dagger.hilt.android.internal.managers.ActivityComponentManager as ComponentManager
import app.image.loader.DelegatingAdapter
import ui.layout.LayoutDispatcher
import producers.ViewModelProducer
import kotlin.jvm.internal.Ref.ObjectRef as PlaceHolder
import renderscript.RenderScriptBlur
import app.gallery.scan.AppDirs
import tasks.TaskExecutorProvider
import utils.CursorUtils
import app.gallery.media.FavouritesViewModel
import app.gallery.media.PlaceViewModel
import androidx.viewbinding.ViewBindings
import java.io.File
import java.util.ArrayList
import java.util.HashSet
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.GuideActivity
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.InAppBillingActivity1
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.ManageExternalPermissionActivity
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.BaseActivity

class MainActivity : BaseActivity(), ComponentProvider {

    companion object {
        const val zeroValue = 0
    }

    /**
     * Set in initBaseCreate from the activity component's saved-state holder, and only when the
     * application is a ComponentProvider; otherwise it stays null. releaseAdManager clears it
     * during destruction.
     */
    var mediaLoader: AdManager? = null

    /**
     * Volatile because getActivityComponent reads it outside the lock, so a component built by one
     * thread is seen by another thread's unlocked first check.
     */
    @Volatile
    private var activityComponent: ComponentManager? = null
    /**
     * Monitor that guards the one-time creation of activityComponent.
     */
    val lock = Any()
    @JvmField
    var injected = false

    /**
     * Registered in the constructor so the listener is in place before ComponentActivity reports
     * that a context is available, which happens ahead of onCreate.
     */
    init {
        addOnContextAvailableListener(ActivityInjector(this, 4))
    }

    /**
     * Stays true until the first back press made outside selection mode, so the native ad in the
     * exit dialog loads once per activity instance.
     */
    var firstBackPress: Boolean = true

    /**
     * ViewModelLazy builds the FavouritesViewModel on first access to its value. It takes the
     * producers for the view-model store, the factory and the creation extras, in that order.
     */
    val mainViewModel = run {
        val factoryProducer = ViewModelProducer<ViewModelProvider.Factory>(this, 25)
        ViewModelDelegate(
            FavouritesViewModel::class,
            ViewModelProducer(this, 26),
            factoryProducer,
            ViewModelProducer(this, 27)
        )
    }

    /**
     * Same lazy pattern for PlaceViewModel, except that the creation extras come from a
     * StateSupplier.
     */
    val vaultViewModel = run {
        val factoryProducer = ViewModelProducer<ViewModelProvider.Factory>(this, 28)
        ViewModelDelegate(
            PlaceViewModel::class,
            ViewModelProducer(this, 29),
            factoryProducer,
            StateSupplier(this, 0) as () -> CreationExtras
        )
    }

    @JvmField var selectedItems = ArrayList<Any>()
    @JvmField val maxItems = 100

    @JvmField val photoPermissionLauncher = run {
        val contract = ResultContract(4)
        q(MainActivityResultCallback(this, 0), contract)
    }

    val settingsLauncher = run {
        val contract = ResultContract(2)
        q(MainActivityResultCallback(this, 1), contract)
    }

    /**
     * Assigned in onCreate before setContentView. Any listener or lifecycle method that reads it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MainBinding

    /** The binding under the name the listeners read it by. */
    val mainBinding: MainBinding
        get() = binding

    /**
     * Built in onCreate, so onBackPressed and onDestroy depend on onCreate having finished.
     */
    lateinit var exitdialog: ExitDialog

    /**
     * Opened in onCreate on the "RecentMain" file, which holds the last tab index under
     * "recentMain". Both fields are null until then, and the code that reads them dereferences
     * them with !!.
     */
    var recentPreferences: SharedPreferences? = null
    @JvmField var recentEditor: SharedPreferences.Editor? = null
    @JvmField var pendingPermissions: Array<out String>? = null
    /**
     * Copied from the "fromGuide" intent extra in onCreate, with false when the extra is absent.
     */
    var fromGuide: Boolean = false

    /**
     * Created in onCreate; onResume reuses it for the second update check.
     */
    lateinit var appUpdateManager: AppUpdateManager

    /**
     * Both permissions of the pair must be granted. From API 33 that is the image and video
     * media-read pair, and below it the legacy external read and write pair. One missing grant
     * gives false, and onResume then opens GuideActivity.
     */
    fun hasStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_MEDIA_VIDEO
                    ) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Double-checked locking. The unlocked check skips the monitor once the component exists, and
     * the check inside the lock stops two racing threads from both building one.
     */
    fun getActivityComponent(): ComponentManager? {
        if (activityComponent == null) {
            synchronized(lock) {
                if (activityComponent == null) {
                    activityComponent = ComponentManager(this)
                }
            }
        }
        return activityComponent
    }

    /**
     * Delegates to the lazily built activity component, creating it on the first call.
     */
    override fun generatedComponent(): Any {
        return getActivityComponent()!!.generatedComponent()
    }

    /**
     * Every default ViewModel factory request passes the superclass factory through
     * ViewModelFactoryProvider.wrap.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return ViewModelFactoryProvider.wrap(this, super.defaultViewModelProviderFactory)
    }

    /**
     * Calls super.onCreate itself, so onCreate must call this first and must not call
     * super.onCreate again. When the holder reports isInvalid, it is given the activity's default
     * creation extras.
     */
    fun initBaseCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        if (application is ComponentProvider) {
            mediaLoader = getActivityComponent()!!.savedStateHandleHolder
            if (mediaLoader!!.isInvalid) {
                mediaLoader!!.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    /**
     * Runs the superclass onDestroy before clearing the holder. onDestroy calls this method
     * instead of super.onDestroy directly.
     */
    fun releaseAdManager() {
        super.onDestroy()
        mediaLoader?.clear()
    }

    /**
     * All menu icons are first restored to their defaults so that only the chosen item shows the
     * replacement drawable. The index is then written with commit, so a later onCreate or onResume
     * reads 1. recentEditor must already exist, which needs onCreate to have run.
     */
    fun onSecondTabSelected(item: MenuItem) {
        resetMenuIcons()
        item.setIcon(2131165503)
        if (fromGuide) {
            val adShowing = AdBannerHelper.adShowing
        }
        (binding.viewPager as ViewPager2).currentItem = 1
        recentEditor!!.putInt("recentMain", 1).commit()
    }

    /**
     * INVISIBLE rather than GONE keeps the navigation bar's layout space, so the content does not
     * shift when the selection bar appears. onBackPressed reverses both visibilities.
     */
    fun showSelectionBar() {
        (binding.bottomNavigation as BottomNavigationView).visibility = View.INVISIBLE
        (binding.selectionBar as LinearLayout).visibility = View.VISIBLE
    }

    /**
     * Perceived brightness uses the 0.299/0.587/0.114 luma weights. White gives 1 − 255/255 = 0 <
     * 0.5, so the light-status-bar flag is set and the icons turn dark. Pure red gives 1 −
     * 76.2/255 ≈ 0.70 ≥ 0.5, so the flag is cleared and the icons turn light. Mid grey 128 gives
     * about 0.498, which still counts as light.
     */
    fun applyNavigationColor(color: Int) {
        // When no decor view is present, the flags are left alone but the status bar colour is
        // still set below.
        val uiVisibility: Int? = window?.decorView?.systemUiVisibility
        if (uiVisibility != null) {
            // Dark colours get light status bar icons, light colours get dark ones
            val red = Color.red(color) * 0.299
            val redGreen = Color.green(color) * 0.587 + red
            if (1 - (Color.blue(color) * 0.114 + redGreen) / 255 >= 0.5) {
                window?.decorView?.systemUiVisibility =
                    uiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                window?.decorView?.systemUiVisibility =
                    uiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
        window?.statusBarColor = color
    }

    /**
     * Each of the five known navigation item ids is mapped back to its default icon; items with
     * any other id are skipped by continue. Icon tinting is switched off in onCreate, so the
     * drawable swap is the only cue that an item is selected.
     */
    fun resetMenuIcons() {
        val menu = (binding.bottomNavigation as BottomNavigationView).menu
        val size = menu.size()
        for (i in 0 until size) {
            val item = menu.getItem(i)
            item.itemId
            val icon = when (item.itemId) {
                2131296900 -> 2131165410
                2131296901 -> 2131165504
                2131296899 -> 2131165310
                2131296902 -> 2131165602
                2131296903 -> 2131165605
                else -> continue
            }
            item.setIcon(icon)
        }
    }

    fun setCountText(count: String) {
        (binding.countText as TextView).text = count
    }

    /**
     * Inside selection mode a back press leaves that mode instead of exiting, and the exit dialog
     * is shown only outside it.
     */
    override fun onBackPressed() {

        if (GridAdapter.selectionMode) {

            // GridAdapter keeps its selection state in static fields, so clearing the flag and
            // installing empty collections resets the selection for every grid.
            GridAdapter.selectionMode = false

            setCountText("0")
            GridAdapter.selectedPositions = HashSet()
            GridAdapter.selectedItems = ArrayList()
            (binding.bottomNavigation as BottomNavigationView).visibility = View.VISIBLE
            (binding.selectionBar as LinearLayout).visibility = View.INVISIBLE

            // Each attached LibraryFragment's adapter is refreshed so its cells redraw without
            // selection marks. A fragment whose adapter is null makes the !! throw.
            for (i in 0 until supportFragmentManager.fragments.size) {
                if (supportFragmentManager.fragments[i] is AllPhotosFragment) {
                    val fragment = supportFragmentManager.fragments[i]
                    (fragment as AllPhotosFragment).adapter!!.notifyDataSetChanged()
                }
            }

        } else {
            // The native ad is requested into the exit dialog only on the first press. Later
            // presses reuse whatever the dialog already holds.
            if (firstBackPress) {
                firstBackPress = false

                var content_adContainer: FrameLayout = exitdialog.findViewById<FrameLayout>(2131296328)!!
                var main_rlToRemove: RelativeLayout = exitdialog.findViewById<RelativeLayout>(2131297031)!!
                var llNative: RelativeLayout = exitdialog.findViewById<RelativeLayout>(2131296347)!!
                AdBannerHelper.loadNativeAd(this, content_adContainer, main_rlToRemove, llNative)
            }
            exitdialog.show()

        }

    }

    /**
     * initBaseCreate must come first because it performs the superclass onCreate and prepares the
     * saved-state holder before anything else uses the activity.
     */
    override fun onCreate(bundle: Bundle?) {
        initBaseCreate(bundle)

        val appDirs: File = AppDirs.baseDir

        // This preferences file holds the language, the theme and the purchase-prompt counter used
        // further down.
        val preferences = getSharedPreferences("igallery", MODE_PRIVATE)

        // The saved language code, or "en" when none is stored, goes to CursorUtils.setLocale
        // before this screen's layout is inflated.
        val language: String = preferences.getString("key_prefs_lang", "en")!!
        CursorUtils.setLocale(this, language)

        // POST_NOTIFICATIONS is a runtime permission only from API 33. While it is not granted,
        // every onCreate shows the prompt dialog, and its yes button is handled by an
        // ActionClickListener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            )) {
                PackageManager.PERMISSION_GRANTED -> {
                }
                else -> {

                    val notificationPermissionDialog = ExitDialog(this)
                    val inflater = LayoutInflater.from(this)
                    val notificationView =
                        inflater.inflate(2131493042, null)
                    notificationPermissionDialog.setContentView(notificationView)
                    var notificationPermissionYes: LinearLayout = notificationView.findViewById<LinearLayout>(2131296676)!!
                    notificationPermissionYes.setOnClickListener(ActionClickListener(this, 2, notificationPermissionDialog))
                    notificationPermissionDialog.show()
                }
            }
        }
        // The vault folder lives under the app's private files directory.
        val fileVault = File("${filesDir}/vault")

        if (fileVault.exists()) {
            lateinit var placeHolder: PlaceHolder<Array<File>?>
            // The array is held in an ObjectRef so that MediaRenameTask reads it through that
            // reference.
            placeHolder = PlaceHolder<Array<File>?>()
            val files = fileVault.listFiles()
            placeHolder.element = files
            // The task needs a non-empty vault and storage access. From API 30 that means
            // all-files access (isExternalStorageManager), and below it the legacy read and write
            // grants.
            if (files!!.isNotEmpty() && if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Environment.isExternalStorageManager()
                } else {
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(
                                this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                }) {
                // The task runs on a scope built on the background dispatcher, so onCreate does
                // not wait for it.
                Coroutines.launch(
                    Coroutines.createScope(CoroutineDispatchers.background), null,
                    MediaRenameTask(placeHolder, this, null),
                    3
                )
            }
        }

        // Ads load only when AdBannerHelper allows them and nothing has been purchased. The load
        // is skipped when an ad is already held in adLoaded.
        if (AdBannerHelper.canShowAds(this) && !CursorUtils.isPurchased(this)) {
            if (AdBannerHelper.adLoaded == null) {
                AdBannerHelper.loadAd(this)
            }

        }

        // Every theme draws behind a transparent status bar; only the navigation bar colour differs
        var navigationBarColor = Color.WHITE
        // All three branches make the status bar transparent with light icons and lay content out
        // behind it. Only the navigation bar colour differs: "light" keeps white, "dark" uses
        // black, and the default "system" uses a colour resource when the system night mode is on
        // and white otherwise.
        when (preferences.getString("theme", "system")) {
            "light" -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                window.statusBarColor = Color.TRANSPARENT
            }
            "dark" -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                window.statusBarColor = Color.TRANSPARENT
                navigationBarColor = Color.BLACK
            }
            else -> {
                val uiModeManager = getSystemService(UiModeManager::class.java)
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                window.statusBarColor = Color.TRANSPARENT
                if (uiModeManager != null && uiModeManager.nightMode == UiModeManager.MODE_NIGHT_YES) {
                    navigationBarColor = getColor(2131034150)
                }
            }
        }
        window.navigationBarColor = navigationBarColor

        // Update info arrives asynchronously, and AppUpdateHandler handles it on the main-thread
        // executor. onResume repeats the check with a different handler selector.
        appUpdateManager = AppUpdateManagerFactory.create(this)

        val appUpdateInfoTask = appUpdateManager.getAppUpdateInfo()
        val updateHandler = AppUpdateHandler(this, 0)
        val successListener = SuccessListenerAdapter(1, updateHandler)
        appUpdateInfoTask.addOnSuccessListener(TaskExecutorProvider.mainThread, successListener)

        // Bind the main layout's views; a missing view aborts with its resource name
        val rootView = layoutInflater.inflate(2131492902, null, false)
        // missingId is set to each view's id before that view is looked up. When a lookup returns
        // null and the block ends, the exception message names the missing view by its resource
        // name, for example the view pager's id if that lookup is the one that fails.
        var missingId = 2131296414
        val mainBinding = run bind@{
            val blurView = ViewBindings.findChildViewById(rootView, 2131296414) as BlurView? ?: return@bind null
            missingId = 2131296420
            val bottomNavigation =
                ViewBindings.findChildViewById(rootView, 2131296420) as BottomNavigationView? ?: return@bind null
            missingId = 2131296783
            val firstActionLayout =
                ViewBindings.findChildViewById(rootView, 2131296783) as LinearLayout? ?: return@bind null
            missingId = 2131296784
            val secondActionLayout =
                ViewBindings.findChildViewById(rootView, 2131296784) as LinearLayout? ?: return@bind null
            missingId = 2131296786
            // This view and the ones looked up at 414, 416 and 418 must exist, but they are not
            // kept in the binding.
            ViewBindings.findChildViewById(rootView, 2131296786) as ImageView? ?: return@bind null
            missingId = 2131296789
            val countText = ViewBindings.findChildViewById(rootView, 2131296789) as TextView? ?: return@bind null
            missingId = 2131296791
            ViewBindings.findChildViewById(rootView, 2131296791) as TextView? ?: return@bind null
            missingId = 2131296792
            ViewBindings.findChildViewById(rootView, 2131296792) as LinearLayout? ?: return@bind null
            missingId = 2131296793
            ViewBindings.findChildViewById(rootView, 2131296793) as ImageView? ?: return@bind null
            missingId = 2131296820
            val includedView = ViewBindings.findChildViewById<View>(rootView, 2131296820) ?: return@bind null
            // Binding the included ad layout checks its own required children, and the result is
            // discarded.
            IncludedLayoutBinding.bind(includedView)
            missingId = 2131296822
            val viewPager = ViewBindings.findChildViewById(rootView, 2131296822) as ViewPager2? ?: return@bind null
            // The root doubles as the binding's container and as the blur view's root. A root that
            // is not a ConstraintLayout throws ClassCastException here.
            val container = rootView as ConstraintLayout
            val selectionBar = ViewBindings.findChildViewById(rootView, 2131297090) as LinearLayout?
            if (selectionBar == null) {
                missingId = 2131297090
                return@bind null
            }
            val views = MainBinding()
            views.root = container
            views.blurView = blurView
            views.bottomNavigation = bottomNavigation
            views.firstActionLayout = firstActionLayout
            views.secondActionLayout = secondActionLayout
            views.countText = countText
            views.viewPager = viewPager
            views.container = container
            views.selectionBar = selectionBar
            views
        } ?: throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )
        binding = mainBinding

        setContentView(binding.root as ConstraintLayout)

        // This editor on the "igallery" file is used for the purchase-prompt counter.
        prefsEditor = preferences.edit()
        exitdialog = ExitDialog(this, 2131887224)
        exitdialog.setContentView(2131492956)
        exitdialog.findViewById<LinearLayout>(2131296437)!!.setOnClickListener(MediaActionClickListener(this, 0))

        // Starting from 0, launches one to four raise the counter to 4. The fifth launch reads 4,
        // resets the counter to 1 and opens InAppBillingActivity1 with from=start, so the screen
        // then recurs every fourth launch. Setting "showpurches" to false stops the counting.
        if (!CursorUtils.isPurchased(this)) {
            if (preferences.getBoolean("showpurches", true)) {
                var count = preferences.getInt("showpurchescount", 0)

                if (count == 4) {
                    prefsEditor!!.putInt("showpurchescount", 1)
                    prefsEditor!!.commit()
                    prefsEditor!!.apply()
                    startActivity(Intent(this, InAppBillingActivity1::class.java).putExtra("from", "start"))
                } else {
                    count += 1
                    prefsEditor!!.putInt("showpurchescount", count)
                    prefsEditor!!.commit()
                    prefsEditor!!.apply()
                }

            }
        }

        fromGuide = intent.getBooleanExtra("fromGuide", false)

        recentPreferences = getSharedPreferences("RecentMain", MODE_PRIVATE)
        recentEditor = recentPreferences!!.edit()

        // Checked navigation items take the first text colour and unchecked items the second.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked)
        )

        val colors = intArrayOf(
            resources.getColor(2131034938), resources.getColor(2131034248)
        )

        // Both entries carry the same colour, so the active indicator has one fixed tint.
        val states1 = arrayOf(
            intArrayOf(android.R.attr.state_selected), intArrayOf(android.R.attr.state_selected)
        )
        val colors1 = intArrayOf(
            resources.getColor(2131034938), resources.getColor(2131034938)
        )

        val myList = ColorStateList(states, colors)

        val colorStateList = ColorStateList(states, colors)

        val colorStateLists = ColorStateList(states1, colors1)


        (binding.bottomNavigation as BottomNavigationView).itemTextColor = myList
        (binding.bottomNavigation as BottomNavigationView).itemActiveIndicatorColor = colorStateLists
        (binding.bottomNavigation as BottomNavigationView).itemIconTintList = null

        // The window background is captured here and handed to the blur controller as its frame
        // background.
        val windowBackground = window.decorView.background

        val blurAlgorithm: BlurAlgorithm

        // API 31 and later use Api31BlurImpl, and older versions fall back to RenderScriptBlur.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            blurAlgorithm = Api31BlurImpl()
        } else {
            blurAlgorithm = RenderScriptBlur(this)
        }

        (binding.blurView as BlurView).let { blurView ->
            blurView.w.destroy()
            // The new controller blurs the content of the ConstraintLayout container with a radius
            // of 25.
            BlurViewController(
                blurView,
                binding.container as ConstraintLayout,
                blurView.x, blurAlgorithm
            ).let {
                blurView.w = it
                it.frameBackground = windowBackground
                it.blurRadius = 25f
            }
        }

        // The last saved tab is restored without animation, with 0 when nothing is stored. Swiping
        // is disabled, so pages change only through the navigation bar or code. The offscreen
        // limit keeps up to five pages on each side alive.
        val from = recentPreferences!!.getInt("recentMain", 0)
        val adapter = MainPagerAdapter(this, 1)

        (binding.viewPager as ViewPager2).setAdapter(adapter)
        (binding.viewPager as ViewPager2).setOffscreenPageLimit(5)
        (binding.viewPager as ViewPager2).setCurrentItem(from, false)
        (binding.viewPager as ViewPager2).isUserInputEnabled = false
        // Indices 0 to 4 map to the five navigation item ids, and any other value leaves the
        // selection unchanged. The item listener is attached only afterwards, so this selection
        // does not run MainTabSelectListener.
        when (from) {
            0 -> (binding.bottomNavigation as BottomNavigationView).selectedItemId = 2131296900
            1 -> (binding.bottomNavigation as BottomNavigationView).selectedItemId = 2131296901
            2 -> (binding.bottomNavigation as BottomNavigationView).selectedItemId = 2131296899
            3 -> (binding.bottomNavigation as BottomNavigationView).selectedItemId = 2131296902
            4 -> (binding.bottomNavigation as BottomNavigationView).selectedItemId = 2131296903
        }

        (binding.viewPager as ViewPager2).registerOnPageChangeCallback(LayoutDispatcher(this, 3))

        (binding.bottomNavigation as BottomNavigationView).setOnItemSelectedListener(MainTabSelectListener(this))

        (binding.secondActionLayout as LinearLayout).setOnClickListener(MediaActionClickListener(this@MainActivity, 1))

        (binding.firstActionLayout as LinearLayout).setOnClickListener(MediaActionClickListener(this@MainActivity, 2))


    }

    /**
     * The storage check happens on every resume rather than once, so returning without the grant
     * opens GuideActivity again.
     */
    override fun onResume() {
        super.onResume()

        if (!hasStoragePermission()) {
            val intent = Intent(this, GuideActivity::class.java)
            startActivity(intent)
        }


        // The banner container and its companion views are looked up in the activity's own layout
        // on each resume.
        val ad_content = findViewById<ViewGroup>(2131296483)
        var main_rlToRemove = findViewById<RelativeLayout>(2131297030)
        var llNative = findViewById<RelativeLayout>(2131296341)
        AdBannerHelper.loadBannerAd(this, ad_content, main_rlToRemove, llNative)

        val manager = appUpdateManager
        // Exceptions thrown while requesting update info are caught and dropped here. Failures
        // reported later by the task go to UpdateFailureListener.
        try {
            val appUpdateInfoTask = manager.getAppUpdateInfo()
            val updateHandler = AppUpdateHandler(this, 1)
            val successListener = SuccessListenerAdapter(2, updateHandler)
            val executor = TaskExecutorProvider.mainThread
            appUpdateInfoTask.addOnSuccessListener(executor, successListener)
            appUpdateInfoTask.addOnFailureListener(executor, UpdateFailureListener(2))
        } catch (e: Exception) {
            e.message
        }

        // The theme's system-bar setup is reapplied only when the pager shows page 1, using the
        // same three-way theme rules as onCreate, read through prefs.
        if ((binding.viewPager as ViewPager2).currentItem == 1) {
            var navigationBarColor = Color.WHITE
            when (prefs!!.getString("theme", "system")) {
                "light" -> {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    window.statusBarColor = Color.TRANSPARENT
                }

                "dark" -> {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    window.statusBarColor = Color.TRANSPARENT
                    navigationBarColor = Color.BLACK
                }

                else -> {
                    val uiModeManager = getSystemService(UiModeManager::class.java)
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    window.statusBarColor = Color.TRANSPARENT
                    if (uiModeManager != null && uiModeManager.nightMode == UiModeManager.MODE_NIGHT_YES) {
                        navigationBarColor = getColor(2131034150)
                    }
                }
            }
            window.navigationBarColor = navigationBarColor

        }
        // The stored tab may have changed while the activity was paused, so the pager is moved
        // again, this time with animation.
        val from = recentPreferences!!.getInt("recentMain", 0)

        (binding.viewPager as ViewPager2).setCurrentItem(from)
        // The item listener is attached by now, so unlike in onCreate this selection also goes
        // through MainTabSelectListener.
        when (from) {
            0 -> (binding.bottomNavigation as BottomNavigationView).selectedItemId = 2131296900
            1 -> (binding.bottomNavigation as BottomNavigationView).selectedItemId = 2131296901
            2 -> (binding.bottomNavigation as BottomNavigationView).selectedItemId = 2131296899
            3 -> (binding.bottomNavigation as BottomNavigationView).selectedItemId = 2131296902
            4 -> (binding.bottomNavigation as BottomNavigationView).selectedItemId = 2131296903
        }
    }

    /**
     * Dismissing the exit dialog keeps it from outliving the destroyed window. releaseAdManager
     * performs the superclass onDestroy.
     */
    override fun onDestroy() {
        releaseAdManager()
        exitdialog
        exitdialog.dismiss()
    }

}
