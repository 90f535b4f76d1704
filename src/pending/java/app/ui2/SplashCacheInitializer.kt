package app.ui2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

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
            val network = ak(A3.E_2(14))
            val cacheDirSupplier = o3.e_2(splash.applicationContext, 5)
            val queue = F1.j_2(G1.d_2(cacheDirSupplier), network)
            (queue.i as F1.c_2?)?.b()
            for (dispatcher in queue.h as Array<F1.g_2?>) {
                if (dispatcher != null) {
                    dispatcher.A = true
                    dispatcher.interrupt()
                }
            }
            val cacheDispatcher = F1.c_2(
                queue.c_3 as PriorityBlockingQueue<F1.i<*>>,
                queue.d as PriorityBlockingQueue<F1.i<*>>,
                queue.e as G1.d_2,
                queue.g as y1.c_2
            )
            queue.i = cacheDispatcher
            cacheDispatcher.start()
            // One network dispatcher is created and started for each slot of queue.h, so the array
            // length sets the thread count.
            for (index in (queue.h as Array<F1.g_2?>).indices) {
                val dispatcher = F1.g_2(
                    queue.d as PriorityBlockingQueue<F1.i<*>>,
                    queue.f as ak,
                    queue.e as G1.d_2,
                    queue.g as y1.c_2
                )
                (queue.h as Array<F1.g_2?>)[index] = dispatcher
                dispatcher.start()
            }

            val keyHolder = Ref.ObjectRef<String>()
            // Fallback used when KeyProvider.getKey throws; that failure is only logged and the
            // request is still sent.
            keyHolder.element = "451FD5C49E52CFAAD8C3E9A6BC864CFAA0332DF25E023472C4BE7CA877796AE0AB3C600FB1DFA6A33D81A54B4AFBCF66"
            try {
                keyHolder.element = KeyProvider.getKey()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val req: F1.i<*> = SplashConfigRequest(
                keyHolder,
                splash,
                fileOutputStreamProviderImpl(),
                bitmapResizeStrategyImpl()
            )

            // Add the request to the queue
            req.D = queue
            synchronized(queue.b as HashSet<F1.i<*>>) {
                (queue.b as HashSet<F1.i<*>>).add(req)
            }
            // Each request takes the next sequence number from queue.a before it is routed.
            req.C = (queue.a as AtomicInteger).incrementAndGet()
            req.a("add-to-queue")
            queue.a()
            // Requests with E false go straight to queue d, which the network dispatchers read;
            // the others go to c_3 for the cache dispatcher.
            if (!req.E) {
                (queue.d as PriorityBlockingQueue<F1.i<*>>).add(req)
            } else {
                (queue.c_3 as PriorityBlockingQueue<F1.i<*>>).add(req)
            }

            // Clear the disk cache
            val cache = queue.e as G1.d_2
            // Locks the cache object so the file deletion, the map clear and the reset of b happen
            // as one step.
            synchronized(cache) {
                val files: Array<File>? = (cache.d as o3.e_2).h().listFiles()
                if (files != null) {
                    for (file in files) {
                        file.delete()
                    }
                }
                (cache.a as LinkedHashMap<*, *>).clear()
                cache.b = 0L
                F1.n_2.a("Cache cleared.")
            }
        }
    }
}
