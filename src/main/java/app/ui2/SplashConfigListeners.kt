package app.ui2

import com.android.volley.Response

/**
 * The answer of the splash screen's config request. Nothing in the app reads the config, so the
 * body is not kept; the splash goes on on its own timer either way.
 */
fun fileOutputStreamProviderImpl(): Response.Listener<String> = Response.Listener { }

/**
 * A failed config request (offline, or the server refused it) changes nothing: the splash goes on.
 */
fun bitmapResizeStrategyImpl(): Response.ErrorListener = Response.ErrorListener { }
