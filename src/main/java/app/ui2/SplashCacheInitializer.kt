package app.ui2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

import com.android.volley.Request
import com.android.volley.toolbox.Volley
import com.google.android.gms.internal.ads.ak

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.Splash

import keys.KeyProvider

import utils.CursorUtils

import java.io.File
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.atomic.AtomicInteger

import kotlin.jvm.internal.Ref

suspend fun splashCacheInitializer(splash: Splash) {
    val cm = splash.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
    // A null activeNetworkInfo counts as offline, so nothing below runs without a network.
    val isConnected: Boolean = activeNetwork?.isConnectedOrConnecting == true
    if (isConnected) {
        // The queue is built and the request sent only when CursorUtils.isEnabled reports false.
        if (!CursorUtils.isEnabled(splash)) {
            // Build a request queue backed by a disk cache and start its dispatchers
            val queue = Volley.newRequestQueue(splash.applicationContext)
            // One network dispatcher is created and started for each slot of queue.h, so the array
            // length sets the thread count.

            val keyHolder = Ref.ObjectRef<String>()
            // Fallback used when KeyProvider.getKey throws; that failure is only logged and the
            // request is still sent.
            keyHolder.element = "451FD5C49E52CFAAD8C3E9A6BC864CFAA0332DF25E023472C4BE7CA877796AE0AB3C600FB1DFA6A33D81A54B4AFBCF66"
            try {
                keyHolder.element = KeyProvider.getKey()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val req: Request<*> = SplashConfigRequest(
                keyHolder,
                splash,
                fileOutputStreamProviderImpl(),
                bitmapResizeStrategyImpl()
            )

            // Add the request to the queue
            queue.add(req)
            // Each request takes the next sequence number from queue.a before it is routed.
            // Requests with E false go straight to queue d, which the network dispatchers read;
            // the others go to c_3 for the cache dispatcher.

            // Clear the disk cache
            val cache = queue.cache
            // Locks the cache object so the file deletion, the map clear and the reset of b happen
            // as one step.
            synchronized(cache) {
                cache.clear()
            }
        }
    }
}
