/*
 * Shows the splash screen: it builds the view binding by hand, switches the window to immersive
 * full screen, and, when the device is unlicensed, starts up to two banner ad loads. One load
 * needs a network connection and reports to the splash's own banner containers. The other is gated
 * by AdBannerHelper.canLoadBanner and is kept in AdBannerHelper.cachedAdView. onCreate then starts
 * cache setup on a background coroutine and posts a CallbackTask to the main looper after 4000 ms.
 * routeFromSplash picks the next screen from a stored flag and the granted media permissions.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.view.activity

import adview.AdLoadCallback
import tasks.CallbackTask
import utils.CursorUtils
import coroutines.CoroutineDispatchers
import coroutines.Coroutines
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import ads.banner.AdBannerHelper
import ads.banner.BannerAdListener
import ads.banner.NoOpAdListener
import igallery.launcher.ios.photos.iphotogallery.databinding.ActivitySplashBinding as SplashBinding
import app.ui2.splashCacheInitializer
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.AdView
import adbinding.AdLayoutBinding as ViewUtils
import adconfig.AdManager
import bannerbinding.BannerLayoutBinding as BannerBinding

class Splash : BaseActivity() {

    /**
     * Set in onCreate before setContentView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the layout and make sure the required child views exist
        val rootView = layoutInflater.inflate(2131492908, null, false)
        // findChildViewById returns null when the id is absent, so a layout mismatch fails at
        // startup with the resource name.
        val includeView = ViewBindings.findChildViewById<View>(rootView, 2131296711)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131296711))
        val include = ViewUtils.bind(includeView)
        // Only the presence of this Lottie view is checked; the result is not kept.
        ViewBindings.findChildViewById<LottieAnimationView>(rootView, 2131296813)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131296813))
        // The root is passed both as the binding's root and as its container, so the cast fails if
        // the layout root changes type.
        val layout = rootView as ConstraintLayout
        binding = SplashBinding(layout, include, layout)
        setContentView(binding.root as ConstraintLayout)

//        Full screen
        AdBannerHelper.splashShown = true
        (binding.container as ConstraintLayout).systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or  // Bố cục ổn định
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or  // Ẩn thanh điều hướng
                View.SYSTEM_UI_FLAG_FULLSCREEN or       // Ẩn thanh trạng thái
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or // Vào chế độ full screen bền vững
                View.SYSTEM_UI_FLAG_LOW_PROFILE

        val containerAds = ((binding.included as ViewUtils).bannerLayout as BannerBinding).contentccc as LinearLayout
        val containerBanner = ((binding.included as ViewUtils).bannerLayout as BannerBinding).relativeBanner as RelativeLayout
        val containerLoading = (binding.included as ViewUtils).adddd as RelativeLayout
        // activeNetworkInfo can be null when there is no network, and the `== true` comparison
        // turns that null into false.
        fun checkNetwork(): Boolean {
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            return activeNetwork?.isConnectedOrConnecting == true
        }
        // Connectivity is read once here, so later network changes don't affect this screen.
        val deviceInternet = checkNetwork()

        // Without a network no ad is requested here, so the loading view is hidden.
        if (!deviceInternet) {
            containerLoading.visibility = View.GONE
        }

        if (deviceInternet) {
            if (!CursorUtils.isLicensed(this)) {
                val adview_main_native = AdView(this)
                adview_main_native.setAdUnitId("ca-app-pub-0000000000000000/0000000001")

                val adRequest = AdLoadCallback(AdManager(1))
                adview_main_native.adSize = AdBannerHelper.getAdSize(this)
                adview_main_native.a(adRequest)

                // The listener gets both containers, the ad view and the loading view, so it can
                // update all of them on ad events.
                val mZnetAdListener = BannerAdListener(containerBanner, containerAds, adview_main_native, containerLoading)

                adview_main_native.setAdListener(mZnetAdListener)
            }
        }
        // This gate does not depend on deviceInternet, so this load can start even when the first
        // one was skipped.
        if (AdBannerHelper.canLoadBanner(this)) {

            if (!CursorUtils.isLicensed(this)) {
                // Each splash creation replaces the shared static view, and the `!!` calls below
                // depend on this assignment.
                AdBannerHelper.cachedAdView = AdView(this)
                AdBannerHelper.cachedAdView!!.setAdUnitId("ca-app-pub-0000000000000000/0000000002")

                val adRequest = AdLoadCallback(AdManager(1))
                AdBannerHelper.cachedAdView!!.adSize = AdBannerHelper.getAdSize(this)
                AdBannerHelper.cachedAdView!!.a(adRequest)

                val mZnetAdListener = NoOpAdListener()

                AdBannerHelper.cachedAdView!!.setAdListener(mZnetAdListener)
            }
        }

        // Tạo và khởi động Coroutine
        Coroutines.createScope(CoroutineDispatchers.background).launch { splashCacheInitializer(this@Splash) }

        AdBannerHelper.prepareAds(this)

        // The Handler is not cancelled, so the task still runs if the activity finishes before
        // 4000 ms pass.
        Handler(Looper.getMainLooper()).postDelayed(CallbackTask(this, 9), 4000)
    }

    companion object {

        // Phương thức điều hướng
        @JvmStatic
         fun routeFromSplash(splash: Splash, preferences: SharedPreferences) {
            val location: String
            // The default is true, so when the preference has never been written the user goes to
            // LanguageActivity.
            if (preferences.getBoolean("fromsplash", true)) {
                location = "fromsplash"
                val intent = Intent(splash, LanguageActivity::class.java)
                intent.putExtra(location, true)
                splash.startActivity(intent)
                // Only this branch finishes the splash; the other branch starts an activity
                // without calling finish.
                splash.finish()
            } else {
                // A result of 0 is PERMISSION_GRANTED. Both permissions of the pair must be
                // granted, so images granted but video denied leads to GuideActivity.
                splash.startActivity(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) if (ContextCompat.checkSelfPermission(
                            splash,
                            "android.permission.READ_MEDIA_IMAGES"
                        ) == 0 && ContextCompat.checkSelfPermission(
                            splash,
                            "android.permission.READ_MEDIA_VIDEO"
                        ) == 0
                    ) {
                        Intent(splash, MainActivity::class.java)
                    } else {
                        Intent(splash, GuideActivity::class.java)
                    } else if (ContextCompat.checkSelfPermission(
                            splash,
                            "android.permission.READ_EXTERNAL_STORAGE"
                        ) == 0 && ContextCompat.checkSelfPermission(
                            splash,
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                        ) == 0
                    ) {
                        Intent(splash, MainActivity::class.java)
                    } else {
                        Intent(splash, GuideActivity::class.java)
                    }
                )
            }
        }
    }
}
