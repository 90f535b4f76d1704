/*
 * A Volley string request for the splash screen that sends fixed form parameters plus the app's
 * package name, decodes the reply with the charset named in its headers, and builds a cache entry
 * from the HTTP caching headers. The URL is read from the holder once, at construction. Decoded
 * bodies go to the supplied listener, while errors go to the error listener handed to the Request
 * base.
 */
package app.ui2;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.Splash;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import utils.CursorUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SplashConfigRequest extends Request<String> {
    public final Splash splash;
    public final Response.Listener<String> callback;
    public final Object lock = new Object();

    public SplashConfigRequest(Ref.ObjectRef url, Splash splash, Response.Listener<String> callback, Response.ErrorListener errorListener) {
        super((String) url.element, errorListener);
        this.splash = splash;
        this.callback = callback;
    }

    @Override
    public final HashMap getParams() {
        HashMap params = new HashMap();
        params.put("appkey", "YOUR_APP_KEY");
        params.put("os", "android");
        params.put("ver", "7.6");

        String pkgName = splash.getPackageName();
        Intrinsics.checkNotNullExpressionValue(pkgName, "getPackageName(...)");

        params.put("pkg_name", pkgName);
        params.put("device", "htc");
        return params;
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        byte[] data = response.data;
        Map headers = response.headers;

        String body;
        try {
            // parseCharset picks the charset from the headers; if that name is not supported, the
            // platform default charset is used instead.
            body = new String(data, CursorUtils.parseCharset(headers));
        } catch (UnsupportedEncodingException uee) {
            body = new String(data);
        }

        long now = System.currentTimeMillis();
        Cache.Entry entry = null;

        // Without headers no cache entry is built and the body is returned with a null entry.
        if (headers != null) {
            long serverDate = 0;
            String dateStr = (String) headers.get("Date");
            if (dateStr != null) {
                serverDate = CursorUtils.parseDate(dateStr);
            }

            String cacheControl = (String) headers.get("Cache-Control");
            long maxAge = 0;
            long staleWhileRevalidate = 0;
            boolean mustRevalidate = false;
            boolean hasCacheControl = false;

            if (cacheControl != null) {
                hasCacheControl = true;
                String[] directives = cacheControl.split(",", 0);
                for (int i = 0; i < directives.length; i++) {
                    String directive = directives[i].trim();
                    // no-cache or no-store anywhere in Cache-Control stops parsing at once and
                    // returns the body with no cache entry, whatever other directives came before.
                    if (directive.equals("no-cache") || directive.equals("no-store")) {
                        return Response.success(body, (Cache.Entry) null);
                    } else if (directive.startsWith("max-age=")) {
                        try {
                            // substring(8) skips "max-age="; an unparseable value is ignored and
                            // leaves the previous value, 0 unless set earlier, so "max-age=60"
                            // gives 60.
                            maxAge = Long.parseLong(directive.substring(8));
                        } catch (Exception e1) { }
                    } else if (directive.startsWith("stale-while-revalidate=")) {
                        try {
                            // substring(23) skips the 23-character prefix
                            // "stale-while-revalidate=".
                            staleWhileRevalidate = Long.parseLong(directive.substring(23));
                        } catch (Exception e2) { }
                    } else if (directive.equals("must-revalidate") || directive.equals("proxy-revalidate")) {
                        mustRevalidate = true;
                    }
                }
            }

            long expiresMs = 0;
            String expiresStr = (String) headers.get("Expires");
            if (expiresStr != null) {
                expiresMs = CursorUtils.parseDate(expiresStr);
            }

            long lastModifiedMs = 0;
            String lastModStr = (String) headers.get("Last-Modified");
            if (lastModStr != null) {
                lastModifiedMs = CursorUtils.parseDate(lastModStr);
            }

            String etag = (String) headers.get("ETag");

            long softTtl = 0;
            long ttl = 0;

            if (hasCacheControl) {
                // Any Cache-Control header takes this branch, even one with no max-age; e.g.
                // max-age=60 and stale-while-revalidate=30 give ttl = now + 60000 ms and softTtl =
                // now + 90000 ms, while must-revalidate keeps softTtl equal to ttl.
                ttl = now + (maxAge * 1000L);
                if (mustRevalidate) {
                    softTtl = ttl;
                } else {
                    softTtl = ttl + (staleWhileRevalidate * 1000L);
                }
            } else if (serverDate > 0 && expiresMs >= serverDate) {
                ttl = now + (expiresMs - serverDate);
                softTtl = ttl;
            }

            Cache.Entry newEntry = new Cache.Entry();
            newEntry.data = data;
            newEntry.etag = etag;
            newEntry.ttl = ttl;
            newEntry.softTtl = softTtl;
            newEntry.serverDate = serverDate;
            newEntry.lastModified = lastModifiedMs;
            newEntry.responseHeaders = headers;
            newEntry.allResponseHeaders = response.allHeaders;
            entry = newEntry;
        }

        return Response.success(body, entry);
    }

    @Override
    protected final void deliverResponse(String response) {
        // Volley calls this with the decoded body only; headers and the cache entry do not reach
        // the listener.
        callback.onResponse(response);
    }
}
